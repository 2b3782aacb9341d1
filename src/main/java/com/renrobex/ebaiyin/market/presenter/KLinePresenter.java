/*
 * Presenter for a K-line market screen: each public method issues one request through the
 * KLineModel singleton and forwards the decoded bean to the attached KLineNetResult view. Every
 * method has the same shape. A NetPerformSuccess callback is passed to the inherited NetRequest.
 * Its doNext hands the model's observable and a Subscriber to the inherited invoke, and the
 * Subscriber routes the result. A 200 response goes to a view callback, while other codes become a
 * ResponeThrowable with the server message and code 1002; whetherCollection first separates a
 * login-failure code. Thrown errors are wrapped with code 1000, and doFail reports failed(null).
 */
package com.renrobex.ebaiyin.market.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.model.HTongTopLineBean;
import com.renrobex.ebaiyin.market.model.KLineBean;
import com.renrobex.ebaiyin.market.model.KLineHTopBean;
import com.renrobex.ebaiyin.market.model.KLineModel;
import com.renrobex.ebaiyin.market.model.KlineTopBean;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.RequestBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 * The type parameter ties getView() to KLineNetResult, so each callback below can call that
 * interface's methods directly without a cast.
 */
public class KLinePresenter extends BasePresenter<KLinePresenter.KLineNetResult>{

    private static final String TAG = "KLinePresenter";

