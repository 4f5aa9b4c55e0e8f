/*
 * Immutable snapshot of three order counts, named process, packaged and waiting, that are set once
 * in the constructor and only read back through getters.
 */
package com.zx.leyidui.model.order;

public class OrderBadgeNumCounter {
    private final int processNum;
    private final int packagedNum;
    private final int waitingNum;

    public OrderBadgeNumCounter(final int processNum, final int packagedNum, final int waitingNum) {
        this.processNum = processNum;
        this.packagedNum = packagedNum;
        this.waitingNum = waitingNum;
    }

    public int getPackagedNum() {
        return packagedNum;
    }

    public int getProcessNum() {
        return processNum;
    }

    public int getWaitingNum() {
        return waitingNum;
    }
}
