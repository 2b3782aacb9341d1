/*
 * Loads a paged list of experts and adds or cancels a follow on one, passing each outcome to an
 * ExperListView. Every public method wraps its request in NetRequest. The doNext callback hands a
 * SpecialColumnModel call and a Subscriber to invoke, and the Subscriber sorts the reply by its
 * code into view callbacks or toasts. Errors that are Exception instances go through
 * ExceptionHandle.handleException, while any other Throwable is wrapped with code 1000. All three
 * methods use the same shape, so a change to reply handling usually belongs in each of them.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnBean;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

public class ExperListPresenter extends BasePresenter<ExperListPresenter.ExperListView> {

    /**
     * Fetches one page of experts, and page is passed to the model unchanged. Page 1 is special:
     * only there does an empty reply count as an error rather than the end of the list.
     */
    public void getExpertList(final int page){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(SpecialColumnModel.getInstance().getExpertList(page), new Subscriber<SpecialColumnBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An Exception is converted by ExceptionHandle.handleException. Any other
                        // Throwable, such as an Error, is wrapped directly with code 1000, so the
                        // view always receives a ResponeThrowable.
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }
                    @Override
                    public void onNext(SpecialColumnBean special) {
                        // Only code 200 can reach the view. Any other code shows the server's msg
                        // as a toast and nothing else, so the view gets no callback in that case.
                        if (special.getCode() == 200){
                            // Example: an empty data list for page 1 raises error 1001 with
                            // DATA_ZERO and getExpertList is not called. An empty list for page 3
                            // instead shows a toast and still passes the empty bean to
                            // getExpertList.
                            if (special.getData().size() == 0&&page==1){
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            }else {
                                if (special.getData().size()==0){
                                    ToastAlone.showShortToast("暂无更多数据");
                                }
                                getView().getExpertList(special);
                            }
                        }else {
                            ToastAlone.showShortToast(special.getMsg());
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
     * Adds a follow for attentionid of the given attentiontype. The reply code picks one of three
     * outcomes, and each outcome also shows the server's msg.
     */
    public void getAddAttention(final int attentionid, final int attentiontype){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(SpecialColumnModel.getInstance().getAddAttention(attentionid,attentiontype), new Subscriber<CollectionBean>() {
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
                    public void onNext(CollectionBean collection) {
                        // Code 200 passes the bean to getAddCollect, then toasts its msg.
                        // Constants.LOFON_FAILURE toasts and calls getLogonFailure. Any other code
                        // toasts and calls failed(null).
                        if (collection.getCode() == 200) {
                            getView().getAddCollect(collection);
                            ToastAlone.showShortToast(collection.getMsg());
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

            // This doError forwards the error to the view using the same Exception/Throwable split
            // as onError, unlike the doError in getExpertList.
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
     * Cancels a follow, taking the same arguments as getAddAttention and following the same three
     * reply branches. A successful cancel also reaches the view through getAddCollect, so the view
     * receives additions and cancellations on one callback.
     */
    public void getCancelAttention(final int attentionid, final int attentiontype){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(SpecialColumnModel.getInstance().getCancelAttention(attentionid,attentiontype), new Subscriber<CollectionBean>() {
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
                    public void onNext(CollectionBean collection) {
                        if (collection.getCode() == 200) {
                            getView().getAddCollect(collection);
                            ToastAlone.showShortToast(collection.getMsg());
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
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                }
            }
        });
    }

    /**
     * Callbacks this presenter drives. getAddCollect serves both follow and unfollow results, and
     * getLogonFailure fires only for Constants.LOFON_FAILURE replies. errorExecption and failed
     * come from BaseView.
     */
    public interface ExperListView extends BaseView{
        void getExpertList(SpecialColumnBean special);
        void getAddCollect(CollectionBean collection);
        void getLogonFailure();
    }
}
