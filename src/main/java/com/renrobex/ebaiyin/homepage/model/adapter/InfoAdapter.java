package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;

import com.renrobex.ebaiyin.homepage.model.InfoBean;

import java.util.List;

/**
 * News list of one category (InfoFgt), filled page by page, with the rows of the hot news list.
 */
public class InfoAdapter extends HotInfoAdapter {

    public InfoAdapter(Context context, List<InfoBean.DataBean> data) {
        super(context, data);
    }
}
