/*
 * Stores a shipping address as a row of the Room table "address" and converts it to and from
 * AddressDto and to an order-address change request. fromDto and toDto copy the same seven fields
 * in each direction, so a round trip keeps every value. toChangeOrderAddress copies only the
 * receiver name, mobile, area id and detail address. The nested builder gathers the same seven
 * fields and writes them through the setters, leaving unset ints at zero, unset strings null and
 * defaultStatus false.
 */
package com.zx.leyidui.data.local.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.order.ChangeOrderAddressBean;

/**
 * Each field becomes a column, and id is the primary key without auto-generation, so every row
 * needs an id set by the caller, normally copied from the DTO; beans with the same id map to the
 * same row.
 */
@Entity(tableName = "address")
public class AddressBean {
    /**
     * 地址id
     */
    @PrimaryKey(autoGenerate = false)
    private int id;
    /**
     * 收件人名称
     */
    private String name;
    /**
     * 收件人手机
     */
    private String mobile;
    /**
     * 省市区字段
     */
    private int areaId;
    /**
     * 详细地址
     */
    private String detailAddress;
    /**
     * 是否为默认地址
     */
    private boolean defaultStatus;

    /**
     * 省市区名称
     */
    private String areaName;

    /**
     * 转换器
     */
    public static AddressBean fromDto(final AddressDto addressDto) {
        // addressDto must not be null, since the first getter call on it would throw a
        // NullPointerException.
        final AddressBean bean = new AddressBean();
        bean.setId(addressDto.getId());
        bean.setName(addressDto.getName());
        bean.setMobile(addressDto.getMobile());
        bean.setAreaId(addressDto.getAreaId());
        bean.setDetailAddress(addressDto.getDetailAddress());
        bean.setDefaultStatus(addressDto.isDefaultStatus());
        bean.setAreaName(addressDto.getAreaName());
        return bean;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public boolean isDefaultStatus() {
        return defaultStatus;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDefaultStatus(boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * 转换为修改订单地址对象
     */
    public ChangeOrderAddressBean toChangeOrderAddress(){
        // The result carries no id, default flag or area name; only areaId identifies the region,
        // so the readable areaName text is not passed on.
        final ChangeOrderAddressBean bean = new ChangeOrderAddressBean();
        bean.setReceiverName(name);
        bean.setReceiverDetailAddress(detailAddress);
        bean.setReceiverMobile(mobile);
        bean.setReceiverAreaId(areaId);
        return bean;
    }

    public AddressDto toDto() {
        // Reads through the getters, so the DTO gets exactly what fromDto would copy back: a bean
        // with id 5 and defaultStatus true gives, after fromDto(toDto()), id 5 and defaultStatus
        // true again.
        final AddressDto addressDto = new AddressDto();
        addressDto.setId(getId());
        addressDto.setName(getName());
        addressDto.setMobile(getMobile());
        addressDto.setAreaId(getAreaId());
        addressDto.setDetailAddress(getDetailAddress());
        addressDto.setDefaultStatus(isDefaultStatus());
        addressDto.setAreaName(getAreaName());
        return addressDto;
    }

    public static final class AddressBeanBuilder {
        private int id;
        private String name;
        private String mobile;
        private int areaId;
        private String detailAddress;
        private boolean defaultStatus;
        private String areaName;

        /**
         * Private, so instances come only from anAddressBean().
         */
        private AddressBeanBuilder() {
        }

        public static AddressBeanBuilder anAddressBean() {
            return new AddressBeanBuilder();
        }

        public AddressBean build() {
            // Each call makes a new AddressBean from the builder's current values, so one builder
            // can produce several beans, and later with* calls do not change beans already built.
            final AddressBean addressBean = new AddressBean();
            addressBean.setId(id);
            addressBean.setName(name);
            addressBean.setMobile(mobile);
            addressBean.setAreaId(areaId);
            addressBean.setDetailAddress(detailAddress);
            addressBean.setDefaultStatus(defaultStatus);
            addressBean.setAreaName(areaName);
            return addressBean;
        }

        public AddressBeanBuilder withAreaId(int areaId) {
            this.areaId = areaId;
            return this;
        }

        public AddressBeanBuilder withAreaName(String areaName) {
            this.areaName = areaName;
            return this;
        }

        public AddressBeanBuilder withDefaultStatus(boolean defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public AddressBeanBuilder withDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
            return this;
        }

        public AddressBeanBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public AddressBeanBuilder withMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public AddressBeanBuilder withName(String name) {
            this.name = name;
            return this;
        }
    }
}
