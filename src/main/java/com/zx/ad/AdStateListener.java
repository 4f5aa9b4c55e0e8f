package com.zx.ad;

/**
 * 广告状态监听的标记接口，每类广告的监听都继承它。
 */
public interface AdStateListener {
}
