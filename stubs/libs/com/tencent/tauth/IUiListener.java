// Stand-in for com.tencent.tauth.IUiListener (the QQ SDK, which no registry serves): the result
// of a QQ call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
