/*
 * Sends follow requests for an AttentionView: it loads the followed list, loads the full followed
 * list, and adds or cancels a follow. Each method gives NetRequest a NetPerformSuccess with three
 * callbacks. doNext builds an rx Subscriber and passes it to invoke with a request from UserModel
 * or SpecialColumnModel. doFail and doError report straight to the view. Responses are sorted by
 * their code: 200 goes to a data callback; other codes become an errorExecption, a failed(null) or
 * a getLogonFailure call. Every result is sent back through getView().
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnModel;
import com.renrobex.ebaiyin.user.model.UserAttentionAllBean;
import com.renrobex.ebaiyin.user.model.UserAttentionBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ExceptionHandle.ResponeThrowable;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 * The type parameter binds getView() to AttentionView, so its four callbacks and BaseView's
 * errorExecption and failed are both reachable.
 */
public class AttentionPresenter extends BasePresenter<AttentionPresenter.AttentionView> {

    /**
     * These are the callbacks this presenter fires: two for attention lists, one for a changed
     * follow and one for a LOFON_FAILURE response code.
     */
    public interface AttentionView extends BaseView {
        void receiveAttentionData(UserAttentionBean bean);

        void receiveAttentionAllData(UserAttentionAllBean bean);

        void getLogonFailure();

        /**
         * Receives the CollectionBean of a successful add or cancel, so one callback serves both
         * directions.
         */
        void getAddCollect(CollectionBean bean);
    }


    /*请求关注*/
    public void sendAttentionRequse(final int times) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<UserAttentionBean> subscriber = new Subscriber<UserAttentionBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // List-request stream errors are wrapped as they are with code 1000,
                        // without the ExceptionHandle mapping that the add and cancel methods
                        // apply.
                        getView().errorExecption(new ResponeThrowable(e, 1000));

                    }

                    @Override
                    public void onNext(UserAttentionBean userAttentionBean) {
                        // A code other than 200 becomes a ResponeThrowable built from the server
                        // message with code 1002. A 200 response with an empty data list still
                        // reaches receiveAttentionData, because both branches make the same call.
                        if (userAttentionBean.getCode() == 200) {
                            if (userAttentionBean.getData().size() == 0) {
                                getView().receiveAttentionData(userAttentionBean);
                            } else {
                                getView().receiveAttentionData(userAttentionBean);
                            }
                        } else {
                            getView().errorExecption(new ResponeThrowable(userAttentionBean.getMsg(), 1002));
                        }
                    }
                };
                invoke(UserModel.getInstance().sedAttention(times), subscriber);
            }

            @Override
            public void doFail() {
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ResponeThrowable(e, 1000));
            }
        });
    }

    /*请求关注*/
    public void sendAttentionAllRequse(final int times) {
        // Same flow as sendAttentionRequse, but against sedAttentionAll and with no data-size
        // check. Any 200 response, empty or not, goes to receiveAttentionAllData.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<UserAttentionAllBean> subscriber = new Subscriber<UserAttentionAllBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ResponeThrowable(e, 1000));

                    }

                    @Override
                    public void onNext(UserAttentionAllBean userAttentionBean) {

                        if (userAttentionBean.getCode() == 200) {
                            getView().receiveAttentionAllData(userAttentionBean);
                        } else {
                            getView().errorExecption(new ResponeThrowable(userAttentionBean.getMsg(), 1002));
                        }
                    }
                };
                invoke(UserModel.getInstance().sedAttentionAll(times), subscriber);
            }

            @Override
            public void doFail() {
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ResponeThrowable(e, 1000));
            }
        });
    }
    /*取消关注*/
    public void sendCancelAttention(final int id, final int typ) {
        // Unlike the list requests, errors here go through ExceptionHandle.handleException, which
        // turns an Exception into the ResponeThrowable the view gets. Only throwables that are not
        // Exceptions, such as Errors, get the plain code-1000 wrapper.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<CollectionBean> subscriber = new Subscriber<CollectionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ResponeThrowable(e, 1000));
                        }

                    }

                    @Override
                    public void onNext(CollectionBean collectionBean) {
                        // Every outcome toasts the server message. A code of 200 passes the bean
                        // to getAddCollect, LOFON_FAILURE calls getLogonFailure, and any other
                        // code calls failed(null). Example: a response whose code equals
                        // LOFON_FAILURE shows its message, then calls getLogonFailure and never
                        // getAddCollect.
                        if (collectionBean.getCode() == 200) {
                            getView().getAddCollect(collectionBean);
                            ToastAlone.showShortToast(collectionBean.getMsg());
                        } else if (collectionBean.getCode() == Constants.LOFON_FAILURE) {
                            ToastAlone.showShortToast(collectionBean.getMsg());
                            getView().getLogonFailure();
                        } else {
                            ToastAlone.showShortToast(collectionBean.getMsg());
                            getView().failed(null);
                        }
                    }
                };
                // id and typ go to sedCancelAttention as given. Cancelling runs through UserModel,
                // while adding below runs through SpecialColumnModel.
                invoke(UserModel.getInstance().sedCancelAttention(id, typ), subscriber);
            }

            @Override
            public void doFail() {
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                // Same Exception split as the subscriber's onError, so a throwable reported by
                // NetRequest and one from the stream reach the view in the same form.
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ResponeThrowable(e, 1000));
                }
            }
        });
    }

    /*添加关注*/
    public void getAddAttention(final int attentionid, final int attentiontype) {
        // Mirrors sendCancelAttention step for step. It differs only in the request it subscribes
        // to: SpecialColumnModel.getAddAttention.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<CollectionBean> subscriber = new Subscriber<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(throwable));
                        } else {
                            getView().errorExecption(new ResponeThrowable(throwable, 1000));
                        }
                    }

                    @Override
                    public void onNext(CollectionBean collectionBean) {
                        // Success reuses getAddCollect, the same callback sendCancelAttention
                        // fires.
                        if (collectionBean.getCode() == 200) {
                            getView().getAddCollect(collectionBean);
                            ToastAlone.showShortToast(collectionBean.getMsg());
                        } else if (collectionBean.getCode() == Constants.LOFON_FAILURE) {
                            ToastAlone.showShortToast(collectionBean.getMsg());
                            getView().getLogonFailure();

                        } else {
                            ToastAlone.showShortToast(collectionBean.getMsg());
                            getView().failed(null);
                        }
                    }
                };
                invoke(SpecialColumnModel.getInstance().getAddAttention(attentionid,attentiontype), subscriber);
            }

            @Override
            public void doFail() {
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                if(e instanceof Exception){
                    getView().errorExecption(ExceptionHandle.handleException(e));
                }else{
                    getView().errorExecption(new ResponeThrowable(e, 1000));
                }
            }
        });
    }
}
