/*
 * Builds the requests for the industry-news screens: the category list, the paged list for one
 * category, item detail, and adding or removing a collection entry. Each method replaces the map
 * and headMap fields inherited from BaseModel, fills them, and returns the Observable from the
 * matching HomePageApi call unchanged. The detail and collection calls put the current user's UID
 * into headMap under _EBaiYinT_; the category and list calls put nothing there.
 */
package com.renrobex.ebaiyin.homepage.model;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class IndustryDynamicModel extends BaseModel<HomePageApi> {
    private static IndustryDynamicModel dynamicModel;

    private IndustryDynamicModel() {

    }

    /**
     * 私有化单例模式的唯一实例
     */
    public static IndustryDynamicModel getInstance() {
        if (dynamicModel == null) {
            // The lock object is HomePageModel.class, the same one used by
            // HomePageModel.getInstance and InfoModel.getInstance, so first-time creation is
            // serialized across all three classes.
            synchronized (HomePageModel.class) {
                if (dynamicModel == null) {
                    dynamicModel = new IndustryDynamicModel();
                }
            }
        }
        return dynamicModel;
    }

    /**
     * 行业动态分类
     */
    public Observable<MarketCategotyBean> gainIndustryDynamicCateGory() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainIndustryDynamicCateGory(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
    /**
     * 资讯详情
     */
    public Observable<IndustryDynamicDetailBean> getInformationDetail(String id) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("id", id);
        return clientApi.getInformationDetail(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
    /**
     * 收藏
     */
    public Observable<CollectionBean> getAddCollect(String collectId) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // The UID comes from getUserManager().getData(); if that returns null, a
        // NullPointerException is thrown here.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("collectid", collectId);
        // Collect and cancel send identical fields, collectid plus type "1"; only the endpoint
        // path differs between the two actions.
        map.put("type", "1");
        return clientApi.getAddCollect(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 取消收藏
     */
    public Observable<CollectionBean> getcancelCollect(String collectId) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("collectid", collectId);
        map.put("type", "1");
        return clientApi.getcancelCollect(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
    /**
     * 行业动态分类列表
     */
    public Observable<IndustryDynamicBean> gainIndustryDynamicList(String id, int pager) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // The category id goes out as modulelist: for id "5" and pager 2, the form fields are
        // modulelist=5, page=2, pagenum=10.
        map.put("modulelist", id);
        map.put("page", pager + "");
        map.put("pagenum", "10");
        return clientApi.gainIndustryDynamicList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

}
