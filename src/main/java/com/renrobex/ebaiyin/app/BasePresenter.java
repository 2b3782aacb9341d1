/*
 * Gives presenters a weak link to their view and a way to start network work. attach must come
 * before getView, and detach drops the link. NetRequest fetches the server time and stores a key
 * derived from it before the listener continues. invoke passes each Observable and Subscriber to
 * BaseModel together with the LifeSubscription the owning fragment sets, so the fragment can end
 * them with its view.
 */
package com.renrobex.ebaiyin.app;

import android.content.Context;
import android.util.Log;

import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.net.BaseTimeBean;
import com.renrobex.ebaiyin.utils.RequestUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public abstract class BasePresenter<T> {
    public NetPerformSuccess successListener;
    protected String DATA_ZERO = "没有数据";
    protected Context mContext;

    public void attach(T mView) {
        // Held weakly so the presenter does not keep a destroyed view alive; getView may then
        // return null.
        this.mViewRef = new WeakReference<>(mView);
    }

    private WeakReference<T> mViewRef;

    public T getView() {
        // Dereferences the link set by attach, so call it only between attach and detach.
        return mViewRef.get();
    }

    public void subscribe() {
    }
    public void unsubscribe() {
    }

    public void detach() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

        /**
         * Stays null unless BaseFragment found both a presenter and a view; invoke passes it on as
         * it is.
         */
        public LifeSubscription lifeSubscription;
    /**
     * Fetches the server time. On code 200 it stores the derived key and time, then calls
     * doNext(). Any other code calls doFail(), and a transport error calls doError(). Each request
     * answers its own listener, so requests started together don't take each other's place.
     */
    protected void NetRequest(final NetPerformSuccess u) {
        // Only records the latest listener; the callbacks below answer the captured u instead.
        successListener = u;
        BaseModel.getNetTime(new Observer<BaseTimeBean>() {
            @Override
            public void onError(Throwable e) {
                u.doError(e);
            }

            @Override
            public void onCompleted() {
            }


            @Override
            public void onNext(BaseTimeBean o) {
                Log.d("return", "Code+" + o.getCode());
                if (o.getCode() == 200) {
                    //根据服务器返回的时间得出Key 存入到SettingManager当中
                    SettingManager settingManager = MyApplication.getSettingManager();
                    // The key and time are stored before doNext, so any follow-up work started
                    // there sees them.
                    settingManager.setNetKey(RequestUtils.solveTime(o.getData()));
                    settingManager.setServerTime(o.getData());
                        u.doNext();
                } else {
                    u.doFail();
                }
            }
        }, new HashMap<>());
    }
    public interface NetPerformSuccess {
        void doNext();

        void doFail();

        void doError(Throwable e);
    }

    protected <T> void invoke(Observable<T> observe, Subscriber<T> subscriber) {
        BaseModel.invoke(lifeSubscription,observe, subscriber);
    }
    public void setLifeSubscription(LifeSubscription lifeSubscription) {
        this.lifeSubscription = lifeSubscription;
    }

    public String tag = getClass().getSimpleName();
}
