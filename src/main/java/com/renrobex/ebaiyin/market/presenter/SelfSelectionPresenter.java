/*
 * Runs the watchlist screen. It opens a socket.io connection to the address from SocketIp, sends
 * the given code array as a "setcode" event, and passes each "sendmarket" push to the view as a
 * BaseSockeTentity on the UI thread. The socket is kept in MyApplication.mSocket, a field the
 * whole app shares, so OnDisconnect closes whatever socket that field holds when it is called.
 * userData and delSelfChoose go through the inherited NetRequest and invoke pair, and each reply
 * code is sent to the matching ExpMentResult callback.
 */
package com.renrobex.ebaiyin.market.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.MarketModel;
import com.renrobex.ebaiyin.market.model.MySelectedBean;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import io.socket.client.IO;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONArray;

import rx.Subscriber;

/**
 * The type argument makes getView() return an ExpMentResult, so every view call below goes to that
 * interface.
 */
public class SelfSelectionPresenter extends BasePresenter<SelfSelectionPresenter.ExpMentResult> {
    private final String TAG = "====自选";
    private Gson gson;
    private Activity mContext;
    private JSONArray array = new JSONArray();

    /**
     * Read again on each RequestAugCoutin, so the latest address is used.
     */
    String SOCKET_SERVER_URL;

    /**
     * 连接行情socket并订阅自选代码
     */
    public void RequestAugCoutin(Activity context, JSONArray array) {
        // mContext and gson are set before the listener is registered because onNewMessage uses
        // both of them.
        mContext = context;
        this.array = array;
        gson = new Gson();
        //连接服务器
        SOCKET_SERVER_URL = SocketIp.getInstance(mContext).getIpAddress();
        try {
            // The socket is stored in the application-wide field, replacing any earlier reference,
            // and OnDisconnect acts on whatever is stored there. A malformed URL is only printed,
            // and no connection is made.
            MyApplication.mSocket = IO.socket(SOCKET_SERVER_URL);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        Log.i(TAG, " SelfSelectionPresenter socket create");
        // The emit is chained straight after connect and does not wait for a connect event,
        // because the socket.io client buffers events until the connection opens.
        MyApplication.mSocket.connect();
        //socket事件
        MyApplication.mSocket.on("sendmarket", onNewMessage).emit("setcode", array);

    }

    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Listener callbacks arrive on the socket's own thread, so the parsing and the view
            // call are posted to the activity's UI thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onNewMessage");

                    // The raw array is wrapped in a response envelope so Gson can parse it as the
                    // same bean shape. For example, the push [{"a":1}] becomes {"code": 200,"msg":
                    // null, "data":[{"a":1}]}.
                    String result = "{\"code\": 200,"
                            + "\"msg\": null, \"data\":" + ((JSONArray) args[0]).toString() + "}";

                    BaseSockeTentity socktBean = gson.fromJson(result, BaseSockeTentity.class);

                    Log.i(TAG, "result=" + result);
                    getView().getAgeCoutData(socktBean);
                }
            });
        }
    };

    /**
     * 关闭socket
     */
    public void OnDisconnect() {
        // The null check skips the body only while the shared field has never been set. off
        // removes only this presenter's listener from the shared socket.
        if (MyApplication.mSocket != null) {
            MyApplication.mSocket.disconnect();
            MyApplication.mSocket.off("sendmarket", onNewMessage);
            Log.i(TAG, "OnDisconnect");
        }
    }

    /**
     * 用户个人自选
     */
    public void userData() {
        // Only doNext sends the request, through invoke with the model's observable. doFail and
        // doError report to the view without calling the model.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(MarketModel.getInstance().uerData(), new Subscriber<MySelectedBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Exceptions are mapped by ExceptionHandle.handleException, and any other
                        // Throwable is wrapped with code 1000.
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(MySelectedBean bean) {
                        // Code 200 with a non-empty list goes to userData. Code 200 with an empty
                        // list goes to errorExecption with DATA_ZERO and 1001.
                        // Constants.LOFON_FAILURE shows a toast and then calls getLogonFailure.
                        // Any other code calls failed(null) and then shows a toast.
                        if (bean.getCode() == 200) {
                            if (bean.getData().size() != 0) {
                                getView().userData(bean);
                            } else {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            }
                        } else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            ToastAlone.showShortToast(bean.getMsg().toString());
                            getView().getLogonFailure();
                        } else {
                            getView().failed(null);
                            ToastAlone.showShortToast(bean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onCompleted() {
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

    public void delSelfChoose(String code) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(MarketModel.getInstance().delSelfChoose(code), new Subscriber<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Here every failure is wrapped with code 1000 directly, without
                        // handleException.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // A reply that is not 200 only shows the message as a toast, and the view
                        // gets no callback.
                        if (bean.getCode() == 200) {
                            getView().success(bean);
                        }else{
                            ToastAlone.showShortToast(bean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onCompleted() {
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

    public interface ExpMentResult extends BaseView {
        void getAgeCoutData(BaseSockeTentity socktBean);

        void onConnect(String socketId);

        void onDisConnect(String socketId);

        void userData(MySelectedBean bean);

        void getLogonFailure();
    }

}
