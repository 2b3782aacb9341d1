package com.renrobex.ebaiyin.user.model;

import com.renrobex.ebaiyin.homepage.model.CollectionBean;

/**
 * Response of Information/CancelCollect as UserApi names it. HomePageApi.getcancelCollect reads the
 * same path into CollectionBean, so this class is that bean under the name the user screens use and
 * adds nothing to it.
 */
public class CancelAttention extends CollectionBean {
}
