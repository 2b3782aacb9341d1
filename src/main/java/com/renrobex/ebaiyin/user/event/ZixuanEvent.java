/*
 * Holds a single Boolean flag, null allowed, in a serializable event object.
 */
package com.renrobex.ebaiyin.user.event;

import java.io.Serializable;

public class ZixuanEvent implements Serializable {
    public Boolean isZixuan;


    public ZixuanEvent(Boolean isZixuan) {
        this.isZixuan = isZixuan;

    }
}
