/*
 * Builds the information-screen requests: the category list, which puts no fields into map, and
 * the paged list for one category. Each call replaces the inherited map and headMap and puts
 * nothing into headMap.
 */
package com.renrobex.ebaiyin.homepage.model;

import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class InfoModel extends BaseModel<HomePageApi> {
    private static InfoModel dynamicModel;

    private InfoModel() {

    }

    /**
     * 私有化单例模式的唯一实例
     */
    public static InfoModel getInstance() {
        if (dynamicModel == null) {
            // Shares the HomePageModel.class lock with HomePageModel and IndustryDynamicModel.
            synchronized (HomePageModel.class) {
                if (dynamicModel == null) {
                    dynamicModel = new InfoModel();
                }
            }
        }
        return dynamicModel;
    }

    /**
     * 资讯分类
     */
    public Observable<MarketCategotyBean> gainInfoCateGory() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainInfoCateGory(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
    /**
     * 资讯分类列表
     */
    public Observable<InfoBean> gainInfoList(String id, int pager) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Uses the same field layout as the industry-news list (modulelist, page and a fixed
        // pagenum of 10), but posts to Information/GetZXInformationList.
        map.put("modulelist", id);
        map.put("page", pager + "");
        map.put("pagenum", "10");
        return clientApi.gainInfoList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

}
