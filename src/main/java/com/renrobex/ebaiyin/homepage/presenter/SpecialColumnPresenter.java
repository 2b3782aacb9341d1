/*
 * Drives the expert special-column screen: header data, a paged expert article list, and following
 * or unfollowing an item. Each method gives NetRequest a callback whose doNext subscribes, via
 * invoke, to an Observable from the SpecialColumnModel singleton, and whose doFail and doError
 * report to the view. Throwables that are Exceptions go through ExceptionHandle.handleException
 * for classification, and only other Throwables are wrapped with code 1000. The follow calls also
 * recognise Constants.LOFON_FAILURE and tell the view through getLogonFailure.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import android.util.Log;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.ExpertArticleListBean;
import com.renrobex.ebaiyin.homepage.model.HeadViewSpecialColumnBean;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

public class SpecialColumnPresenter extends BasePresenter<SpecialColumnPresenter.SpecialColumnView> {
    /**
     * getLogonFailure is called from both follow methods when the reply code equals
     * Constants.LOFON_FAILURE; getAddCollect receives successful replies for both following and
     * unfollowing.
     */
    public interface SpecialColumnView extends BaseView {
        void getIndex(HeadViewSpecialColumnBean data);

        void getLogonFailure();

        void getAddCollect(CollectionBean data);

        void getExpertArticleListBean(ExpertArticleListBean data);


    }


    /**
     * A stream error or doError goes to errorExecption. A non-200 reply only shows a toast.
     * Code 200, doFail and errors reach the view.
     */
    public void getExpertArticleList(final int page) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                // page is forwarded to the model and also checked in onNext to detect an empty
                // first page.
                invoke(SpecialColumnModel.getInstance().getExpertArticleList(page), new Subscriber<ExpertArticleListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exception subclasses go to ExceptionHandle.handleException for
                        // classification; other Throwables, such as an Error, are wrapped
                        // unclassified with code 1000.
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(ExpertArticleListBean bean) {
                        if (bean.getCode() == 200) {
                            // Page 1 with no articles becomes a code-1001 DATA_ZERO error, while a
                            // later empty page, say page 4, is still passed to
                            // getExpertArticleListBean with an empty list.
                            if (bean.getData().size() == 0 && page == 1) {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            } else {
                                getView().getExpertArticleListBean(bean);
                            }
                        } else {
                            ToastAlone.showShortToast(bean.getMsg());
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                // failed receives null here, as it does in the non-200 branches of the follow
                // calls.
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                // Same split as onError: handleException for Exceptions, code 1000 for other
                // Throwables.
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                }
            }
        });
    }

    /**
     * Loads the header data for the given page. A non-200 reply only shows a toast, and errors
     * go to errorExecption.
     */
    public void getIndex(final int page) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(SpecialColumnModel.getInstance().getIndex(page), new Subscriber<HeadViewSpecialColumnBean>() {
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
                    public void onNext(HeadViewSpecialColumnBean bean) {
                        if (bean.getCode() == 200) {
                            // Unlike the article list, the header reply is passed on without any
                            // empty-data check.
                            getView().getIndex(bean);
                        } else {
                            ToastAlone.showShortToast(bean.getMsg());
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
     * Follows the item identified by attentionid and attentiontype. The reply is routed three ways
     * by its code, and the server message is toasted in each branch.
     */
    public void getAddAttention(final int attentionid, final int attentiontype) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(SpecialColumnModel.getInstance().getAddAttention(attentionid, attentiontype), new Subscriber<CollectionBean>() {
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
                    public void onNext(CollectionBean bean) {

                        // Code 200 hands the bean to getAddCollect before toasting its message.
                        // Constants.LOFON_FAILURE toasts and calls getLogonFailure, and any other
                        // code toasts and calls failed(null).
                        if (bean.getCode() == 200) {
                            getView().getAddCollect(bean);
                            ToastAlone.showShortToast(bean.getMsg());
                        } else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            ToastAlone.showShortToast(bean.getMsg());
                            getView().getLogonFailure();
                        } else {
                            ToastAlone.showShortToast(bean.getMsg());
                            getView().failed(null);
                        }
                    }
                });
            }

            @Override
            public void doFail() {
                getView().failed(null);
                // Logs a fixed tag and text at info level after reporting the failure; the other
                // doFail handlers in this class only call failed.
                Log.i("====", "==throwable==");
            }

            @Override
            public void doError(Throwable e) {
                // Classified through handleException when e is an Exception, otherwise wrapped
                // with code 1000, as in onError.
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,
                            1000));
                }
            }
        });
    }

    /**
     * Unfollows the item identified by attentionid and attentiontype, with the same three-way
     * reply handling as getAddAttention.
     */
    public void getCancelAttention(final int attentionid, final int attentiontype) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(SpecialColumnModel.getInstance().getCancelAttention(attentionid, attentiontype), new Subscriber<CollectionBean>() {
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
                    public void onNext(CollectionBean bean) {

                        if (bean.getCode() == 200) {
                            // Success is reported through getAddCollect, the same callback
                            // getAddAttention uses, so the callback alone does not tell the view
                            // whether a reply came from a follow or an unfollow.
                            getView().getAddCollect(bean);
                            ToastAlone.showShortToast(bean.getMsg());
                        } else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            ToastAlone.showShortToast(bean.getMsg());
                            // The login-failure code reaches getLogonFailure instead of failed, so
                            // the view's generic failure path is not called for it.
                            getView().getLogonFailure();
                        } else {
                            ToastAlone.showShortToast(bean.getMsg());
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
                // Same classification as the stream's onError: Exceptions via handleException,
                // other Throwables with code 1000.
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,
                            1000));
                }
            }
        });
    }
}
