// Stand-in for com.baidu.mobad.feeds.BaiduNative (Baidu's ad SDK, which no registry serves): ads
// are not rebuilt, so every request answers through the listener that there is no ad.
package com.baidu.mobad.feeds;

import android.content.Context;

import java.util.List;

public class BaiduNative {

    public interface BaiduNativeNetworkListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final BaiduNativeNetworkListener mListener;

    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
        mListener = listener;
    }

    public void makeRequest(RequestParameters requestParameters) {
        mListener.onNativeFail(NativeErrorCode.NO_AD);
    }
}
