package com.renrobex.ebaiyin.app;

/**
 * Process-wide settings: the request key and server time from the last Time/GetServerTime reply
 * (BasePresenter.NetRequest), the screen metrics and version (WelcomeActivity) and the device code
 * (MyApplication).
 */
public class SettingManager {

    private static volatile SettingManager instance;

    private String netKey;
    private String serverTime;
    private int systemStatusAreaHeight;
    private int systemBottomAreaheight;
    private float density;
    private int screenWidth;
    private int screenHeight;
    private String version;
    private String mPhoneUniquecode;

    private SettingManager() {
    }

    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    /**
     * The AES key of the request fields, or null before the first server time arrived.
     */
    public String getNetKey() {
        return netKey;
    }

    public void setNetKey(String netKey) {
        this.netKey = netKey;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public int getSystemStatusAreaHeight() {
        return systemStatusAreaHeight;
    }

    public void setSystemStatusAreaHeight(int systemStatusAreaHeight) {
        this.systemStatusAreaHeight = systemStatusAreaHeight;
    }

    public void setSystemBottomAreaheight(int systemBottomAreaheight) {
        this.systemBottomAreaheight = systemBottomAreaheight;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * The app's version code as text, so that it compares with the version string of the
     * server's version reply.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = String.valueOf(version);
    }

    public void setmPhoneUniquecode(String mPhoneUniquecode) {
        this.mPhoneUniquecode = mPhoneUniquecode;
    }
}
