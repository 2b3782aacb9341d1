/*
 * Runs a keyword search over information and hands the reply to the view. getSearchInfoResult
 * passes NetRequest a callback whose doNext subscribes, via invoke, to the InfoSearchModel
 * singleton's Observable; doFail and doError report to the view. The result items sit under
 * getData().getList() rather than directly under getData().
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.homepage.model.InfoSearchModel;
import com.renrobex.ebaiyin.homepage.model.SearchInfoBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import rx.Subscriber;

public class InfoSearchPresenter extends BasePresenter<InfoSearchPresenter.InfoSearchNetResult> {
    public interface InfoSearchNetResult extends BaseView {
        void getSearchInfoResult(SearchInfoBean data);
    }

    /**
     * times is both sent to the model and checked in onNext to recognise the first page.
     */
    public void getSearchInfoResult(final String key, final int times) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(InfoSearchModel.getInstance().getSearchInfoResult(key, times), new Subscriber<SearchInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors are wrapped with code 1000.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(SearchInfoBean bean) {
                        if (bean.getCode() == 200) {
                            // Only an empty first page is an error. A key with times 1 and no hits
                            // gives DATA_ZERO with code 1001, while times 2 with no hits still
                            // reaches getSearchInfoResult with an empty list.
                            if (bean.getData().getList().size() == 0 && times == 1) {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            } else {
                                getView().getSearchInfoResult(bean);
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
