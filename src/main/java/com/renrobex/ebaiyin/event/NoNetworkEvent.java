/*
 * Has no fields or logic; an instance carries nothing but its type.
 */
package com.renrobex.ebaiyin.event;

public class NoNetworkEvent {
    public NoNetworkEvent() {
    }
}
