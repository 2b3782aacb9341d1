/*
 * Builds each market or user request for MarketApi and hands back the Observable without
 * subscribing to it. Every request method replaces the inherited map and headMap with fresh
 * HashMaps, puts its form fields into map and any user header into headMap. It then calls
 * clientApi with addHeadMap(map, headMap) as headers and MapEncodeUtils.encondeMap(map) as fields.
 * Because map and headMap are fields of the single shared instance, each call overwrites whatever
 * the previous call left in them.
 */
package com.renrobex.ebaiyin.market.model;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.market.model.adapter.PreciousMetalBean;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class MarketModel extends BaseModel<MarketApi> {
    private static MarketModel marketModel;

    private MarketModel() {
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops a thread that was waiting on the lock from building a second instance.
     */
    public static MarketModel getInstance() {
        if (marketModel == null) {
            synchronized (MarketModel.class) {
                if (marketModel == null) {
                    marketModel = new MarketModel();
                }
            }
        }
        return marketModel;
    }


    /**
     * 行情首页分类
     */
    public Observable<MarketCategotyBean> gainMarketCateGory() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Java evaluates arguments left to right, so addHeadMap sees the unencoded map before
        // encondeMap runs.
        return clientApi.gainMarketCateGory(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 华通数据
     */
    public Observable<RenroBexDataBean> gainRenroBexData() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainRenroBexData(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    public Observable<PreciousMetalBean> gainExpMentalData(String id) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("id", id);
        return clientApi.gainExpMetalData(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 我的自选列表
     */
    public Observable<MySelectedBean> uerData() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // getData() is dereferenced directly, so the user manager must already hold user data;
        // delSelfChoose and getUserInfo send the same header.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.userData(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 删除自选
     */
    public Observable<BaseBean> delSelfChoose(String symbol) {
        map = new HashMap<>();
        map.put("symbol", symbol);
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.delSelfChoose(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * XJS 行情分页列表，每页 10 条
     */
    public Observable<XJSBean> gainXJSData(int page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // For page 2 the map holds page="2" and pagenum="10" before encoding.
        map.put("page", "" + page);
        map.put("pagenum", "10");
        return clientApi.gainXJSData(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * YSJS 行情分页列表，每页 10 条
     */
    public Observable<XJSBean> gainYSJSData(int page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("page", "" + page);
        map.put("pagenum", "10");
        return clientApi.gainYSJSData(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 只按 moduleId 请求，page 未发送
     */
    public Observable<XJSBean> getSelfMarkeList(int page, int moduleId) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // For moduleId 7 the only field is moduleid="7".
        map.put("moduleid", "" + moduleId);
        return clientApi.getSelfMarkeList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    public Observable<Hangqing2TopInfoBean> getHangqingTopInfo() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.getHangqingTopInfo(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<BaseBean> getUserInfo() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.getUserInfo(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
}
