package com.renrobex.ebaiyin.event;

import java.io.Serializable;

/**
 * Event carrying the isGrandpaClose flag exactly as passed in.
 */
public class IsGrandpaEvent implements Serializable {
    public boolean isGrandpaClose;
    public IsGrandpaEvent(boolean isGrandpaClose) {
        this.isGrandpaClose = isGrandpaClose;
    }
}
