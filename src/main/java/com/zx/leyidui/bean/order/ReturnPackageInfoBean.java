/*
 * Holds three values, an int id, an int logistics id and a logistics number string. They can be
 * set directly or through the nested builder, which gathers them and copies them into a new bean
 * on build.
 */
package com.zx.leyidui.bean.order;

public class ReturnPackageInfoBean {
    /**
     * id : 0,
     * logisticsId : 0,
     * logisticsNo : string
     */

    private int id;
    private int logisticsId;
    private String logisticsNo;

    public int getId() {
        return id;
    }

    public int getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogisticsId(int logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }


    /**
     * Builder with a private constructor, reached only via aReturnPackageInfoBean; unset fields
     * reach the bean as 0 or null.
     */
    public static final class ReturnPackageInfoBeanBuilder {
        private int id;
        private int logisticsId;
        private String logisticsNo;

        private ReturnPackageInfoBeanBuilder() {
        }

        public static ReturnPackageInfoBeanBuilder aReturnPackageInfoBean() {
            return new ReturnPackageInfoBeanBuilder();
        }

        /**
         * Builds a fresh bean per call from the current builder values, so later with calls do not
         * alter beans already built.
         */
        public ReturnPackageInfoBean build() {
            ReturnPackageInfoBean returnPackageInfoBean = new ReturnPackageInfoBean();
            returnPackageInfoBean.setId(id);
            returnPackageInfoBean.setLogisticsId(logisticsId);
            returnPackageInfoBean.setLogisticsNo(logisticsNo);
            return returnPackageInfoBean;
        }

        public ReturnPackageInfoBeanBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public ReturnPackageInfoBeanBuilder withLogisticsId(int logisticsId) {
            this.logisticsId = logisticsId;
            return this;
        }

        /**
         * A later call replaces the earlier number, and null is stored without complaint.
         */
        public ReturnPackageInfoBeanBuilder withLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
            return this;
        }
    }
}
