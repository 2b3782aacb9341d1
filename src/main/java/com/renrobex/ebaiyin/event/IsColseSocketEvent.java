/*
 * Serializable holder; the constructor always overwrites the true default of isClose.
 */
package com.renrobex.ebaiyin.event;

import java.io.Serializable;

public class IsColseSocketEvent implements Serializable {
    public boolean isClose = true;

    public IsColseSocketEvent(boolean close) {
        isClose = close;
    }
}
