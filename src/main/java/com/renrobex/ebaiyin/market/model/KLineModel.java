/*
 * Builds market data requests and returns each as an RxJava Observable from the MarketApi client
 * held by BaseModel. Callers share one instance through getInstance. Every request method replaces
 * the inherited map and headMap with new HashMaps, puts its parameters into map, then passes
 * addHeadMap(map, headMap) and MapEncodeUtils.encondeMap(map) to the matching clientApi method.
 * The three symbol-based methods also put the current user's UID into headMap first, so they need
 * the user manager to hold data.
 */
package com.renrobex.ebaiyin.market.model;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.net.RequestBean;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class KLineModel extends BaseModel<MarketApi> {

    /**
     * Holds the one instance that getInstance creates and every caller then shares, along with the
     * map and headMap fields it inherits.
     */
    private static KLineModel lineModel;

    private KLineModel() {
    }

    /**
     * Checks for null, locks on the class, then checks again, so two threads that both see null
     * still create only one instance.
     */
    public static KLineModel getInstance() {
        if (null == lineModel) {
            synchronized (KLineModel.class) {
                if (null == lineModel) {
                    lineModel = new KLineModel();
                }
            }
        }
        return lineModel;
    }

    public Observable<KLineBean> gainGBKline(String type, String code) {
        // Fresh maps per call matter because the shared instance keeps these fields: reusing them
        // would carry keys across calls, so the "urlcode" put by gainXJSKline would also go out
        // with a later gainGBKline.
        map = new HashMap<>();
        headMap = new HashMap<>();

        map.put("type", type);
        map.put("code", code);
        return ((MarketApi) clientApi).gainGBKline(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<BarLineBean> gainBarline(String type, String code) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("type", type);
        map.put("code", code);
        return ((MarketApi) clientApi).gainBarline(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * Sends through clientApi.gainBarline with the same "type" and "code" keys, so for equal
     * arguments its request matches the one gainBarline builds.
     */
    public Observable<BarLineBean> gainFenshiline(String type, String code) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("type", type);
        map.put("code", code);
        return ((MarketApi) clientApi).gainBarline(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 新结算k线
     */
    public Observable<KLineBean> gainXJSKline(String type, String code, String urlCode) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("type", type);
        map.put("code", code);
        // The parameter key is lowercase "urlcode", while "type" and "code" keep their argument
        // names.
        map.put("urlcode", urlCode);
        return ((MarketApi) clientApi).gainXJSKline(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 华通指数型
     */
    public Observable<KLineBean> getHTZSCSSIKLine(String type) {
        // Sends only a "type" parameter, with no "code".
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("type", type);
        return ((MarketApi) clientApi).getHTZSCSSIKLine(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<KlineTopBean> gainYSJSDetailTop(String id) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("id", id);
        return ((MarketApi) clientApi).gainYSJSDetailTop(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 小金属Top
     */
    public Observable<KlineTopBean> gainSmallMetalTop(String id) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("id", id);
        return ((MarketApi) clientApi).gainSmallmetalTop(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 华通公布数据Top
     */
    public Observable<KLineHTopBean> gainHTGBTop(String type) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("type", type);
        return ((MarketApi) clientApi).gainHTGBTop(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<HTongTopLineBean> gainHTBYTop(String type) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("type", type);
        return ((MarketApi) clientApi).gainHTBYTop(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 收藏状态
     */
    public Observable<RequestBean> gainCollectStatus(String symbol) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Puts the UID from the user manager under header key "_EBaiYinT_" before addHeadMap runs;
        // if getData() returns null this line throws NullPointerException and no request is built.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("symbol", symbol);
        return ((MarketApi) clientApi).gainCollectStatus(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 添加到自选
     */
    public Observable<BaseBean> gainAddChoose(String symbol) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Same UID header as gainCollectStatus, read again here so each call uses the user
        // manager's data at that moment.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("symbol", symbol);
        return ((MarketApi) clientApi).gainAddChose(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 移除自选
     */
    public Observable<BaseBean> gainDelSelfChoose(String symbol) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("symbol", symbol);
        return ((MarketApi) clientApi).gainDelSelfChoose(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
}
