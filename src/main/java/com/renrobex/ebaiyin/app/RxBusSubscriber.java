package com.renrobex.ebaiyin.app;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber for RxBus events: each event goes to onEvent. An exception thrown by onEvent is
 * logged and does not end the subscription, so later events still arrive.
 */
public abstract class RxBusSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            Log.e("RxBusSubscriber", "onEvent", e);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxBusSubscriber", "onError", e);
    }

    protected abstract void onEvent(T t);
}
