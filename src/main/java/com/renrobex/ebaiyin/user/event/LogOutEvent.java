/*
 * Wraps one Boolean flag, null allowed, in a serializable event object.
 */
package com.renrobex.ebaiyin.user.event;

import java.io.Serializable;

public class LogOutEvent implements Serializable {
    public Boolean isLog;


    public LogOutEvent(Boolean isLog) {
        this.isLog = isLog;

    }
}
