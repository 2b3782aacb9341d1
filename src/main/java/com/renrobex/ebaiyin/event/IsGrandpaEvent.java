package com.renrobex.ebaiyin.event;

import java.io.Serializable;

/**
 * Event carrying the isGrandpaShown flag exactly as passed in.
 */
public class IsGrandpaEvent implements Serializable {
    public boolean isGrandpaShown;
    public IsGrandpaEvent(boolean isGrandpaShown) {
        this.isGrandpaShown = isGrandpaShown;
    }
}
