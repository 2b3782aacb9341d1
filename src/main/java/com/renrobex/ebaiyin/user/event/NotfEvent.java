/*
 * Bundles two String values and an int index, all set by the constructor, into one serializable
 * event.
 */
package com.renrobex.ebaiyin.user.event;

import java.io.Serializable;

public class NotfEvent implements Serializable {
    public String id;
    public String typ;
    public int index;

    public NotfEvent(String id,String typ,int index) {
        this.id = id;
        this.typ = typ;
        this.index = index;
    }
}
