/*
 * Mutable address record with a static nested builder. The builder gathers values through chained
 * with* calls, and build() copies them through the setters into a fresh AddressDto. The private
 * builder constructor means the static anAddressDto() factory is the only entry point.
 */
package com.zx.leyidui.bean.address;

public class AddressDto {
    /**
     * areaId and id are primitive ints, so a record that was never given them reads 0 rather than
     * null.
     */
    private int areaId;

    private String areaName;

    /**
     * This is read through isDefaultStatus, the boolean getter form, and it is false unless set.
     */
    private boolean defaultStatus;

    private String detailAddress;


    private int id;

    private String mobile;

    private String name;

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
     * Each with* call overwrites one pending field and returns the same builder, so calls chain
     * and the last value given for a field wins. The builder keeps its own copies of the fields
     * and touches no AddressDto until build().
     */
    public static final class AddressDtoBuilder {
        private int areaId;
        private String areaName;
        private boolean defaultStatus;
        private String detailAddress;
        private int id;
        private String mobile;
        private String name;

        private AddressDtoBuilder() {
        }

        public static AddressDtoBuilder anAddressDto() {
            return new AddressDtoBuilder();
        }

        /**
         * Each call creates a new AddressDto from the builder's current values. One builder can
         * therefore produce several independent records, and later with* calls leave records
         * already built unchanged. Fields never set come out as 0, false or null.
         */
        public AddressDto build() {
            AddressDto addressDto = new AddressDto();
            addressDto.setName(name);
            addressDto.setMobile(mobile);
            addressDto.setAreaId(areaId);
            addressDto.setDetailAddress(detailAddress);
            addressDto.setDefaultStatus(defaultStatus);
            addressDto.setId(id);
            addressDto.setAreaName(areaName);
            return addressDto;
        }

        public AddressDtoBuilder withAreaId(int areaId) {
            this.areaId = areaId;
            return this;
        }

        public AddressDtoBuilder withAreaName(String areaName) {
            this.areaName = areaName;
            return this;
        }

        public AddressDtoBuilder withDefaultStatus(boolean defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public AddressDtoBuilder withDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
            return this;
        }

        public AddressDtoBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public AddressDtoBuilder withMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public AddressDtoBuilder withName(String name) {
            this.name = name;
            return this;
        }
    }
}
