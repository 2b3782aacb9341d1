/*
 * Wraps the detail, contact, search and attention calls of CompanyApi behind one lazily created
 * shared instance. Each method builds new map and headMap fields and fills map with the call's
 * form parameters. All except the search also put the current user's UID from MyApplication's user
 * manager into headMap under _EBaiYinT_. Each then passes addHeadMap(map, headMap) and
 * MapEncodeUtils.encondeMap(map) to the API.
 */
package com.renrobex.ebaiyin.company.model;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.company.model.adapter.EnterpriseContactBean;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class EnterpriseDetailModel extends BaseModel<CompanyApi> {

    private static EnterpriseDetailModel detailModel;

    private EnterpriseDetailModel() {
        super();
    }

    public static EnterpriseDetailModel getInstance() {
        if (detailModel == null) {
            synchronized (EnterpriseDetailModel.class) {
                if (detailModel == null) {
                    detailModel = new EnterpriseDetailModel();
                }
            }
        }
        return detailModel;
    }

    /**
     * 获取企业详情
     */
    public Observable<EnterpriseDetailBean> gainEnterpriseDetail(String id) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Chains getUserManager().getData().getUID() with no null checks, so loaded user data is a
        // precondition; a null from getData() throws NullPointerException here before any request
        // is built.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("id", id);
        return clientApi.gainEnterpriseDetail(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 获取联系方式
     */
    public Observable<EnterpriseContactBean> gainEnterpriseContact(String decryptstring) {
        map = new HashMap<>();
        // The string is passed on as given; this method does not transform it.
        map.put("decryptstring", decryptstring);
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.gainEnterpriseContact(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 搜索企业列表
     */
    public Observable<EnterpriseSearchBean> gainEnterpriseSearch(String key, int page) {
        // Sends no user header, unlike the other methods in this class.
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("key", key);
        // The int page becomes a string by concatenation: page 2 sends "2", and pagenum stays
        // "10".
        map.put("page", page + "");//页码
        map.put("pagenum", "10");
        return clientApi.gainEnterpriseSearch(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 添加关注
     */
    public Observable<CollectionBean> getAddAttention(int attentionId, int attentionType) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        // Both ints are converted with + "", so attentionId 15 and attentionType 1 become "15" and
        // "1".
        map.put("attentionid", attentionId + "");//被关注id
        map.put("attentiontype", attentionType + "");
        return clientApi.getAddAttention(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 取消关注
     */
    public Observable<CollectionBean> getCancelAttention(int attentionId, int attentionType) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("attentionid", attentionId + "");//被关注id
        map.put("attentiontype", attentionType + "");
        // Builds the same parameters as getAddAttention; only the endpoint differs.
        return clientApi.getCancelAttention(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


}