    /**
     * Fetches top data for one id from KLineModel and, on code 200, passes the KlineTopBean to the
     * view's gainSmallMetalTop; the other request methods here repeat this callback structure with
     * a different model call and view method.
     */
    public void gainSmallMetalTop(final String id) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                // The model call sits inside doNext, so nothing is requested unless NetRequest
                // takes that branch rather than doFail or doError.
                invoke(KLineModel.getInstance().gainSmallMetalTop(id), new Subscriber<KlineTopBean>() {
                    // Nothing is done on completion; every view update happens in onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Stream errors are wrapped as-is with code 1000, the same code doError
                        // uses, so the view cannot tell those two paths apart by code alone.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(KlineTopBean searchBean) {

                        // Only the bean's own code decides success; a 200 response passes the
                        // whole bean through untouched, with no check of its data.
                        if (searchBean.getCode() == 200) {

                            getView().gainSmallMetalTop(searchBean);

                        } else {

                            // A non-200 reply is reported as an error built from the server's
                            // message string with code 1002, which keeps it distinct from thrown
                            // failures.
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(searchBean.getMsg(), 1002));
                        }
                    }
                });
            }

            // failed receives null rather than a bean, so the view must not rely on its argument
            // in this case.
            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                // Any throwable reaching doError is wrapped with code 1000, without going through
                // ExceptionHandle.handleException.
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }
    /**
     * Same flow as gainSmallMetalTop against a different model endpoint; the result is also a
     * KlineTopBean but arrives through the view's separate gainYSJSDetailTop callback.
     */
    public void gainYSJSDetailTop(final String id) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().gainYSJSDetailTop(id), new Subscriber<KlineTopBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(KlineTopBean searchBean) {

                        if (searchBean.getCode() == 200) {

                            getView().gainYSJSDetailTop(searchBean);

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(searchBean.getMsg(), 1002));
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }
    /**
     * Loads K-line data for a type and code; a 200 result goes to gainGBKline, which is also the
     * delivery point for gainXJSKline and getHTZSCSSIKLine.
     */
    public void gainGBKline(final String type,final String code) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().gainGBKline(type,code), new Subscriber<KLineBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(KLineBean mKLineBean) {

                        if (mKLineBean.getCode() == 200) {

                            getView().gainGBKline(mKLineBean);

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mKLineBean.getMsg(), 1002));
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }
    /**
     * Takes an extra urlcode for the model call but reports through the same gainGBKline view
     * method, so the view cannot tell from the callback which of the three K-line requests
     * produced the bean.
     */
    public void gainXJSKline(final String type,final String code,final String urlcode) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().gainXJSKline(type,code,urlcode), new Subscriber<KLineBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(KLineBean mKLineBean) {

                        if (mKLineBean.getCode() == 200) {

                            getView().gainGBKline(mKLineBean);

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mKLineBean.getMsg(), 1002));
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }

    /**
     * K-line request keyed only by type; unlike the other K-line methods it checks for an empty
     * time series before delivering.
     */
    public void getHTZSCSSIKLine(final String type) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().getHTZSCSSIKLine(type), new Subscriber<KLineBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(KLineBean mKLineBean) {

                        if (mKLineBean.getCode() == 200) {

                            // An empty time list only raises a short toast; the bean is still
                            // passed to gainGBKline below, so the view must cope with zero points.
                            if(mKLineBean.getData().getTime().size()==0){
                                ToastAlone.showShortToast("暂无数据");
                            }

                            getView().gainGBKline(mKLineBean);

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mKLineBean.getMsg(), 1002));
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }

    /**
     * Fetches top data for typ as a KLineHTopBean and delivers it through the view's gainHTGBTop.
     */
    public void gainHTGBTop(final String typ) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().gainHTGBTop(typ), new Subscriber<KLineHTopBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(KLineHTopBean mKLineHTopBean) {

                        if (mKLineHTopBean.getCode() == 200) {

                            getView().gainHTGBTop(mKLineHTopBean);

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mKLineHTopBean.getMsg(), 1002));
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }

    /**
     * Calls the model's gainHTBYTop and answers through the view's gainHTBYTop with an
     * HTongTopLineBean, a bean type no other method here uses.
     */
    public void gainHTBYXHTop(final String typ) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().gainHTBYTop(typ), new Subscriber<HTongTopLineBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(HTongTopLineBean mKLineHTopBean) {

                        if (mKLineHTopBean.getCode() == 200) {

                            getView().gainHTBYTop(mKLineHTopBean);

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mKLineHTopBean.getMsg(), 1002));
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }

    /**
     * Sends collect to the model's gainCollectStatus; unlike the other methods it separates a
     * login-failure response code from general errors.
     */
    public void whetherCollection(final String collect) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().gainCollectStatus(collect), new Subscriber<RequestBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(RequestBean mBean) {
                        // Success is checked against the literal 200 here, while the login-failure
                        // branch below compares with the shared Constants value.
                        if (mBean.getCode() == 200 ) {

                            getView().requestCollectState(mBean);

                        } else if (mBean.getCode() == Constants.LOFON_FAILURE) {

                            // On the login-failure code the server message is toasted and the view
                            // gets getLogonFailure instead of errorExecption, so no error callback
                            // fires in this branch.
                            ToastAlone.showShortToast(mBean.getMsg());
                            getView().getLogonFailure();

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mBean.getMsg(), 1002));
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }
    /**
     * Sends collect to the model's gainAddChoose and passes a 200 BaseBean to the view's
     * AddSelfChoose.
     */
    public void AddSelfChoose(final String collect) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().gainAddChoose(collect), new Subscriber<BaseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BaseBean mBean) {
                        if (mBean.getCode() == 200 ) {

                            getView().AddSelfChoose(mBean);

                        } else {

                            // For AddSelfChoose and DelSelfChoose a rejected reply both reports
                            // the error to the view and toasts the same server message, in that
                            // order.
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mBean.getMsg(), 1002));

                            ToastAlone.showShortToast(mBean.getMsg());
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }
    /**
     * Mirror of AddSelfChoose using the model's gainDelSelfChoose and the view's DelSelfChoose
     * callback.
     */
    public void DelSelfChoose(final String collect) {

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(KLineModel.getInstance().gainDelSelfChoose(collect), new Subscriber<BaseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BaseBean mBean) {
                        if (mBean.getCode() == 200) {

                            getView().DelSelfChoose(mBean);

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mBean.getMsg(), 1002));

                            ToastAlone.showShortToast(mBean.getMsg());
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
            }
        });
    }

    /**
     * Callbacks the presenter drives; errorExecption and failed are not declared here, so they
     * come from BaseView. gainGBKline serves three request methods, and getLogonFailure is reached
     * only from whetherCollection.
     */
    public interface KLineNetResult extends BaseView {



        void gainHTGBTop(KLineHTopBean mKLineHTopBean);

        void gainHTBYTop(HTongTopLineBean mKLineHTopBean);

        void gainGBKline(KLineBean mKLineBean);

        void requestCollectState(RequestBean searchBean);

        void AddSelfChoose(BaseBean mBean);

        void DelSelfChoose(BaseBean mBean);

        void gainSmallMetalTop(KlineTopBean searchBean);

        void gainYSJSDetailTop(KlineTopBean searchBean);

        void getLogonFailure();
    }

}
