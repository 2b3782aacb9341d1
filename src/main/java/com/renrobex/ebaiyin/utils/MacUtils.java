package com.renrobex.ebaiyin.utils;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's Wi-Fi MAC address, used as its device code.
 */
public class MacUtils {

    /**
     * "aa:bb:cc:dd:ee:ff" of wlan0, or "02:00:00:00:00:00" (what Android reports when the address
     * is hidden) if there is none to read.
     */
    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // no readable interface: fall through to the hidden address
        }
        return "02:00:00:00:00:00";
    }
}
