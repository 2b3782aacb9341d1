package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;

import com.renrobex.ebaiyin.homepage.model.SearchInfoBean;

import java.util.List;

/**
 * Search results of InfoSearchAct, filled page by page, with the rows of the hot news list.
 */
public class InfoSearchAdapter extends HotInfoAdapter {

    public InfoSearchAdapter(Context context, List<SearchInfoBean.DataBean.ListBean> data) {
        super(context, data);
    }
}
