/*
 * Hands each subscription to an owner that ends it later.
 */
package com.renrobex.ebaiyin.app;

import rx.Subscription;

public interface LifeSubscription {
    void bindSubscription(Subscription subscription);
}
