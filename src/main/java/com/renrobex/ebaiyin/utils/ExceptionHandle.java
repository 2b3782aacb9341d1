/*
 * Turns any Throwable from a request into a ResponeThrowable carrying an ERROR code and a
 * user-facing message. Branches are tested in order: HttpException, ServerException, either JSON
 * parse exception, ConnectException, and then a catch-all. The first match decides the result.
 */
package com.renrobex.ebaiyin.utils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        // Any HTTP status ends with code NETWORD_ERROR and the network-error message, whatever the
        // status number is.
        if (e instanceof HttpException) {
            HttpException httpExc = (HttpException) e;
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            httpExc.code();
            ex.code = ERROR.NETWORD_ERROR;
            ex.message = "网络错误";
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // The server's own message is passed through, and the code ends as UNKNOWN.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.code = ERROR.UNKNOWN;
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
            return ex;
        }  else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * 约定异常
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * data 为空
         */
        public static final int DATA_ZERO = 1006;
    }


    /**
     * Has its own public message field defaulting to "", separate from Exception's message. The
     * cause-wrapping constructor therefore leaves it "" until handleException assigns it.
     */
    public static class ResponeThrowable extends Exception {

        public int code;
        public String message = "";

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        public ResponeThrowable(String msg, int code) {
            this.code = code;
            this.message = msg;
        }

    }

    /**
     * 服务器返回的错误信息
     */
    class ServerException extends RuntimeException {
        int code;
        String message;
    }
}
