/*
 * Holder for one type string, copied from the constructor argument.
 */
package com.renrobex.ebaiyin.event;

public class GoHomePageEvent {
    public String type;
    public GoHomePageEvent(String intype) {
        type = intype;
    }
}
