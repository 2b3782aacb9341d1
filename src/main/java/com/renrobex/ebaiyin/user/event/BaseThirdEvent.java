/*
 * Carries one Boolean flag, which may be null, as a serializable event object.
 */
package com.renrobex.ebaiyin.user.event;

import java.io.Serializable;

public class BaseThirdEvent implements Serializable {
    public Boolean isThird;


    public BaseThirdEvent(Boolean isThird) {
        this.isThird = isThird;

    }
}
