/*
 * Serves a single-code screen. Over its own socket.io connection it subscribes to one code and
 * forwards each market push to the view. Over HTTP it fetches bar-line and fenshi-line data and
 * the code's collection status, and it adds the code to or deletes it from the user's choices. The
 * socket is an instance field, and each new subscription closes the old socket before making
 * another, so one instance never leaves an earlier connection open. Every HTTP method has the same
 * shape. NetRequest picks doNext, doFail or doError, and doNext calls invoke with a KLineModel
 * observable. The Subscriber sends code 200 to a specific SocketIoResult callback, and in most
 * methods any other code goes to errorExecption with 1002.
 */
package com.renrobex.ebaiyin.market.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.model.BarLineBean;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.KLineModel;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.RequestBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONArray;

import rx.Subscriber;

/**
 * The type argument makes getView() return a SocketIoResult, so every callback below goes to that
 * interface.
 */
public class SocketIoLinePresenter extends BasePresenter<SocketIoLinePresenter.SocketIoResult> {
    private static final String TAG = "====SocketIoLinePresenter";
    private Gson gson;
    private JSONArray jsonArray = new JSONArray();
    Activity mContext;
    /**
     * Each instance owns its socket. Each RequestAugCoutin closes and replaces it, and
     * OnDisconnect closes the current one.
     */
    private Socket mSocket;
    /**
     * Read again on each RequestAugCoutin, so the latest address is used.
     */
    String SOCKET_SERVER_URL;

    /**
     * 连接行情socket并订阅代码
     */
    public void RequestAugCoutin(Activity context, String shortname) {
        Log.i(TAG, "RequestAugCoutin");
        // jsonArray is reset on each call, so only the latest code is sent. Calling with "A" and
        // then "B" emits ["B"] on the second call.
        jsonArray = new JSONArray();
        jsonArray.put(shortname);
        mContext = context;
        // mContext and gson are assigned before the listener is registered because onNewMessage
        // reads both on every push.
        gson = new Gson();
        //连接服务器
        OnDisconnect();
        // OnDisconnect is called just before this line, while mSocket still holds the earlier
        // socket. Once the field is reassigned, that socket could no longer be disconnected or
        // have its listener removed. On the first call the field is null and nothing is closed.
        SOCKET_SERVER_URL = SocketIp.getInstance(mContext).getIpAddress();
        try {
            // A malformed URL is only printed, and no connection is made.
            mSocket = IO.socket(SOCKET_SERVER_URL);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        // emit follows connect immediately. The socket.io client buffers events until the
        // connection opens, so setcode is sent once it is up.
        mSocket.connect();
        //socket事件
        mSocket.on("sendmarket", onNewMessage).emit("setcode", jsonArray);
    }

    //接收的数据
    public Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Pushes arrive on the socket's thread, so parsing and the view update are posted to
            // the activity's UI thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onNewMessage");
                    // Only a data key wraps the array, with no code or msg. For example, [{"a":1}]
                    // becomes {"data":[{"a":1}]}, so only the data part of BaseSockeTentity is
                    // filled from the payload.
                    String result = "{" + "\"data\":" + ((JSONArray) args[0]).toString() + "}";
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
        // mSocket stays null until the first IO.socket succeeds, so an early call does nothing.
        // off removes only this presenter's onNewMessage listener.
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off("sendmarket", onNewMessage);
            Log.i(TAG, "OnDisconnect");
        }
    }

    /**
     * 日线分时线
     */
    public void gainBarLine(final String type, final String code) {
        // type and code are passed to KLineModel.gainBarline unchanged. A reply that is not 200
        // goes to errorExecption with the server message and code 1002. Transport failures in
        // onError and doError use 1000, so the view can tell the two kinds apart by code.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(KLineModel.getInstance().gainBarline(type, code), new Subscriber<BarLineBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.i("====", "==eeeeeeeeeeeee==" + e.toString());
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BarLineBean bean) {
                        if (bean.getCode() == 200) {
                            Log.i("====", "==zzzzzzzzzzzzzzz==");
                            getView().gainBarLine(bean);
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(), 1002));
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

    //分时
    @SuppressWarnings("all")
    public void gainFenshiLine(final String type, final String code) {
        // This follows the same flow as gainBarLine but calls gainFenshiline, and success goes to
        // the gainFenshiLine callback.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(KLineModel.getInstance().gainFenshiline(type, code), new Subscriber<BarLineBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BarLineBean bean) {
                        if (bean.getCode() == 200) {
                            getView().gainFenshiLine(bean);
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(), 1002));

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

    /**
     * In this class only whetherCollection treats Constants.LOFON_FAILURE on its own. It shows the
     * message as a toast and calls getLogonFailure instead of errorExecption. Any other code that
     * is not 200 goes to errorExecption with 1002.
     */
    public void whetherCollection(final String symbol) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(KLineModel.getInstance().gainCollectStatus(symbol), new Subscriber<RequestBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(RequestBean bean) {
                        // A successful reply passes the whole RequestBean to requestCollectState,
                        // so the view reads the status from it.
                        if (bean.getCode() == 200) {
                            getView().requestCollectState(bean);
                        } else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            ToastAlone.showShortToast(bean.getMsg());
                            getView().getLogonFailure();
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(), 1002));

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

    /**
     * The symbol is sent through KLineModel.gainAddChoose. Unlike the chart methods, a reply that
     * is not 200 both reports errorExecption with 1002 and shows the same server message as a
     * toast.
     */
    public void AddSelfChoose(final String symbol) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(KLineModel.getInstance().gainAddChoose(symbol), new Subscriber<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode() == 200) {
                            getView().AddSelfChoose(bean);
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(), 1002));
                            ToastAlone.showShortToast(bean.getMsg());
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

    /**
     * This mirrors AddSelfChoose but calls gainDelSelfChoose, and success goes to the
     * DelSelfChoose callback. Failure codes follow the same 1000 and 1002 split.
     */
    public void DelSelfChoose(final String symbol) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(KLineModel.getInstance().gainDelSelfChoose(symbol), new Subscriber<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode() == 200) {
                            getView().DelSelfChoose(bean);
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(), 1002));
                            ToastAlone.showShortToast(bean.getMsg());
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


    /**
     * Each request kind has its own success callback. getAgeCoutData receives every socket push
     * for the subscribed code, and in this class getLogonFailure is reached only from
     * whetherCollection.
     */
    public interface SocketIoResult extends BaseView {
        void getAgeCoutData(BaseSockeTentity socktBean);

        void gainBarLine(BarLineBean bean);

        void gainFenshiLine(BarLineBean bean);

        void requestCollectState(RequestBean bean);

        void AddSelfChoose(BaseBean bean);

        void DelSelfChoose(BaseBean bean);

        void getLogonFailure();
    }
}
