package com.renrobex.ebaiyin.event;

import java.io.Serializable;

/**
 * The true default is always replaced by the argument.
 */
public class IsHidecketEvent implements Serializable {
    public boolean isShown = true;

    public IsHidecketEvent(boolean shown) {
        isShown = shown;
    }
}
