/*
 * Mutable record for one cloud process list entry. It holds an order number, user ids and names,
 * product package and version data, a bargain number, a remainder, timing values, a use flag and a
 * nested CloudProductDto summary. Accessors read and write fields directly. The nested product is
 * held by reference, so edits made through getCloudProduct() show in this record. Boxed fields can
 * be null when absent, while primitive ones read 0 or false until set.
 */
package com.zx.leyidui.bean.cloud;

public class CloudProcessListDto {

    private int bargainNum;
    private CloudProductDto cloudProduct;
    /**
     * createTime and expiresTime are primitive longs, so an absent value reads 0, not null. No
     * unit or time base is applied in this class.
     */
    private long createTime;
    private long expiresTime;
    private int id;
    private String orderNo;
    private String productPackage;
    private String productVersion;
    /**
     * This int is kept alongside the productVersion string. The class neither compares them nor
     * derives one from the other.
     */
    private int productVersionCode;
    /**
     * The remainder is stored as an int here, while CloudProductReductionDto holds a nullable
     * Integer remainder.
     */
    private int remainder;
    /**
     * skuId is boxed and can be null, unlike spuId, which reads 0 when unset.
     */
    private Integer skuId;
    private int spuId;
    private String spuName;
    private int status;
    private int terminal;
    /**
     * The flag and useTime are separate fields that nothing here keeps consistent, so useTime can
     * be null whichever value the flag holds.
     */
    private boolean useStatus;
    /**
     * This is a boxed Long, so it is null when unset, and unboxing it to long then throws
     * NullPointerException.
     */
    private Long useTime;
    private int userId;
    private String userName;
    private String userPid;
    private String userPname;

    /**
     * This is a static nested type, so instances can exist without an outer record. It carries an
     * int price value, a main image string and a title.
     */
    public static class CloudProductDto {
        private int boxCouponPrice;
        private String mainImg;
        private String title;

        public int getBoxCouponPrice() {
            return this.boxCouponPrice;
        }

        public String getMainImg() {
            return this.mainImg;
        }

        public String getTitle() {
            return this.title;
        }

        public void setBoxCouponPrice(int boxCouponPrice) {
            this.boxCouponPrice = boxCouponPrice;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public int getBargainNum() {
        return this.bargainNum;
    }

    public CloudProductDto getCloudProduct() {
        return this.cloudProduct;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getExpiresTime() {
        return this.expiresTime;
    }

    public int getId() {
        return this.id;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getProductPackage() {
        return this.productPackage;
    }

    public String getProductVersion() {
        return this.productVersion;
    }

    public int getProductVersionCode() {
        return this.productVersionCode;
    }

    public int getRemainder() {
        return this.remainder;
    }

    public Integer getSkuId() {
        return this.skuId;
    }

    public int getSpuId() {
        return this.spuId;
    }

    public String getSpuName() {
        return this.spuName;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTerminal() {
        return this.terminal;
    }

    public Long getUseTime() {
        return this.useTime;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPid() {
        return this.userPid;
    }

    public String getUserPname() {
        return this.userPname;
    }

    public boolean isUseStatus() {
        return this.useStatus;
    }

    public void setBargainNum(int bargainNum) {
        this.bargainNum = bargainNum;
    }

    /**
     * The reference is stored as given, and passing null clears the nested product.
     */
    public void setCloudProduct(CloudProductDto cloudProduct) {
        this.cloudProduct = cloudProduct;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductPackage(String productPackage) {
        this.productPackage = productPackage;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setProductVersionCode(int productVersionCode) {
        this.productVersionCode = productVersionCode;
    }

    public void setRemainder(int remainder) {
        this.remainder = remainder;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerminal(int terminal) {
        this.terminal = terminal;
    }

    public void setUseStatus(boolean useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPid(String userPid) {
        this.userPid = userPid;
    }

    public void setUserPname(String userPname) {
        this.userPname = userPname;
    }
}
