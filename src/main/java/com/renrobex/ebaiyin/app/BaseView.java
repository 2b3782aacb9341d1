/*
 * Callback contract through which presenters report success, failure or an exception to views.
 */
package com.renrobex.ebaiyin.app;

import com.renrobex.ebaiyin.utils.ExceptionHandle;

public interface BaseView<T> {
    void success(T object);

    void failed(T o);
    void errorExecption(ExceptionHandle.ResponeThrowable throwable);
}
