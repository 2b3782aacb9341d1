/*
 * Loads market lists through the MarketModel singleton and hands them to a MarketNetResult view,
 * using the NetRequest, invoke and Subscriber chain. Code 200 is success, other codes become a
 * ResponeThrowable with code 1002, and thrown errors use code 1000. The methods differ on an empty
 * data list. The category and RenroBex requests skip the view callback. The two XJSBean requests
 * report an error built from the inherited DATA_ZERO message with code 1000. Both XJSBean requests
 * deliver through the single gainYSJSData callback.
 */
package com.renrobex.ebaiyin.market.presenter;

import android.util.Log;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.market.model.RenroBexDataBean;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.market.model.MarketModel;
import com.renrobex.ebaiyin.market.model.XJSBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import rx.Subscriber;

public class MarketPresenter extends BasePresenter<MarketPresenter.MarketNetResult>{

    private String TAG="MarketPresenter";

    /**
     * Fetches the category list; on 200 with an empty list no view method is called at all, so the
     * view receives neither data nor an error.
     */
    public void gainMarketCateGory(){

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(MarketModel.getInstance().gainMarketCateGory(), new Subscriber<MarketCategotyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(MarketCategotyBean mMarketCategotyBean) {

                        if (mMarketCategotyBean.getCode() == 200) {

                            if(mMarketCategotyBean.getData().size()!=0){
                                getView().gainMarketCateGory(mMarketCategotyBean);
                            }

                        } else {

                            // A non-200 reply reports the server message with code 1002 whether or
                            // not the list is empty; the size check applies only to successful
                            // replies.
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mMarketCategotyBean.getMsg(), 1002));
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
                // Besides reporting to the view, doError here also writes the throwable's toString
                // and message to the Android info log; this is the only method in the file that
                // logs.
                Log.i("====","==throwable=="+throwable.toString()+throwable.getMessage());
            }
        });
    }

    /**
     * Same flow as gainMarketCateGory for RenroBexDataBean, including skipping the view when the
     * list is empty.
     */
    public void gainRenroBexData(){

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(MarketModel.getInstance().gainRenroBexData(), new Subscriber<RenroBexDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(RenroBexDataBean mMarketCategotyBean) {

                        if (mMarketCategotyBean.getCode() == 200) {

                            if(mMarketCategotyBean.getData().size()!=0){
                                getView().gainRenroBexData(mMarketCategotyBean);
                            }

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mMarketCategotyBean.getMsg(), 1002));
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
     * Requests XJSBean data with the given times argument, passed straight to the model; results
     * go to gainYSJSData.
     */
    public void gainYSJSData(final int times){

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(MarketModel.getInstance().gainYSJSData(times), new Subscriber<XJSBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(final XJSBean mXJSBean) {

                        if (mXJSBean.getCode() == 200) {

                            // An empty list is turned into an error rather than skipped; it uses
                            // code 1000 with the DATA_ZERO message, so the view sees the same code
                            // as a thrown error and must look at the message to tell them apart.
                            if(mXJSBean.getData().size()==0){

                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1000));

                            }else{

                                getView().gainYSJSData(mXJSBean);
                            }

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mXJSBean.getMsg(), 1002));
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
     * Variant of gainYSJSData that also passes id to the model's getSelfMarkeList; empty and
     * non-200 handling is identical.
     */
    public void getSelfMarkeList(final int times,final int id){

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(MarketModel.getInstance().getSelfMarkeList(times,id), new Subscriber<XJSBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(XJSBean mXJSBean) {

                        if (mXJSBean.getCode() == 200) {

                            if(mXJSBean.getData().size()==0){

                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1000));

                            }else{

                                // Delivered through gainYSJSData, so the view cannot tell from the
                                // callback whether this method or gainYSJSData produced the bean.
                                getView().gainYSJSData(mXJSBean);
                            }

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(mXJSBean.getMsg(), 1002));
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
     * Callback contract for the market view. gainMarketCateGory and gainRenroBexData are never
     * called with an empty list.
     */
    public interface MarketNetResult extends BaseView {

        void gainMarketCateGory(MarketCategotyBean mMarketCategotyBean);

        void gainRenroBexData(RenroBexDataBean mMarketCategotyBean);

        /**
         * Receives results of both gainYSJSData and getSelfMarkeList, and only ever with a
         * non-empty list.
         */
        void gainYSJSData(XJSBean mXJSBean);
    }

}
