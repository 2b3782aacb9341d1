/*
 * Builds the expert-column requests on a lazily created singleton. Each method replaces the
 * inherited map and headMap with fresh maps, puts the current user's UID under the "_EBaiYinT_"
 * header key, adds its own parameters as strings, and passes addHeadMap(map, headMap) plus
 * MapEncodeUtils.encondeMap(map) to clientApi, returning that Observable unchanged. Replacing the
 * maps first keeps parameters from one request out of the next.
 */
package com.renrobex.ebaiyin.homepage.model;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class SpecialColumnModel extends BaseModel<HomePageApi> {

    private static SpecialColumnModel searchModel;

    private SpecialColumnModel() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static SpecialColumnModel getInstance() {
        if (searchModel == null) {
            synchronized (SpecialColumnModel.class) {
                if (searchModel == null) {

                    searchModel = new SpecialColumnModel();
                }

            }
        }
        return searchModel;
    }


    public Observable<SpecialColumnBean> getExpertList(int page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // The UID is read from the user manager at the moment the request is built, so each
        // request carries whatever user data is held then.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("page",  page+"");
        // Page size is fixed at 10; for example getExpertList(3) sends page "3" and pagenum "10".
        map.put("pagenum",  10+"");
        return clientApi.getExpertList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<HeadViewSpecialColumnBean> getIndex(int top) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        // top is sent as its decimal string, for example 5 becomes "5".
        map.put("top", top+"");
        return clientApi.getIndex( addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
    public Observable<ExpertArticleListBean> getExpertArticleList(int page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("page", page+"");
        map.put("pagenum",  10+"");
        return clientApi.getExpertArticleList( addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 添加关注(收藏)
     * @param attentionId
     * @param attentionType
     * @return
     */
    public Observable<CollectionBean> getAddAttention(int attentionId,int attentionType) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        // Both ids go out as decimal strings; getCancelAttention sends the same two keys, so only
        // the clientApi method chosen tells adding from cancelling.
        map.put("attentionid",  attentionId+"");
        map.put("attentiontype", attentionType+"");
        return clientApi.getAddAttention( addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
    /**
     * 取消关注(收藏)
     * @param attentionId
     * @param attentionType
     * @return
     */
    public Observable<CollectionBean> getCancelAttention(int attentionId,int attentionType) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("attentionid",  attentionId+"");
        map.put("attentiontype", attentionType+"");
        return clientApi.getCancelAttention( addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
}
