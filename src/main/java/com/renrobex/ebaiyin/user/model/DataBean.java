package com.renrobex.ebaiyin.user.model;

/**
 * The logged-in user, as the login reply's data carries it (e.g.
 * {"UID":"a1b2...","UserName":"silver01","UserType":"2"}) and as it is saved as JSON under
 * Constants.USER_INFO. UserType is "1" to "4" (the identity kinds MyFragment tells apart). An
 * empty UID means nobody is logged in.
 */
public class DataBean {

    private String UID = "";
    private String UserName;
    private String UserType;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }
}
