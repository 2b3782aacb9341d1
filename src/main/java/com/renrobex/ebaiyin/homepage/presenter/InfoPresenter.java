/*
 * Loads information categories and paged information lists for a view. Both methods give
 * NetRequest a callback whose doNext subscribes, through invoke, to an Observable from the
 * InfoModel singleton, and whose doFail and doError report straight to the view. The category
 * request uses MarketCategotyBean from the market package as its reply type. Non-200 replies
 * become code-1002 errors carrying the server message, and throwables become code-1000 errors.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.homepage.model.InfoBean;
import com.renrobex.ebaiyin.homepage.model.InfoModel;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import rx.Subscriber;

public class InfoPresenter extends BasePresenter<InfoPresenter.InfoNetResult> {
    /**
     * Success callbacks only; errors and failures are reported through the inherited BaseView
     * methods.
     */
    public interface InfoNetResult extends BaseView {
        void gainInfoCateGory(MarketCategotyBean data);

        void gainInfoList(InfoBean data);
    }

    public void gainInfoCateGory() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(InfoModel.getInstance().gainInfoCateGory(), new Subscriber<MarketCategotyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(MarketCategotyBean bean) {
                        if (bean.getCode() == 200) {
                            // A 200 reply with an empty list calls no view method at all, so in
                            // that case the view receives no category callback, no error and no
                            // failure.
                            if (bean.getData().size() != 0) {
                                getView().gainInfoCateGory(bean);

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

    /**
     * Requests a page of the list for modulelist, with times forwarded unchanged to the model.
     */
    public void gainInfoList(final String modulelist, final int times) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(InfoModel.getInstance().gainInfoList(modulelist, times), new Subscriber<InfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwables from the stream are not classified; they are wrapped with
                        // code 1000.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(InfoBean bean) {
                        // There is no empty-list check here. A 200 reply with no items is
                        // delivered to gainInfoList as it is, leaving the empty case to the view.
                        if (bean.getCode() == 200) {
                            getView().gainInfoList(bean);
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
