/*
 * Holder for one string, ipAddress, set from the constructor argument ip.
 */
package com.renrobex.ebaiyin.event;

public class SocketipEvent {
    public SocketipEvent(String ip) {
        ipAddress = ip;
    }

    public String ipAddress;
}
