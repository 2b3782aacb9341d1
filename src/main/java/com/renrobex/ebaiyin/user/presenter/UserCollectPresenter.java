/*
 * Presenter that loads a page of the user's collected items, cancels a collected item through two
 * entry points, and loads a page of a user's articles, passing each outcome to a CollectView. Each
 * public method hands a NetPerformSuccess to NetRequest, and the UserModel call is made only from
 * its doNext through invoke with an rx Subscriber. A response with code 200 goes to a view success
 * callback, except that the two list requests treat an empty list as an error with code 1001 and
 * DATA_ZERO. Any other code sends the server message with 1002, and thrown errors use 1000.
 */
package com.renrobex.ebaiyin.user.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.CancelAttention;
import com.renrobex.ebaiyin.user.model.UserArticleBean;
import com.renrobex.ebaiyin.user.model.UserCollectBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import rx.Subscriber;

/**
 * The type argument makes getView() return a CollectView, so every callback below can call the
 * four result methods directly.
 */
public class UserCollectPresenter extends BasePresenter<UserCollectPresenter.CollectView>
{


    /**
     * The page value pag is passed unchanged to the model; paging rules are left to the server.
     */
    public void sendUserCollect(final int pag)
    {
        // Only doNext starts the request; doFail and doError report to the view without any call
        // to the model.
        NetRequest(new BasePresenter.NetPerformSuccess() {
            @Override
            public void doNext()
            {
                invoke(UserModel.getInstance().sedUserCollect(pag), new Subscriber<UserCollectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Code 1000 marks a failure thrown in the stream, as opposed to 1001 and
                        // 1002, which come from a parsed response.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }

                    @Override
                    public void onNext(UserCollectBean bean)
                    {
                      if(bean.getCode() == 200){
                          // A successful but empty page, for example one requested past the last
                          // item, reaches the view as error 1001 and never as getUserCollect with
                          // zero items.
                          if(bean.getData().size() == 0){
                              getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO,1001));
                          }else {
                              getView().getUserCollect(bean);
                          }
                      }else {
                          // Any code other than 200, for example 500, passes the server's own
                          // message to the view with code 1002.
                          getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(),1002));
                      }
                    }
                });
            }

            @Override
            public void doFail() {
                // failed carries no payload here, so the view cannot tell why the request did not
                // run.
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }

    /**
     * Result callbacks for the presenter: getUserCamcelCollect answers sendCancelCollect,
     * LongDeleteSuccess answers LongDeleteCollectState, and the other two answer the list
     * requests.
     */
    public interface CollectView extends BaseView<BaseBean>
    {
        void getUserCollect(UserCollectBean userCollectBean);
        void getUserCamcelCollect(CancelAttention cancelAttention);
        void LongDeleteSuccess(CancelAttention cancelAttention);
        void getUserArticle(UserArticleBean userArticleBean);
    }




    /**
     * Makes the same sendCancelCollect model call as the method below; the only difference is that
     * success goes to LongDeleteSuccess, so the view can tell which action finished.
     */
    public void LongDeleteCollectState(final String id, final String typ)
    {
        NetRequest(new BasePresenter.NetPerformSuccess() {
            @Override
            public void doNext()
            {
                invoke(UserModel.getInstance().sendCancelCollect(id, typ), new Subscriber<CancelAttention>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                    }

                    @Override
                    public void onNext(CancelAttention cancelAttention)
                    {
                        // Cancel responses have no empty-data check; a 200 alone counts as
                        // success.
                        if(cancelAttention.getCode() == 200){
                            getView().LongDeleteSuccess(cancelAttention);
                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(cancelAttention.getMsg(),1002));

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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }


    public void sendCancelCollect(final String id, final String typ)
    {
        NetRequest(new BasePresenter.NetPerformSuccess() {
            @Override
            public void doNext()
            {
                invoke(UserModel.getInstance().sendCancelCollect(id, typ), new Subscriber<CancelAttention>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                    }

                    @Override
                    public void onNext(CancelAttention cancelAttention)
                    {
                        if(cancelAttention.getCode() == 200){
                            getView().getUserCamcelCollect(cancelAttention);
                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(cancelAttention.getMsg(),1002));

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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }


    /**
     * Like sendUserCollect, but pag and Userid select a page of that user's articles, with the
     * same 200, empty and other-code split.
     */
    public void sendArticle(final int pag, final int Userid)
    {
        NetRequest(new BasePresenter.NetPerformSuccess() {
            @Override
            public void doNext()
            {
                invoke(UserModel.getInstance().sendArticle(pag,Userid), new Subscriber<UserArticleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                    }

                    @Override
                    public void onNext(UserArticleBean userArticleBean)
                    {
                        if(userArticleBean.getCode() == 200){
                            // An empty article list becomes error 1001 instead of reaching
                            // getUserArticle.
                            if(userArticleBean.getData().size() == 0){
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO,1001));
                            }else {
                                getView().getUserArticle(userArticleBean);
                            }
                        }else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(userArticleBean.getMsg(),1002));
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
}
