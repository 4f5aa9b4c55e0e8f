/*
 * Kinds of risk the app checks for, each with a short Chinese title and a message telling the user
 * what to do; IDLE stands for no risk. Each countdown and root check in this package reports one
 * fixed constant through getRiskType.
 */
package com.zx.sercurity;

public enum RiskEnum {
    IDLE("无风险", "无风险"),
    AccessibilityServiceRisk("无障碍风险", "请关闭无障碍模式"),
    MTManagerRisk("MT管理器风险", "请卸载MT管理器并删除MT管理器文件夹"),
    NetProxyRisk("网络代理风险", "请关闭网络代理"),
    VPNRisk("VPN风险", "请关闭VPN"),
    CustomCertificatesRisk("第三方证书", "请撤销风险证书"),
    MovementDetectorRisk("静止时间过长", "设备长时间未移动"),
    BatteryRisk("电量长时间不变", "电量长时间不变"),
    ChargingRisk("长时间充电", "长时间充电"),
    NoSIM("未安装SIM", "请插入手机卡再使用App..."),
    IsEmulator("使用模拟器", "模拟器不能使用此App..."),
    DebugMode("开发者模式", "请关闭开发者模式再使用App..."),
    RootRisk("Root风险", "请退出root模式"),
    ApplicationRisk("风险应用", "请卸载风险应用"),
    /**
     * Shares its texts with RootRisk, so asynchronous root results show the same texts but can
     * still be told apart from RootRisk.
     */
    AsyncRootRisk("Root风险","请退出root模式"),
    ;
    public final String title;
    public final String description;

    RiskEnum(String title, String description) {
        this.title = title;
        this.description = description;
    }

    //复制一份副本
    public static RiskEnum[] allValues() {
        // Lists the constants in declaration order; a new constant must be added here by hand as
        // well.
        return new RiskEnum[]{
                IDLE,
                AccessibilityServiceRisk,
                MTManagerRisk,
                NetProxyRisk,
                VPNRisk,
                CustomCertificatesRisk,
                MovementDetectorRisk,
                BatteryRisk,
                ChargingRisk,
                NoSIM,
                IsEmulator,
                DebugMode,
                RootRisk,
                ApplicationRisk,
                AsyncRootRisk,
        };
    }


    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
