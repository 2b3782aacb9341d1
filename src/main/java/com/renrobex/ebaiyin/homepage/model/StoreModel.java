/*
 * Builds store requests on a lazily created singleton, following the same pattern as
 * SpecialColumnModel: each method replaces the inherited maps, adds its parameters, and hands
 * addHeadMap(map, headMap) and MapEncodeUtils.encondeMap(map) to clientApi. Unlike that model, no
 * method adds a header entry.
 */
package com.renrobex.ebaiyin.homepage.model;

import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class StoreModel extends BaseModel<HomePageApi> {

    private static StoreModel storeModel;

    private StoreModel() {
    }

    /**
     * Double-checked creation: the inner check under the class lock keeps two threads that both
     * saw null from building two instances.
     */
    public static StoreModel getInstance() {
        if (storeModel == null) {
            synchronized (StoreModel.class) {
                if (storeModel == null) {

                    storeModel = new StoreModel();
                }

            }
        }
        return storeModel;
    }

    /**
     * 贵金属请求
     *
     * @return
     */
    public Observable<PreciousMetalBean> getPreciousMetal( ) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Both maps stay empty, so the request carries no parameters and no header entries.
        return clientApi.getPreciousMetal(   addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
    /**
     * 品牌大全
     * @param page
     * @return
     */
    public Observable<BrandListBean> getBrandList( String page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // page is put in exactly as given, with no conversion or check, so a null page goes into
        // the map as null.
        map.put("page", page);
        return clientApi.getBrandList(  addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 品牌报价
     * @param key
     * @param page
     * @return
     */
    public Observable<BrandQuoteBean> getBrandQuote(String key , String page ) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("key", key);
        map.put("page", page);
        return clientApi.getBrandQuote(   addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
}
