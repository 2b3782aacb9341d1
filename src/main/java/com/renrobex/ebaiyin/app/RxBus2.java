/*
 * Process-wide event bus: post pushes any object to subscribers, and toObservable gives a stream
 * filtered to one class.
 */
package com.renrobex.ebaiyin.app;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus2 {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile RxBus2 defaultRxBus;
    private Subject<Object> bus;

    /**
     * PublishSubject只会把在订阅发生的时间点之后来自原始Observable的数据发射给观察者
     */
    private RxBus2() {
        // Serialized so post can be called from several threads without breaking the subject's
        // ordering rules.
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus2 getInstance() {
        if (defaultRxBus == null) {
            synchronized (RxBus2.class) {
                if (defaultRxBus == null) {
                    defaultRxBus = new RxBus2();
                }
            }
        }
        return defaultRxBus;
    }

    public void post(Object o) {
        bus.onNext(o);
    }
    public boolean hasObservable(){
        return bus.hasObservers();
    }
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType passes instances of the class and its subclasses, cast to T.
        return bus.ofType(eventType);
    }

}
