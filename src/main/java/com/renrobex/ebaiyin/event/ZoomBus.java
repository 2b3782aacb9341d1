/*
 * Has no fields, only a no-argument constructor, so an instance holds no state.
 */
package com.renrobex.ebaiyin.event;

public class ZoomBus {
    public ZoomBus() {

    }
}
