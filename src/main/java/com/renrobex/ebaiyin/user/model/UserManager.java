package com.renrobex.ebaiyin.user.model;

/**
 * Holds the logged-in user in memory. getData() never returns null: with nobody logged in it is
 * an empty DataBean (UID ""), which the requests still send as a header and the screens test with
 * TextUtils.isEmpty(getUID()).
 */
public class UserManager {

    private static volatile UserManager instance;
    private DataBean data = new DataBean();

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data == null ? new DataBean() : data;
    }

    /**
     * Logs out: forgets the user.
     */
    public void clear() {
        data = new DataBean();
    }
}
