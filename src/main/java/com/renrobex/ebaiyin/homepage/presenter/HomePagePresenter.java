/*
 * Feeds a screen with data from four HomePageModel requests (getHotBrandWord, getHotInfo,
 * getRecommendCompanies, getQuotedPrice), two UserModel requests (version update and socket
 * address), and a Socket.IO connection that streams market data. The REST methods share one shape:
 * NetRequest runs doNext, which hands a model call and a Subscriber to invoke, and the Subscriber
 * turns the reply code into a view callback, a toast or an error. BaiyinTD and OnDisconnect work
 * on the static MyApplication.mSocket that the rest of the app shares. The onNewMessage listener
 * relies on mContext and gson, which BaiyinTD sets before registering it.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.homepage.model.HomePageBannerBean;
import com.renrobex.ebaiyin.homepage.model.HomePageModel;
import com.renrobex.ebaiyin.homepage.model.HotInfoBean;
import com.renrobex.ebaiyin.homepage.model.QuotedPriceBean;
import com.renrobex.ebaiyin.homepage.model.SocketAddressBean;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.model.VersionUpdatBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import io.socket.client.IO;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONArray;

import rx.Subscriber;

public class HomePagePresenter extends BasePresenter<HomePagePresenter.HomePageNetResult> {


    /**
     * Requests getHotBrandWord from HomePageModel and hands a non-empty result to the view's
     * getHompPageBanner.
     */
    public void getHomePageBanner(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(HomePageModel.getInstance().getHotBrandWord(), new Subscriber<HomePageBannerBean>() {
                    @Override
                    public void onError(Throwable e) {
                            // Every subscriber error here is wrapped with code 1000 as it is,
                            // without ExceptionHandle.handleException, unlike the other
                            // presenters.
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(HomePageBannerBean homePageBannerBean) {
                        // A 200 reply with an empty data list becomes error 1001 with DATA_ZERO. A
                        // non-200 reply both toasts msg and raises error 1002 carrying that msg.
                        // So the view gets an error callback in every case except a non-empty
                        // success.
                        if (homePageBannerBean.getCode() == 200){
                            if (homePageBannerBean.getData().size() == 0 ){
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            }else {
                                getView().getHompPageBanner(homePageBannerBean);
                            }
                        }else {
                            ToastAlone.showShortToast(homePageBannerBean.getMsg());
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(homePageBannerBean.getMsg(), 1002));
                        }
                    }
                });
            }
            @Override
            public void doFail() {
                // doFail reports only failed(null), with no detail, while doError below wraps its
                // Throwable with code 1000.
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * Loads hot info, passing times unchanged to HomePageModel.getHotInfo. Replies are sorted the
     * same way as in getHomePageBanner.
     */
    public void getHotInfoList(final int times){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(HomePageModel.getInstance().getHotInfo(times), new Subscriber<HotInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(HotInfoBean hotInfoList) {
                        if (hotInfoList.getCode() == 200){
                            if (hotInfoList.getData().size() == 0){
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            }else {
                                getView().getHotInfoList(hotInfoList);
                            }
                        }else {
                            ToastAlone.showShortToast(hotInfoList.getMsg());
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(hotInfoList.getMsg(), 1002));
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
     * Follows the same flow as getHomePageBanner: an empty list gives error 1001, a non-200 reply
     * gives a toast plus error 1002, and otherwise the bean goes to getRecommendCompanise.
     */
    public void getRecommendCompanies(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(HomePageModel.getInstance().getRecommendCompanies(), new Subscriber<EnterpriseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(EnterpriseBean RecommendCompanies) {
                        if (RecommendCompanies.getCode() == 200){
                            if (RecommendCompanies.getData().size() == 0){
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            }else {
                                getView().getRecommendCompanise(RecommendCompanies);
                            }
                        }else {
                            ToastAlone.showShortToast(RecommendCompanies.getMsg());
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(RecommendCompanies.getMsg(), 1002));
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
     * Follows the same flow again, delivering a non-empty QuotedPriceBean to the view's
     * getQuotedPrice.
     */
    public void getQuotedPrice(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(HomePageModel.getInstance().getQuotedPrice(), new Subscriber<QuotedPriceBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(QuotedPriceBean quotedPrice) {
                        if (quotedPrice.getCode() == 200){
                            if (quotedPrice.getData().size() == 0){
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            }else {
                                getView().getQuotedPrice(quotedPrice);
                            }
                        }else {
                            ToastAlone.showShortToast(quotedPrice.getMsg());
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(quotedPrice.getMsg(), 1002));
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
     * Activity used to post socket messages to the UI thread. It is assigned only in BaiyinTD, so
     * onNewMessage depends on that call having run.
     */
    Activity mContext;
    /**
     * Holds the code list last passed to BaiyinTD and emitted with setcode. BaiyinTD replaces the
     * initial empty array with the caller's array.
     */
    private JSONArray array = new JSONArray();
    /**
     * Created in BaiyinTD and used by onNewMessage to parse each incoming message.
     */
    private Gson gson ;

    /*
   *获取行情价格
    * */
    public void BaiyinTD(Activity mContext, final JSONArray array) {
        // The fields are set before the socket is built, so onNewMessage, registered below, finds
        // mContext and gson ready. They stay set even when socket creation fails.
        this.mContext = mContext;
        this.array = array;
        gson = new Gson();
        try {
            // The address comes from SocketIp for this Activity. The new socket is stored in the
            // static MyApplication.mSocket, replacing whatever socket was held there, and
            // OnDisconnect acts only on the socket currently held.
            MyApplication.mSocket = IO.socket(SocketIp.getInstance(mContext).getIpAddress());
        } catch (URISyntaxException e) {
            // If socket creation throws, the error is printed and no connection is made.
            e.printStackTrace();
            return;
        }
        MyApplication.mSocket.connect();
        // The listener is attached before setcode is emitted, so replies to the code list already
        // have a handler.
        MyApplication.mSocket.on("sendmarket", onNewMessage).emit("setcode", array);
    }

    /**
     * Kept as one field so that OnDisconnect can pass this same instance to off() and detach it.
     */
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket.IO delivers events on its own thread, so parsing and the view call are posted
            // through runOnUiThread on mContext.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("====", "onNewMessage111111");
                    // Each sendmarket message is taken to carry a JSONArray as its first argument.
                    JSONArray data = (JSONArray) args[0];
                    // The raw array is wrapped in an envelope with code 200 and msg null so Gson
                    // can parse it into a BaseSockeTentity. For example, a payload [x] becomes
                    // {"code": 200,"msg": null, "data":[x]}.
                    String result = "{\"code\": 200," +
                            "\"msg\": null, \"data\":" + data.toString() + "}";
                    BaseSockeTentity baseSockeTentity = gson.fromJson(result, BaseSockeTentity.class);
                    Log.i("====", "result=" + result);
                    getView().getAgeCoutData(baseSockeTentity);
                }
            });
        }
    };

    /**
     * Disconnects the shared socket and removes onNewMessage. The null check makes this a no-op
     * when no socket was ever created, and MyApplication.mSocket itself is left assigned
     * afterwards.
     */
    public void OnDisconnect() {
        if (MyApplication.mSocket != null) {
            MyApplication.mSocket.disconnect();
            MyApplication.mSocket.off("sendmarket", onNewMessage);
            Log.i("====", "OnDisconnect");
        }
    }

    /*
    *版本更新
    * */
    public void setVersionUpdata(final String type) {
        // Sends type to UserModel.setVersionUpdata. Success is judged against Constants.SUCCESS
        // rather than a literal 200, and any other code calls failed(null) without a toast.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setVersionUpdata(type), new Subscriber<VersionUpdatBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(VersionUpdatBean version) {
                        if (version.getCode() == Constants.SUCCESS) {
                            getView().showUpdata(version);
                        }else {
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /*
   *获取行情地址
    * */
    public void setSocketAddress() {
        // Fetches the socket address from UserModel and passes it to getSocketAddress on
        // Constants.SUCCESS. Any other code calls failed(null), again without a toast.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setSocketAddress(), new Subscriber<SocketAddressBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(SocketAddressBean address) {
                        if (address.getCode() == Constants.SUCCESS) {
                            getView().getSocketAddress(address);
                        }else {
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }





    /**
     * View callbacks for this presenter. Each REST request has its own success callback,
     * getAgeCoutData receives every parsed socket message on the UI thread, and failed and
     * errorExecption come from BaseView.
     */
    public interface HomePageNetResult extends BaseView{
        void getHompPageBanner(HomePageBannerBean homePageBannerBean);
        void getHotInfoList(HotInfoBean hotInfoList);
        void getRecommendCompanise(EnterpriseBean RecommendCompanies);
        void getQuotedPrice(QuotedPriceBean quotedPrice);
        void onConnect(String typeFlag);
        void onDisConnect(String typeFlag);
        void getAgeCoutData(BaseSockeTentity baseSockeTentity);
        void showUpdata(VersionUpdatBean version);
        void getSocketAddress(SocketAddressBean address);
    }
}
