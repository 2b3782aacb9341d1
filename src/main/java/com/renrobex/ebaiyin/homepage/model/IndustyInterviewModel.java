/*
 * Builds the interview-list, expert-detail and expert-article-list requests. Each one puts the
 * current user's UID into headMap under _EBaiYinT_. Each method replaces the map and headMap
 * fields inherited from BaseModel and converts its int arguments to strings in map. It then passes
 * addHeadMap(map, headMap) and MapEncodeUtils.encondeMap(map) to the HomePageApi call.
 */
package com.renrobex.ebaiyin.homepage.model;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class IndustyInterviewModel extends BaseModel<HomePageApi> {
    /**
     * Despite its name, this field holds the single IndustyInterviewModel, which getInstance
     * creates on the first call.
     */
    private static IndustyInterviewModel searchModel;

    private IndustyInterviewModel() {

    }

    /**
     * 私有化单例模式的唯一实例
     */
    public static IndustyInterviewModel getInstance() {
        if (searchModel == null) {
            // Locks on this class's own object, unlike IndustryDynamicModel and InfoModel, which
            // lock on HomePageModel.class.
            synchronized (IndustyInterviewModel.class) {
                if (searchModel == null) {
                    searchModel = new IndustyInterviewModel();
                }
            }
        }
        return searchModel;
    }

    /**
     * 访谈列表
     */
    public Observable<IndustyInterviewBean> getInterviewList(int pager) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // getData() must return non-null here; otherwise getUID() throws a NullPointerException
        // before the request is built.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("page", pager + "");
        map.put("pagenum", "10");
        return clientApi.getInterviewList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 专家详情
     */
    public Observable<ExpertDetailBean> getExpertDetail(int id, int type) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("id", id + "");
        map.put("type", type + "");
        return clientApi.getExpertDetail(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 专家详情 文章列表
     */
    public Observable<ExpertDetailArticleListBean> getExpertDetailArticleList(int id, int type, int page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        // Same id and type fields as getExpertDetail, plus paging: id 7, type 1 and page 2 give
        // id=7, type=1, page=2, pagenum=10.
        map.put("id", id + "");
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("pagenum", "10");
        return clientApi.getExpertDetailArticleList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
}
