// Stand-in for com.tencent.tauth.UiError (the QQ SDK, which no registry serves): why a QQ call
// failed.
package com.tencent.tauth;

public class UiError {

    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
