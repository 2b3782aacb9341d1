/*
 * Carries one Boolean flag, possibly null, as a serializable event object.
 */
package com.renrobex.ebaiyin.user.event;

import java.io.Serializable;

public class BaseEvent implements Serializable {
    public Boolean isBase;


    public BaseEvent(Boolean isBase) {
        this.isBase = isBase;

    }
}
