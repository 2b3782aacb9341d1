package com.renrobex.ebaiyin.user.model;

import com.renrobex.ebaiyin.net.BaseBean;

/**
 * Reply of User/LoginAPP: code, message and the user. The token also comes back as the response
 * header _EBaiYinT_, which UserContract puts into data's UID. It is a BaseBean, since the login
 * screen receives it through BaseView&lt;BaseBean&gt;.success.
 */
public class UserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
