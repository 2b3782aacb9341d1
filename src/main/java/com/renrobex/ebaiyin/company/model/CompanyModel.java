/*
 * Wraps the CompanyApi calls for the enterprise list screens behind one lazily created shared
 * instance. Each method replaces the inherited map and headMap fields with new empty maps and adds
 * any form parameters to map. It then passes addHeadMap(map, headMap) as the headers and
 * MapEncodeUtils.encondeMap(map) as the form fields, and returns the Observable as is. None of
 * these methods put anything into headMap before handing it to addHeadMap.
 */
package com.renrobex.ebaiyin.company.model;

import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import rx.Observable;

public class CompanyModel extends BaseModel<CompanyApi> {

    private static CompanyModel pageModel;

    private CompanyModel() {
        super();
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops a thread
     * that waited on the lock from building a second instance.
     */
    public static CompanyModel getInstance() {
        if (pageModel == null) {
            synchronized (CompanyModel.class) {
                if (pageModel == null) {
                    pageModel = new CompanyModel();
                }
            }
        }
        return pageModel;
    }

    public Observable<CateGoryBean> gainEnterpriseCatergory() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Java evaluates arguments left to right, so addHeadMap receives map before encondeMap
        // does; with no parameters, both get an empty map.
        return clientApi.gainEnterpriseCatergory(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<EnterpriseBean> gainHotEnterpriseList() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainHotEnterpriseList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * All five values go in as the caller's strings; for example, page "2" sends page=2 with
     * pagenum fixed at 10, so callers change only page to move through results.
     */
    public Observable<EnterpriseBean> gainEnterpriseList(String id, String cityid, String provinceid, String order, String page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("id", id);
        map.put("cityid", cityid);
        map.put("provinceid", provinceid);
        map.put("order", order);
        map.put("page", page);//页码
        map.put("pagenum", "10");
        return clientApi.gainEnterpriseList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<ProvinceBean> gainProvinceList() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainProvinceList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    public Observable<CityBean> gainCityList(String provinceId) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("provinceId", provinceId);
        return clientApi.gainCityList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * Takes no parameters and returns the result of CompanyApi.gainBannerList.
     */
    public Observable<CompangBannerBean> getHotBrandWord() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        return clientApi.gainBannerList(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


}
