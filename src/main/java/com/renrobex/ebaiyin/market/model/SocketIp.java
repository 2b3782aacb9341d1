/*
 * Keeps one process-wide address string, starting empty, that any caller can read or replace.
 */
package com.renrobex.ebaiyin.market.model;

import android.content.Context;

public class SocketIp {
    private static SocketIp instance;
    private Context mContext;
    public String ipAddress;

    private SocketIp(Context context) {
        this.mContext = context.getApplicationContext();
        this.ipAddress = "";
    }

    /**
     * Returns null until some call passes a non-null context; later contexts are ignored.
     */
    public static SocketIp getInstance(Context context) {
        synchronized (SocketIp.class) {
            if (instance == null && context != null) {
                instance = new SocketIp(context);
            }
        }

        return instance;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
