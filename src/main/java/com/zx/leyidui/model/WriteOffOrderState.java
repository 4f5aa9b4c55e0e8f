/*
 * Lists write-off settlement states: code 1 for not settled and code 2 for settled.
 */
package com.zx.leyidui.model;

public enum WriteOffOrderState {
    NotSettled(1, "未结算"),
    Settled(2, "已结算");
    public final int state;
    public final String desc;

    /**
     * Any code other than 1 or 2, such as 0, falls back to Settled.
     */
    public static WriteOffOrderState valueOf(int state) {
        for (WriteOffOrderState state1 : WriteOffOrderState.values()) {
            if (state1.state == state) {
                return state1;
            }
        }
        return Settled;
    }

    WriteOffOrderState(int state, String desc) {
        this.state = state;
        this.desc = desc;
    }
}
