/*
 * Loads an expert's profile and their article pages for an ExperDetailView, and follows or
 * unfollows that expert. Each method gives NetRequest a callback. Its doNext builds a Subscriber
 * and passes it to invoke with a request from IndustyInterviewModel or SpecialColumnModel. Stream
 * errors that are Exceptions go through ExceptionHandle.handleException, and other throwables get
 * a code-1000 ResponeThrowable. Follow and unfollow responses send LOFON_FAILURE to
 * getLogonFailure and success to getAddCollect.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.ExpertDetailArticleListBean;
import com.renrobex.ebaiyin.homepage.model.ExpertDetailBean;
import com.renrobex.ebaiyin.homepage.model.IndustyInterviewModel;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ExceptionHandle.ResponeThrowable;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 * The type parameter ties getView() to ExperDetailView, which gives access to its four callbacks
 * plus BaseView's failed and errorExecption.
 */
public class ExperDetailPresenter extends BasePresenter<ExperDetailPresenter.ExperDetailView> {


    /**
     * getExpertArticleList receives the ExpertDetailBean from the profile request.
     * getExpertDetailArticleList receives each ExpertDetailArticleListBean page.
     */
    public interface ExperDetailView extends BaseView {
        void getExpertArticleList(ExpertDetailBean bean);

        void getExpertDetailArticleList(ExpertDetailArticleListBean bean);

        void getAddCollect(CollectionBean bean);

        /**
         * Fired when a follow or unfollow response carries Constants.LOFON_FAILURE.
         */
        void getLogonFailure();
    }

    /*专家人员信息*/
    public void getExpertArticleList(final int id, final int userTyp) {
        // id and userTyp go to IndustyInterviewModel.getExpertDetail. A 200 response hands the
        // whole bean to the view; any other code calls failed(null) without the server message.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<ExpertDetailBean> subscriber = new Subscriber<ExpertDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The instanceof check separates Exceptions, which ExceptionHandle
                        // converts, from Errors and other throwables, which are wrapped as they
                        // are with code 1000.
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(ExpertDetailBean expertDetailBean) {
                        if (expertDetailBean.getCode() == 200) {
                            getView().getExpertArticleList(expertDetailBean);
                        } else {
                            getView().failed(null);
                        }
                    }
                };

                // The profile bean is delivered whole, with no data-size check, unlike the article
                // list.
                invoke(IndustyInterviewModel.getInstance().getExpertDetail(id, userTyp), subscriber);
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

    /*专家相关文章*/
    public void getExpertDetailArticleList(final int id, final int userTyp, final int page) {
        // page is forwarded with id and userTyp. The presenter keeps no page counter, so the
        // caller chooses the page on each call.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<ExpertDetailArticleListBean> subscriber = new Subscriber<ExpertDetailArticleListBean>() {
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
                    public void onNext(ExpertDetailArticleListBean expertDetailBean) {
                        if (expertDetailBean.getCode() == 200) {
                            // An empty page still reaches the view, after a toast. The two
                            // branches make the same call and differ only in that toast.
                            if (expertDetailBean.getData().size() == 0) {
                                ToastAlone.showShortToast("暂无更多数据");
                                getView().getExpertDetailArticleList(expertDetailBean);
                            } else {
                                getView().getExpertDetailArticleList(expertDetailBean);
                            }
                        } else {
                            // On a rejected page, failed(null) runs before the server message is
                            // toasted.
                            getView().failed(null);
                            ToastAlone.showShortToast(expertDetailBean.getMsg());
                        }
                    }
                };
                invoke(IndustyInterviewModel.getInstance().getExpertDetailArticleList(id, userTyp, page), subscriber);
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

    /*添加关注专家*/
    public void getAddAttention(final int attentionid, final int attentiontype) {
        // Follows through SpecialColumnModel.getAddAttention, the same request AttentionPresenter
        // uses for adding.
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

                        // Only the 200 branch toasts here; a LOFON_FAILURE or other code reaches
                        // the view through getLogonFailure or failed(null) with no message.
                        // Example: a LOFON_FAILURE response calls getLogonFailure and shows no
                        // toast.
                        if (collectionBean.getCode() == 200) {
                            getView().getAddCollect(collectionBean);
                            ToastAlone.showShortToast(collectionBean.getMsg());
                        } else if (collectionBean.getCode() == Constants.LOFON_FAILURE) {
                            getView().getLogonFailure();

                        } else {
                            getView().failed(null);
                        }


                    }
                };
                invoke(SpecialColumnModel.getInstance().getAddAttention(attentionid, attentiontype), subscriber);

            }

            @Override
            public void doFail() {
                // A NetRequest failure calls failed(null), the same signal a rejected follow
                // response with another code gives.
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {

                // Applies the same Exception split as onError, so errors look the same whichever
                // path reports them.
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ResponeThrowable(e, 1000));
                }
            }
        });
    }

    /*取消关注专栏*/
    public void getCancelAttention(final int attentionid, final int attentiontype) {

        // Unfollows through SpecialColumnModel.getCancelAttention, taking the same id and type
        // pair as the follow call.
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
                    public void onNext(CollectionBean mAddCollectBean) {
                        // Unlike following, a rejected unfollow toasts the message before
                        // failed(null); LOFON_FAILURE still skips the toast.
                        if (mAddCollectBean.getCode() == 200) {
                            getView().getAddCollect(mAddCollectBean);
                            ToastAlone.showShortToast(mAddCollectBean.getMsg());
                        } else if (mAddCollectBean.getCode() == Constants.LOFON_FAILURE) {
                            getView().getLogonFailure();
                        } else {
                            ToastAlone.showShortToast(mAddCollectBean.getMsg());
                            getView().failed(null);
                        }

                    }
                };
                invoke(SpecialColumnModel.getInstance().getCancelAttention(attentionid, attentiontype), subscriber);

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
                    getView().errorExecption(new ResponeThrowable(e, 1000));
                }

            }
        });
    }






}
