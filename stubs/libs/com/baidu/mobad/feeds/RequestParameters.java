// Stand-in for com.baidu.mobad.feeds.RequestParameters (Baidu's ad SDK, which no registry
// serves): the options of an ad request (the stand-in asks no server, so it keeps none).
package com.baidu.mobad.feeds;

public class RequestParameters {

    private RequestParameters() {
    }

    public static class Builder {

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
