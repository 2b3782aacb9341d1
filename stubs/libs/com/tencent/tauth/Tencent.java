// Stand-in for com.tencent.tauth.Tencent (the QQ SDK, which no registry serves): sharing is not
// rebuilt, so every call reports through the listener that QQ is not available.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    static final String NOT_AVAILABLE = "QQ is not available";

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(NOT_AVAILABLE));
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        listener.onError(new UiError(NOT_AVAILABLE));
    }
}
