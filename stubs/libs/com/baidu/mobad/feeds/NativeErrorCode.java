// Stand-in for com.baidu.mobad.feeds.NativeErrorCode (Baidu's ad SDK, which no registry serves):
// why no ad came.
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    NO_AD
}
