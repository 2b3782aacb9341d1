// Stand-in for com.baidu.mobad.feeds.NativeResponse (Baidu's ad SDK, which no registry serves):
// one loaded ad.
package com.baidu.mobad.feeds;

public interface NativeResponse {
    String getBrandName();
}
