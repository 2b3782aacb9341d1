package com.renrobex.ebaiyin.app;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on RxJava 1 with sticky events: the last event posted with postSticky of each type is
 * kept and handed to every later toObservableSticky subscriber of that type, until
 * removeAllStickyEvents.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;
    private final Subject<Object, Object> bus;
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    private RxBus() {
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Keeps the event as the sticky one of its class, then posts it to current subscribers.
     */
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        bus.onNext(event);
    }

    /**
     * Events of eventType: first the sticky one (if any), then every later one.
     */
    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = bus.ofType(eventType);
            final Object event = stickyEvents.get(eventType);
            if (event == null) {
                return observable;
            }
            return observable.mergeWith(Observable.create(new Observable.OnSubscribe<T>() {
                @Override
                public void call(Subscriber<? super T> subscriber) {
                    subscriber.onNext(eventType.cast(event));
                }
            }));
        }
    }

    public void removeAllStickyEvents() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }
}
