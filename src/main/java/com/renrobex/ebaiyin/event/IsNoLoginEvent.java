/*
 * Serializable holder that stores the constructor argument close in isNoLogin.
 */
package com.renrobex.ebaiyin.event;

import java.io.Serializable;

public class IsNoLoginEvent implements Serializable {

    public boolean isNoLogin;

    public IsNoLoginEvent(boolean close) {
        isNoLogin = close;
    }
}
