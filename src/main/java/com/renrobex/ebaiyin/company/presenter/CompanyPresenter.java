/*
 * Fetches company-section data for a CompanyNetResult view: categories, enterprise lists, hot
 * enterprises, provinces, cities and hot brand words. Every public method follows one pattern.
 * NetRequest receives callbacks; doNext hands a CompanyModel singleton observable to invoke
 * together with an RxJava Subscriber, doFail calls failed(null), and doError wraps the throwable
 * with code 1000. In onNext, a response whose code is 200 goes to the matching view method, and
 * any other code becomes a ResponeThrowable carrying the server message and code 1002. The three
 * enterprise-list methods send the same request and differ only in the empty-list check and in
 * which view callback receives the result.
 */
package com.renrobex.ebaiyin.company.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.company.model.CateGoryBean;
import com.renrobex.ebaiyin.company.model.CityBean;
import com.renrobex.ebaiyin.company.model.CompangBannerBean;
import com.renrobex.ebaiyin.company.model.CompanyModel;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.model.ProvinceBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 * The type parameter makes getView() a CompanyNetResult, so every result and error below is
 * delivered through that interface.
 */
public class CompanyPresenter extends BasePresenter<CompanyPresenter.CompanyNetResult> {
    /**
     * 加载企业分类数据
     */
    public void gainEnterpriseCatergory(){
        // onCompleted stays empty because each response is handled fully in onNext.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(CompanyModel.getInstance().gainEnterpriseCatergory(),new Subscriber<CateGoryBean>(){
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Uses the same code 1000 as doError, so the view gets one code for a
                        // throwable raised either before or during the subscription.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }
                    @Override
                    public void onNext(CateGoryBean cateGoryBean) {
                        // Only code 200 reaches gainEnterpriseCatergory; for any other code the
                        // server message is forwarded with code 1002.
                        if(cateGoryBean.getCode()==200){
                            getView().gainEnterpriseCatergory(cateGoryBean);
                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(cateGoryBean.getMsg(),1002));
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                getView().failed(null);
            }
            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
    /**
     * 请求企业列表数据
     */
    public void gainEnterpriseList(final String id, final String cityid, final String provinceid, final String order, final String times){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(CompanyModel.getInstance().gainEnterpriseList(id,cityid,provinceid,order,times),new Subscriber<EnterpriseBean>(){
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }
                    @Override
                    public void onNext(EnterpriseBean enterpriseBean) {
                        if(enterpriseBean.getCode()==200){

                            // An empty list reports code 1006 and then still delivers the bean, so
                            // the view receives errorExecption first and gainEnterpriseList
                            // second. getData must be non-null when the code is 200.
                            if (enterpriseBean.getData().size() == 0) {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable("数据为空",1006));
                            }
                            getView().gainEnterpriseList(enterpriseBean);
                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(enterpriseBean.getMsg(),1002));
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                getView().failed(null);
            }
            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
    /**
     *  下拉刷新企业列表数据
     * */
    public void gainEnterpriseListPull(final String id, final String cityid, final String provinceid, final String order, final String times){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(CompanyModel.getInstance().gainEnterpriseList(id,cityid,provinceid,order,times),new Subscriber<EnterpriseBean>(){
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }
                    @Override
                    public void onNext(EnterpriseBean enterpriseBean) {
                        if(enterpriseBean.getCode()==200){
                            getView().gainEnterpriseListPull(enterpriseBean);

                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(enterpriseBean.getMsg(),1002));
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                getView().failed(null);
            }
            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
    /**
     *  加载首次企业列表数据
     * */
    public void gainEnterpriseListFirst(final String id, final String cityid, final String provinceid, final String order, final String times){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(CompanyModel.getInstance().gainEnterpriseList(id,cityid,provinceid,order,times),new Subscriber<EnterpriseBean>(){
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }
                    @Override
                    public void onNext(EnterpriseBean enterpriseBean) {
                        if(enterpriseBean.getCode()==200){
                            getView().gainEnterpriseListFirst(enterpriseBean);

                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(enterpriseBean.getMsg(),1002));
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                getView().failed(null);
            }
            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }

    /**
     *  加载热门企业数据
     * */
    public void gainHotEnterpriseList(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(CompanyModel.getInstance().gainHotEnterpriseList(),new Subscriber<EnterpriseBean>(){
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }
                    @Override
                    public void onNext(EnterpriseBean enterpriseBean) {
                        if(enterpriseBean.getCode()==200){
                            // Unlike gainEnterpriseList, an empty result goes only to
                            // errorExecption with DATA_ZERO and code 1001, and
                            // gainHotEnterpriseList is not called.
                            if (enterpriseBean.getData().size() == 0) {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO,1001));
                            }else {
                                getView().gainHotEnterpriseList(enterpriseBean);
                            }
                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(enterpriseBean.getMsg(),1002));
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                getView().failed(null);
            }
            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
    /**
     *  加载省份数据
     * */
    public void gainProvince(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(CompanyModel.getInstance().gainProvinceList(),new Subscriber<ProvinceBean>(){
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }
                    @Override
                    public void onNext(ProvinceBean cateGoryBean) {
                        if(cateGoryBean.getCode()==200){
                            getView().gainProvinceList(cateGoryBean);
                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(cateGoryBean.getMsg(),1002));
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                getView().failed(null);
            }
            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
    /**
     *  加载城市数据
     * */
    public void gainCityList(final String provinceId){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(CompanyModel.getInstance().gainCityList(provinceId),new Subscriber<CityBean>(){
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }
                    @Override
                    public void onNext(CityBean cityBean) {
                        if(cityBean.getCode()==200){
                            getView().gainCityList(cityBean);
                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(cityBean.getMsg(),1002));
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                getView().failed(null);
            }
            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
    /**
     *  获取企业品牌热词
     * */
    public void getCompangBanner(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(CompanyModel.getInstance().getHotBrandWord(),
                        new Subscriber<CompangBannerBean>(){
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                            }
                            @Override
                            public void onNext(CompangBannerBean companyResHotInfoBean) {
                                if(companyResHotInfoBean.getCode()==200){
                                    // An empty brand-word list is reported with DATA_ZERO and code
                                    // 1001 instead of being passed to getCompangBanner.
                                    if(companyResHotInfoBean.getData().size()==0){
                                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO,1001));
                                    }else {
                                        getView().getCompangBanner(companyResHotInfoBean);
                                    }
                                }else {
                                    // Among these methods, only this one also shows the server
                                    // message through ToastAlone.showShortToast before notifying
                                    // the view.
                                    ToastAlone.showShortToast(companyResHotInfoBean.getMsg());
                                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(companyResHotInfoBean.getMsg(),1002));
                                }
                            }
                        });
            }
            @Override
            public void doFail() {
                getView().failed(null);
            }
            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
    /**
     * The view implements one callback per successful request. errorExecption and failed are not
     * declared here, so they come from BaseView.
     */
    public interface CompanyNetResult extends BaseView {
        void gainEnterpriseCatergory(CateGoryBean cateGoryBean);
        void gainEnterpriseList(EnterpriseBean enterpriseBean);
        void gainEnterpriseListPull(EnterpriseBean enterpriseBean);
        void gainEnterpriseListFirst(EnterpriseBean enterpriseBean);
        void gainHotEnterpriseList(EnterpriseBean enterpriseBean);
        void gainProvinceList(ProvinceBean provinceBean);
        void gainCityList(CityBean cityBean);
        void getCompangBanner(CompangBannerBean companyResHotInfoBean);
    }
}
