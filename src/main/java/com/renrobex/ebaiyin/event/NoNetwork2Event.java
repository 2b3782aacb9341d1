/*
 * Has no fields; an instance carries nothing but its type.
 */
package com.renrobex.ebaiyin.event;

public class NoNetwork2Event {
    public NoNetwork2Event() {
    }
}
