/*
 * Serializable holder for one boolean, isHangqing, set by the constructor.
 */
package com.renrobex.ebaiyin.event;

import java.io.Serializable;

public class IsHangqingEvent implements Serializable {
    public boolean isHangqing;
    public IsHangqingEvent(boolean isHangqing) {
        this.isHangqing = isHangqing;
    }
}
