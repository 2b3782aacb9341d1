/*
 * Builds the paged information search request. It sends the search words as key, together with
 * page and a fixed pagenum of 10, and puts nothing into headMap.
 */
package com.renrobex.ebaiyin.homepage.model;

import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class InfoSearchModel extends BaseModel<HomePageApi> {
    private static InfoSearchModel searchModel;

    private InfoSearchModel() {

    }

    /**
     * 私有化单例模式的唯一实例
     */
    public static InfoSearchModel getInstance() {
        if (searchModel == null) {
            // Double-checked creation, guarded by this class's own lock object.
            synchronized (InfoSearchModel.class) {
                if (searchModel == null) {
                    searchModel = new InfoSearchModel();
                }
            }
        }
        return searchModel;
    }

    /**
     * 搜索结果
     */
    public Observable<SearchInfoBean> getSearchInfoResult(String words, int pager) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // words goes into map as given: for "abc" and pager 1, the fields are key=abc, page=1,
        // pagenum=10.
        map.put("key", words);
        map.put("page", pager + "");
        map.put("pagenum", "10");
        return clientApi.getSearchInfoResult(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

}
