/*
 * Carries one String value; unlike the sibling event classes, it is not Serializable.
 */
package com.renrobex.ebaiyin.user.event;

public class LogUserFragtEvent {
    public String userFramt;

    public LogUserFragtEvent(String userFramt) {
        this.userFramt = userFramt;
    }
}
