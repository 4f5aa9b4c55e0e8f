/*
 * Holds three values, a display content string, a display mode string and an int status, behind
 * plain getters and setters that store and return them unchanged with no checks.
 */
package com.zx.leyidui.bean.order;

public class PayResultDto {
    private String displayContent;
    private String displayMode;
    private int status;

    public String getDisplayContent() {
        return displayContent;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public int getStatus() {
        return status;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
