/*
 * Drives the enterprise detail screen: each public method starts a network request through the
 * inherited NetRequest and invoke helpers and turns the reply into a call on the attached view.
 * The replies it handles are detail, contact, search, add-follow and cancel-follow. Every request
 * uses the same three exits. doFail calls failed(null), doError reports the throwable, and the
 * subscriber checks the reply's code, where 200 means success and anything else becomes an error
 * or a toast. Error reports use 1000 for thrown errors, 1001 for an empty first search page and
 * 1002 for a server message.
 */
package com.renrobex.ebaiyin.company.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.company.model.EnterpriseDetailBean;
import com.renrobex.ebaiyin.company.model.EnterpriseDetailModel;
import com.renrobex.ebaiyin.company.model.EnterpriseSearchBean;
import com.renrobex.ebaiyin.company.model.adapter.EnterpriseContactBean;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

public class EnterpriseDetailPresenter extends BasePresenter<EnterpriseDetailPresenter.EnterpriseDetailNetResult> {

    /**
     * Callbacks the presenter invokes on its view with each parsed reply; errors and generic
     * failures go through the inherited BaseView methods errorExecption and failed.
     */
    public interface EnterpriseDetailNetResult extends BaseView {
        void gainEnterpriseDetail(EnterpriseDetailBean bean);

        void gainEnterpriseContact(EnterpriseContactBean bean);

        void gainEnterpriseSearch(EnterpriseSearchBean bean);

        /**
         * Receives the reply of both getAddAttention and getCancelAttention, so the view must read
         * the bean itself to tell which one succeeded.
         */
        void getAddCollect(CollectionBean bean);

        /**
         * Called only when a follow or unfollow reply carries Constants.LOFON_FAILURE.
         */
        void getLogonFailure();

    }

    /**
     * Loads the detail for the given id and hands it to the view only when the code is 200 and the
     * data list is non-empty.
     */
    public void gainEnterpriseDetail(final String id) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(EnterpriseDetailModel.getInstance().gainEnterpriseDetail(id), new Subscriber<EnterpriseDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(EnterpriseDetailBean model) {

                        if(model.getCode()== 200) {//判断是否获取成功
                            //判断data里面是否有数据

                            if(model.getData().size()!=0){
                                getView().gainEnterpriseDetail(model);
                            }

                        }else{//获取失败显示错误信息
                            // A non-200 reply passes the server's message, not the throwable, with
                            // code 1002.
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(model.getMsg(), 1002));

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
     * Fetches contact details for the given string and forwards any 200 reply to the view without
     * further checks on its data.
     */
    public void gainEnterpriseContact(final String decryptstring) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(EnterpriseDetailModel.getInstance().gainEnterpriseContact(decryptstring), new Subscriber<EnterpriseContactBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(EnterpriseContactBean model) {
                        if(model.getCode()==200) {/*判断是否获取成功*/
                            getView().gainEnterpriseContact(model);
                        }else{
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(model.getMsg(), 1002));
                            // Unlike the detail request, a failed contact reply also shows the
                            // server message as a short toast.
                            ToastAlone.showShortToast(model.getMsg());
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
     * Runs a keyword search; times is the page number passed to the model, and it also decides how
     * an empty result is reported.
     */
    public void gainEnterpriseSearch(final String key, final int times) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(EnterpriseDetailModel.getInstance().gainEnterpriseSearch(key, times), new Subscriber<EnterpriseSearchBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(EnterpriseSearchBean model) {
                        if(model.getCode()==200) {/*判断是否获取成功*/

                            // An empty list reports DATA_ZERO with code 1001 only when times is 1.
                            // For example, times 3 with no rows falls to the else branch, and the
                            // view receives the empty bean and must handle it.
                            if(model.getData().getList().size()==0&&times==1){

                                if(times==1) {
                                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                                }else{

                                    ToastAlone.showShortToast("没有更多了哦");
                                }

                            }else{
                                getView().gainEnterpriseSearch(model);
                            }


                        }else{
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(model.getMsg(), 1002));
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
     * Follows an item of the given type; the reply's message is toasted for every code, and the
     * code only decides which view method runs next.
     */
    public void  getAddAttention (final int attentionid, final int attentiontype){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(EnterpriseDetailModel.getInstance().getAddAttention(attentionid, attentiontype), new Subscriber<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions go through ExceptionHandle.handleException for a mapped
                        // error, while any other Throwable, such as an Error, is wrapped with code
                        // 1000.
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(CollectionBean model) {
                        if (model.getCode() == 200) {//判断是否获取成功
                            getView().getAddCollect(model);
                            ToastAlone.showShortToast(model.getMsg());
                        } else if (model.getCode() == Constants.LOFON_FAILURE) {//返回无效登录
                            ToastAlone.showShortToast(model.getMsg());
                            getView().getLogonFailure();
                        } else {
                            ToastAlone.showShortToast(model.getMsg());
                            // Any code other than 200 or the login-failure code ends in the
                            // generic failed(null).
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
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                }
            }
        });
    }




    /**
     * Mirrors getAddAttention but calls the model's cancel endpoint, and it reports success
     * through the same getAddCollect callback.
     */
    public void  getCancelAttention (final int attentionid, final int attentiontype){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(EnterpriseDetailModel.getInstance().getCancelAttention(attentionid, attentiontype), new Subscriber<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(CollectionBean model) {
                        if (model.getCode() == 200) {//判断是否获取成功
                            getView().getAddCollect(model);
                            ToastAlone.showShortToast(model.getMsg());
                        } else if (model.getCode() == Constants.LOFON_FAILURE) {//返回无效登录
                            ToastAlone.showShortToast(model.getMsg());
                            getView().getLogonFailure();
                        } else {
                            ToastAlone.showShortToast(model.getMsg());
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
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                }
            }
        });
    }



}
