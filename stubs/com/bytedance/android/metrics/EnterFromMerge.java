/*
 * Stand-in for the ad SDK's metrics types (com.bytedance.android.metrics, not served): only the
 * value app.metrics uses.
 */
package com.bytedance.android.metrics;

public enum EnterFromMerge {
    NO_VALUE
}
