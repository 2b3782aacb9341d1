/*
 * Streams long-line chart data for a list of codes over the shared Socket.IO connection. It also
 * loads three kinds of HTTP data, RenroBex data, quoted prices and the market top info, for an
 * InportResult view. Socket messages are parsed on the UI thread into LongLineBean and passed to
 * getLongLine. Each HTTP method follows the same shape: NetRequest runs doNext, which subscribes
 * to a model observable. A code 200 response goes to a typed view callback, while other codes and
 * errors go to errorExecption, and a NetRequest failure goes to failed(null).
 */
package com.renrobex.ebaiyin.market.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.model.HomePageModel;
import com.renrobex.ebaiyin.homepage.model.QuotedPriceBean;
import com.renrobex.ebaiyin.market.model.AgeContinuous;
import com.renrobex.ebaiyin.market.model.Hangqing2TopInfoBean;
import com.renrobex.ebaiyin.market.model.RenroBexDataBean;
import com.renrobex.ebaiyin.market.model.LongLineBean;
import com.renrobex.ebaiyin.market.model.MarketModel;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import io.socket.client.IO;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONArray;

import rx.Subscriber;

/**
 * des: 固定趣势图
 */
public class InportPresenter extends BasePresenter<InportPresenter.InportResult> {
    Activity mContext;

    private Gson gson;
    private final String TAG = "InportPresenter";
    private JSONArray jsonArray = new JSONArray();

    /**
     * 形态
     *
     * @param codeno
     */
    public void RequestAugCoutin2(Activity context, JSONArray codeno) {
        Log.i(TAG, "InportPresenter socket");
        this.jsonArray = null;
        // mContext must be set before the listener is registered, because each message is posted
        // through it. MyApplication.mSocket is shared, so this closes and replaces whatever socket it held.
        mContext = context;
        jsonArray = codeno;
        gson = new Gson();
        SOCKET_SERVER_URL = SocketIp.getInstance(mContext).getIpAddress();

        // This runs before IO.socket, so disconnect and off act on the socket being replaced
        // rather than on the one about to be created.
        OnDisconnect();
        try {
            MyApplication.mSocket = IO.socket(SOCKET_SERVER_URL);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        MyApplication.mSocket.connect();
        MyApplication.mSocket.on("sendmarket", onNewMessage);
        // The new connection is told which codes to stream through the setcode event; the answers
        // come back as sendmarket events.
        MyApplication.mSocket.emit("setcode", codeno);
    }

    public void OnDisconnect() {
        // The null check lets this run safely on the first request, when no socket has been
        // created yet.
        if (MyApplication.mSocket != null){
            MyApplication.mSocket.disconnect();
            // Only this presenter's onNewMessage instance is detached; other sendmarket listeners
            // on the same socket are not touched.
            MyApplication.mSocket.off("sendmarket", onNewMessage);
            Log.i(TAG, "OnDisconnect------OnDisconnect");
        }
    }

    /**
     * 形态该变监听
     */
    String SOCKET_SERVER_URL;
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket.IO delivers events on its own thread, so the parsing and the view call are
            // moved onto the Activity's UI thread through mContext.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // args[0] must be a JSONArray. For example, [{"p":1}] becomes {"code":
                    // 200,"msg": null, "data":[{"p":1}]}, which is parsed into LongLineBean and
                    // handed to the view without any check of its contents.
                    JSONArray mJsonArray = ((JSONArray) args[0]);
                    String data = "{\"code\": 200,\"msg\": null, \"data\":" + mJsonArray.toString() + "}";
                    Log.i(TAG, "data="+mJsonArray.toString());
                    Log.i("====", "==data==" + mJsonArray.toString());
                    LongLineBean bean = gson.fromJson(data, LongLineBean.class);
                    getView().getLongLine(bean);
                }
            });
        }
    };

    public void gainRenroBexData() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(MarketModel.getInstance().gainRenroBexData(), new Subscriber<RenroBexDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the Throwable is always wrapped directly with code 1000 and never
                        // passed through ExceptionHandle.handleException, unlike
                        // getHangqingTopInfo.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(RenroBexDataBean info) {
                        // There is no empty-data check here, so any code 200 response reaches the
                        // view.
                        if (info.getCode() == 200) {    //请求成功
                            getView().gainRenroBexData(info);
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(info.getMsg(), 1002));
                        }
                    }
                });
            }

            @Override
            public void doFail() {
                ((InportResult) getView()).failed(null);
            }

            @Override
            public void doError(Throwable e) {
                // A NetRequest error is reported the same way as a subscriber error: wrapped with
                // code 1000.
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * 获取报价
     */
    public void getQuotedPrice() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(HomePageModel.getInstance().getQuotedPrice(), new Subscriber<QuotedPriceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(QuotedPriceBean info) {
                        if (info.getCode() == 200) {    //请求成功
                            // An empty list at code 200 is treated as an error and sent to the
                            // view as DATA_ZERO under code 1001.
                            if (info.getData().size() == 0) {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            } else {
                                getView().getQuotedPrice(info);
                            }
                        } else {
                            // A code other than 200 shows the server message as a toast and also
                            // reports it to the view under code 1002.
                            ToastAlone.showShortToast(info.getMsg());
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(info.getMsg(), 1002));
                        }
                    }
                });
            }

            // A NetRequest failure calls failed(null) on the view and skips errorExecption.
            @Override
            public void doFail() {
                ((InportResult) getView()).failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * 获取行情页面TopInfo
     */
    public void getHangqingTopInfo() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(MarketModel.getInstance().getHangqingTopInfo(), new Subscriber<Hangqing2TopInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions are mapped by ExceptionHandle.handleException; any other
                        // Throwable is wrapped with code 1000.
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(Hangqing2TopInfoBean info) {
                        if (info.getCode() == 200) {    //请求成功
                            getView().getHangqingTopInfo(info);
                        } else {
                            // On a code other than 200, the view is notified first and the toast
                            // is shown after it.
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(info.getMsg(), 1002));
                            ToastAlone.showShortToast(info.getMsg());
                        }
                    }
                });
            }

            @Override
            public void doFail() {
                ((InportResult) getView()).failed(null);
            }

            @Override
            public void doError(Throwable e) {
                // Same split as the subscriber's onError: Exceptions go through handleException,
                // and other Throwables get code 1000.
                if (e instanceof Exception) {
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                }
            }
        });
    }

    /**
     * 固定趣势图view，继承自baseview
     */
    public interface InportResult extends BaseView {
        /**
         * Called from onNewMessage on the UI thread once for each sendmarket event.
         */
        public void getLongLine(LongLineBean answsers);

        public void onConnect(String type);

        public void onDisConnect(String type);

        void getAgeCoutData(AgeContinuous answsers);

        void gainRenroBexData(RenroBexDataBean info);

        /**
         * 获取报价
         */
        void getQuotedPrice(QuotedPriceBean info);

        /**
         * 获取行情页面TopInfo
         *
         * @param info
         */
        void getHangqingTopInfo(Hangqing2TopInfoBean info);
    }
}
