/*
 * Ties each activity setting to the string key it is identified by; the key is fixed per constant
 * and read through the public final field.
 */
package com.zx.leyidui.model;

/**
 * 描    述：活动开关
 */
public enum ActivityEnum {
    HelpWatchOnceMax("assistCount"),                 //助力观看一次上限
    HelpWatchTimesMax("assistCountDay"),             //助力观看次数上限
    HelpWatchRule("assistRule"),                     //助力规则
    NewConsumerPointDiscount("userOrderPoint"),      //新用户消费积分折扣
    WatchAdCount("watchAdCount"),                    //每日领取奖励次数
    FlipCardCount("flipCardCount"),                  //每日开启宝箱次数
    UserSharePointOrderPoint("userSharePointOrderPoint"),//分享用户全额消费打5折
    ;
    public final String key;


    ActivityEnum(String key) {
        this.key = key;
    }
}
