/*
 * Serializable holder for one boolean, isClose, set by the constructor.
 */
package com.renrobex.ebaiyin.event;

import java.io.Serializable;

public class WXEntry implements Serializable {
    public boolean isClose;
    public WXEntry(boolean isclose) {
        isClose = isclose;
    }
}
