/*
 * Streams live market data for a set of codes over a Socket.IO connection and fetches
 * precious-metal data over HTTP, handing both to an ExpMentResult view. RequestAugCoutin must run
 * before any socket message arrives, because the listener posts through the Activity it stores and
 * parses with the Gson it creates. The connection lives in the static MyApplication.mSocket, and
 * OnDisconnect closes whatever socket that field holds. Each pushed array is wrapped in an
 * envelope with code 200 and a null msg before Gson parses it.
 */
package com.renrobex.ebaiyin.market.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.MarketModel;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.market.model.adapter.PreciousMetalBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import io.socket.client.IO;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.Subscriber;

/**
 * des: 固定趣势图
 */
public class BaseSocketPresenter extends BasePresenter<BaseSocketPresenter.ExpMentResult> {
    /**
     * Holds the most recently parsed socket payload and is overwritten on every sendmarket event.
     */
    private  BaseSockeTentity mAgeCont;
    Activity mContext;
    private Gson gson;
    private final String TAG = "====";
    private JSONArray array = new JSONArray();
    private List<PreciousMetalBean.DataBean.ListBean> Data = new ArrayList<>();

    /**
     * 基础行情
     *
     * @param code
     */
    public void RequestAugCoutin(Activity context, JSONArray code) {
        mContext = context;
        this.array = code;
        gson = new Gson();
        // The address is read from SocketIp on every call, so each connection uses the address
        // stored at that moment.
        SOCKET_SERVER_URL = SocketIp.getInstance(mContext).getIpAddress();
        try {
            MyApplication.mSocket = IO.socket(SOCKET_SERVER_URL);
        } catch (URISyntaxException e) {
            // If the URL cannot be parsed, the method returns without connecting or registering
            // anything, and MyApplication.mSocket keeps whatever it held before.
            e.printStackTrace();
            return;
        }
        Log.i(TAG, "socket create");
        MyApplication.mSocket.connect();
        MyApplication.mSocket.on("sendmarket", onNewMessage);
        // The codes passed in are sent to the server as the setcode event; replies arrive as
        // sendmarket events handled by onNewMessage.
        MyApplication.mSocket.emit("setcode", code);
    }

    public void OnDisconnect() {
        MyApplication.mSocket.disconnect();
        // off removes only this presenter's onNewMessage instance, so other sendmarket handlers on
        // the same socket stay attached.
        MyApplication.mSocket.off("sendmarket", onNewMessage);
        Log.i(TAG, "OnDisconnect");
    }

    /**
     * 形态该变监听
     */
    String SOCKET_SERVER_URL;
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket.IO calls listeners on its own event thread, so the parsing and the view
            // callback are posted to the Activity's UI thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onNewMessage");
                    // Only args[0] is read, and it must be a JSONArray. For example, [{"a":1}]
                    // becomes {"code": 200,"msg": null, "data":[{"a":1}]}.
                    String data = "{\"code\": 200,\"msg\": null, \"data\":" + ((JSONArray) args[0]).toString() + "}";
                    mAgeCont = gson.fromJson(data, BaseSockeTentity.class);
                    Log.i(TAG, "result=" + data);

                    getView().getAgeCoutData(mAgeCont);
                }
            });
        }
    };

    public void gainExpMetalData(final String spell) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(MarketModel.getInstance().gainExpMentalData(spell), new Subscriber<PreciousMetalBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions are mapped through ExceptionHandle.handleException; any other
                        // Throwable, such as an Error, is wrapped as is with code 1000.
                        if (e instanceof Exception) {
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(PreciousMetalBean info) {
                        if (info.getCode() == 200) {    //请求成功
                            // With code 200 and an empty list, the presenter only logs, and the
                            // view gets no callback at all.
                            if (info.getData().size() == 0){
                                Log.i(TAG,"数据为空");
                            } else {
                                getView().gainExpmetalData(info);
                            }
                        } else {
                            // Any code other than 200 sends the server msg to the view under code
                            // 1002.
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(info.getMsg(), 1002));
                        }
                    }
                });
            }

            // When NetRequest reports failure, the view gets failed(null) instead of
            // errorExecption.
            @Override
            public void doFail() {
                ((ExpMentResult) getView()).failed(null);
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
     * 固定趣势图view，继承自baseview
     */
    public interface ExpMentResult extends BaseView {
          void getAgeCoutData(BaseSockeTentity answsers);

          void onConnect(String type);

          void onDisConnect(String type);

            /**
             * Called only when the response code is 200 and the data list is non-empty.
             */
            void gainExpmetalData(PreciousMetalBean info);
    }
}
