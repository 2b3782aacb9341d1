/*
 * Loads industry-news categories and paged article lists for a view, turning each reply into a
 * view callback or an error report. Each public method gives NetRequest a NetPerformSuccess
 * callback. Its doNext subscribes, through invoke, to an Observable from the IndustryDynamicModel
 * singleton, and its doFail and doError report straight to the view. A reply with code 200 passes
 * its data on, while any other code becomes a ResponeThrowable tagged 1002 that carries the server
 * message. Throwables are wrapped with code 1000.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicBean;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicModel;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import rx.Subscriber;

public class IndustryDynamicPresenter extends BasePresenter<IndustryDynamicPresenter.IndustryDynamicNetResult> {
    /**
     * Callbacks the view implements to receive successful replies; errors and failures go through
     * the inherited BaseView methods errorExecption and failed.
     */
    public interface IndustryDynamicNetResult extends BaseView {
        void gainIndustryDynamicCateGory(MarketCategotyBean data);

        void gainIndustryDynamicList(IndustryDynamicBean data);
    }

    /**
     * Requests the category list. A 200 reply is passed on even when its data is empty, unlike
     * gainIndustryDynamicList.
     */
    public void gainIndustryDynamicCateGory() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(IndustryDynamicModel.getInstance().gainIndustryDynamicCateGory(), new Subscriber<MarketCategotyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors are wrapped as they are with code 1000, without
                        // classification through ExceptionHandle.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(MarketCategotyBean bean) {
                        if (bean.getCode() == 200) {
                            getView().gainIndustryDynamicCateGory(bean);
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(), 1002));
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * Requests one page of articles for the module given by modulelist; times is forwarded
     * unchanged to the model and is not checked in the reply handling.
     */
    public void gainIndustryDynamicList(final String modulelist, final int times) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(IndustryDynamicModel.getInstance().gainIndustryDynamicList(modulelist, times), new Subscriber<IndustryDynamicBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(IndustryDynamicBean bean) {
                        if (bean.getCode() == 200) {
                            // Any empty 200 reply becomes DATA_ZERO with code 1001, whatever times
                            // is. Both times 1 and times 3 land here, so an empty later page
                            // reaches the view as the same 1001 error as an empty first page.
                            if (bean.getData().size() == 0) {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            } else {
                                getView().gainIndustryDynamicList(bean);
                            }
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(), 1002));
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));

            }
        });
    }

}
