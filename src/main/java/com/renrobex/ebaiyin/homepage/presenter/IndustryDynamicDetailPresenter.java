/*
 * Loads one detail record by id from IndustryDynamicModel and adds or cancels a collection on it,
 * reporting results to an IndustryDynamicNetResult view. Each method wraps its request in
 * NetRequest, whose doNext hands a model call and a Subscriber to invoke. The Subscriber maps the
 * reply code to a view callback. The detail request reports errors in full, while the two collect
 * requests reduce any subscriber error to failed(null).
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicDetailBean;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

public class IndustryDynamicDetailPresenter extends BasePresenter<IndustryDynamicDetailPresenter.IndustryDynamicNetResult> {

    //拿到产业动向详情数据
    public void getInformationDetail(final String id) {
        // The id string is passed to IndustryDynamicModel.getInformationDetail unchanged.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(IndustryDynamicModel.getInstance().getInformationDetail(id), new Subscriber<IndustryDynamicDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An Exception is converted by ExceptionHandle.handleException, and any
                        // other Throwable is wrapped with code 1000.
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(IndustryDynamicDetailBean industryDynamicDetailBean) {
                        // Code 200 delivers the bean to gainIndustryDynamicCateGory. Code 500
                        // becomes error 1000 with a fixed message rather than the server's msg.
                        // Any other code calls failed(null) with no toast.
                        if (industryDynamicDetailBean.getCode() == 200) {
                            getView().gainIndustryDynamicCateGory(industryDynamicDetailBean);
                        } else if (industryDynamicDetailBean.getCode() == 500){
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable("解析错误", 1000));
                        } else {

                            getView().failed(null);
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
                // doError uses the same split as onError, so both failure paths reach the view in
                // the same form.
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                }

            }
        });
    }


    /**
     * Adds a collection for id. A Constants.LOFON_FAILURE reply toasts msg and calls
     * getLogonFailure, and other non-200 codes toast and call failed(null).
     */
    public void getAddCollect(final String id){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(IndustryDynamicModel.getInstance().getAddCollect(id), new Subscriber<CollectionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any subscriber error, whatever its cause, is reported only as
                        // failed(null), so the view gets no exception detail from this path.
                        getView().failed(null);
                    }

                    @Override
                    public void onNext(CollectionBean collection) {
                        // A success passes the bean on without a toast, unlike the follow requests
                        // in ExperListPresenter, which toast msg on success too.
                        if (collection.getCode() == 200) {
                            getView().getAddCollect(collection);
                        }else if (collection.getCode() == Constants.LOFON_FAILURE){
                            ToastAlone.showShortToast(collection.getMsg());
                            getView().getLogonFailure();
                        }else {
                            ToastAlone.showShortToast(collection.getMsg());
                            getView().failed(null);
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

            }
        });
    }


    /**
     * Cancels the collection for id using the same branches as getAddCollect. A successful cancel
     * is also delivered through the view's getAddCollect.
     */
    public void getcancelCollect(final String id){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(IndustryDynamicModel.getInstance().getcancelCollect(id), new Subscriber<CollectionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().failed(null);
                    }

                    @Override
                    public void onNext(CollectionBean collection) {
                        if (collection.getCode() == 200) {
                            getView().getAddCollect(collection);
                        }else if (collection.getCode() == Constants.LOFON_FAILURE){
                            ToastAlone.showShortToast(collection.getMsg());
                            getView().getLogonFailure();
                        }else {
                            ToastAlone.showShortToast(collection.getMsg());
                            getView().failed(null);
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

            }
        });
    }

    /**
     * getAddCollect receives the results of both adding and cancelling a collection.
     * getLogonFailure fires only for Constants.LOFON_FAILURE replies.
     */
    public interface IndustryDynamicNetResult extends BaseView {
        void gainIndustryDynamicCateGory(IndustryDynamicDetailBean industryDynamicDetailBean);
        void getAddCollect(CollectionBean collection);
        void getLogonFailure();
    }
}
