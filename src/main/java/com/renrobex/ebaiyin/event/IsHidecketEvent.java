package com.renrobex.ebaiyin.event;

import java.io.Serializable;

/**
 * The true default is always replaced, and the argument named close sets isHide.
 */
public class IsHidecketEvent implements Serializable {
    public boolean isHide = true;

    public IsHidecketEvent(boolean close) {
        isHide = close;
    }
}
