/*
 * Holds one ad report record. Most fields pass through plain accessors. Two setters convert their
 * input instead: setAdvertiser turns a network name string into an ADVertiser type code, and
 * setEcpm parses a numeric string, divides it by 100 and truncates the result to two decimals.
 * Because of this, each of these getters returns a different type or scale from what its setter
 * accepts.
 */
package com.zx.leyidui.bean.ad;

import com.zx.leyidui.ad.ADVertiser;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AdReportBean {
    /**
     * This holds the int code taken from an ADVertiser constant, not the name string the setter
     * receives.
     */
    private Integer advertiser;
    private Integer adsType;
    private String phoneDevice;
    private Integer adsPlace;
    private Integer adsAct;
    private String requestId;
    private String primeRit;
    private String mediationRit;
    /**
     * This reads null until setEcpm runs, and after that call it is never null.
     */
    private Double ecpm;

    private String customize;

    private String extra;

    public Integer getAdsAct()
    {
        return adsAct;
    }

    public Integer getAdsPlace()
    {
        return adsPlace;
    }

    public Integer getAdsType()
    {
        return adsType;
    }

    public Integer getAdvertiser()
    {
        return advertiser;
    }

    public String getCustomize()
    {
        return customize;
    }

    public Double getEcpm()
    {
        return ecpm;
    }

    public String getExtra() {
        return extra;
    }

    public String getMediationRit() {
        return mediationRit;
    }

    public String getPhoneDevice() {
        return phoneDevice;
    }

    public String getPrimeRit()
    {
        return primeRit;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public void setAdsAct(Integer adsAct)
    {
        this.adsAct = adsAct;
    }

    public void setAdsPlace(Integer adsPlace)
    {
        this.adsPlace = adsPlace;
    }

    public void setAdsType(Integer adsType)
    {
        this.adsType = adsType;
    }

    /**
     * Matching is exact and case-sensitive. "ks", "pangle", "gdt" and "baidu" pick their
     * constants, and anything else, including "KS" or null, falls to OTHER. equals is called on
     * the literal, so a null argument does not throw.
     */
    public void setAdvertiser(String advertiser)
    {
        if ("ks".equals(advertiser)){
            this.advertiser = ADVertiser.KS.type;
        }else if ("pangle".equals(advertiser)){
            this.advertiser = ADVertiser.PANGLE.type;
        }else if ("gdt".equals(advertiser)){
            this.advertiser = ADVertiser.GDT.type;
        }else if ("baidu".equals(advertiser)){
            this.advertiser = ADVertiser.BAIDU.type;
        }else{
            this.advertiser = ADVertiser.OTHER.type;
        }
    }

    public void setCustomize(String customize)
    {
        this.customize = customize;
    }

    public void setEcpm(String ecpm) {
        // Any failure is caught and stores 0.0. This covers null, "" or "abc" failing to parse,
        // and also "NaN" or "Infinity", which parse but make the BigDecimal constructor throw.
        try {
            double value = Double.parseDouble(ecpm);
            // For example, "1234.567" parses to 1234.567 and divides to 12.34567, and
            // RoundingMode.DOWN truncates toward zero to 12.34. "-150" gives -1.5.
            this.ecpm = new BigDecimal((value /100.0)).setScale(2, RoundingMode.DOWN)
                    .doubleValue(); //将分转换成元，并保留两位小数
        } catch (Exception e) {
            this.ecpm = 0.0;
        }
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMediationRit(String mediationRit) {
        this.mediationRit = mediationRit;
    }

    public void setPhoneDevice(String phoneDevice) {
        this.phoneDevice = phoneDevice;
    }

    public void setPrimeRit(String primeRit) {
        this.primeRit = primeRit;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "AdReportBean{" +
                "advertiser=" + advertiser +
                ", adsType=" + adsType +
                ", phoneDevice='" + phoneDevice + '\'' +
                ", adsPlace=" + adsPlace +
                ", adsAct=" + adsAct +
                ", requestId='" + requestId + '\'' +
                ", primeRit='" + primeRit + '\'' +
                ", mediationRit='" + mediationRit + '\'' +
                ", ecpm=" + ecpm +
                ", extra='" + extra + '\'' +
                '}';
    }
}
