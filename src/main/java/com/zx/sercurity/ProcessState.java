/*
 * Lifecycle states held in each risk result's state field, each with a Chinese description. A
 * result starts at IDLE.
 */
package com.zx.sercurity;

public enum ProcessState {
    IDLE("任务未启动"),
    RUNNING("任务已启动"),
    STOP("任务已暂停（等待再次启动）"),
    DESTROY("任务已结束");

    public final String description;

    ProcessState(String description) {
        this.description = description;
    }

    //复制一份副本
    public static ProcessState[] allValues() {
        return new ProcessState[]{
                IDLE,
                RUNNING,
                STOP,
                DESTROY
        };
    }
}
