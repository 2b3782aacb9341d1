/*
 * Serializable holder for one public boolean, isCheck, set by the constructor.
 */
package com.renrobex.ebaiyin.event;

import java.io.Serializable;

public class CheckEvent implements Serializable {
    public boolean isCheck;
    public CheckEvent(boolean ischeck) {
        isCheck = ischeck;
    }
}
