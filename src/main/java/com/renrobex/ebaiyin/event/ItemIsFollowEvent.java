/*
 * Serializable holder pairing an int index with an isFollow flag, both set by the constructor.
 */
package com.renrobex.ebaiyin.event;

import java.io.Serializable;

public class ItemIsFollowEvent implements Serializable {
    public int index;
    public boolean isFollow;

    public ItemIsFollowEvent(int index, boolean isFollow) {
        this.index = index;
        this.isFollow = isFollow;
    }
}
