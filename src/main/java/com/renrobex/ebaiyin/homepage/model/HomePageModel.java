/*
 * Builds the home-page requests for carousel banners, hot information, recommended companies and
 * quotes, and sends them through the HomePageApi client inherited from BaseModel. Each method
 * replaces the inherited map and headMap fields, fills them, and then passes addHeadMap(map,
 * headMap) as headers and MapEncodeUtils.encondeMap(map) as form fields. Instances come only from
 * getInstance, because the constructor is private.
 */
package com.renrobex.ebaiyin.homepage.model;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class HomePageModel extends BaseModel<HomePageApi> {
    private static HomePageModel pageModel;

    private HomePageModel() {

    }

    /**
     * 私有化单例模式的唯一实例
     */
    public static HomePageModel getInstance() {
        // The outer test skips the lock once the instance exists, and the inner test stops a
        // thread that waited on the lock from building a second one.
        if (pageModel == null) {
            synchronized (HomePageModel.class) {
                if (pageModel == null) {
                    pageModel = new HomePageModel();
                }
            }
        }
        return pageModel;
    }

    public Observable<HomePageBannerBean> getHotBrandWord() {
        // Fresh maps on every call keep fields from an earlier request out of this one; banners,
        // companies and quotes leave map and headMap empty.
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainBannerList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<HotInfoBean> getHotInfo(int pager) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // getData() must not be null here, or getUID() throws a NullPointerException before any
        // request is built.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        // Paging is sent as text: pager 3 gives page="3", with pagenum fixed at "10".
        map.put("page", pager + "");
        map.put("pagenum", "10");
        return clientApi.gainHotInfo(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<EnterpriseBean> getRecommendCompanies() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainRecommendCompanies(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<QuotedPriceBean> getQuotedPrice() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainQuotedPrice(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


}
