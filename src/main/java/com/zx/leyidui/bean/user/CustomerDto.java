/*
 * Holds one customer-service contact: its type, its target terminal, and the link and picture it
 * shows. The setters let a contact be built or changed in code.
 */
package com.zx.leyidui.bean.user;

/**
 * A customer-service contact. customerType 1 is the store service, 2 the business contact;
 * terminal 32 marks contacts meant for this app.
 */
public class CustomerDto {
    /**
     * Only 1 and 2 carry a meaning; any other value is kept unchanged.
     */
    private int customerType;
    private int terminal;
    /**
     * Kept exactly as received; nothing here checks the link or the picture.
     */
    private String customerLink;
    private String customerPic;

    public int getCustomerType() {
        return customerType;
    }

    public int getTerminal() {
        return terminal;
    }

    public String getCustomerLink() {
        return customerLink;
    }

    public String getCustomerPic() {
        return customerPic;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setTerminal(int terminal) {
        this.terminal = terminal;
    }

    public void setCustomerLink(String customerLink) {
        this.customerLink = customerLink;
    }

    public void setCustomerPic(String customerPic) {
        this.customerPic = customerPic;
    }
}
