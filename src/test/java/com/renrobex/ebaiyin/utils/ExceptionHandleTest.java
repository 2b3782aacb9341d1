/*
 * Checks how ExceptionHandle.handleException maps a thrown failure to the code and message of a
 * ResponeThrowable, with one case for each kind: an HTTP error, the Gson and org.json parse
 * errors, a refused connection and a timeout.
 */
package com.renrobex.ebaiyin.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {

    private static void assertMapped(Throwable e, int code, String message) {
        ExceptionHandle.ResponeThrowable t = ExceptionHandle.handleException(e);
        assertEquals(code, t.code);
        assertEquals(message, t.message);
    }

    @Test
    public void mapsEachKindOfFailure() {
        // A 500 response wrapped in Retrofit's HttpException; the expected message is only the
        // general network error, with no status in it.
        HttpException http = new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "down")));
        assertMapped(http, ExceptionHandle.ERROR.NETWORD_ERROR, "网络错误");
        assertMapped(new JsonParseException("bad"), ExceptionHandle.ERROR.PARSE_ERROR, "解析错误");
        assertMapped(new JSONException("bad"), ExceptionHandle.ERROR.PARSE_ERROR, "解析错误");
        assertMapped(new ConnectException("refused"), ExceptionHandle.ERROR.NETWORD_ERROR, "连接失败");
        // A timeout is not mapped to the connection failure: it falls through to the unknown code
        // and message.
        assertMapped(new SocketTimeoutException("slow"), ExceptionHandle.ERROR.UNKNOWN, "未知错误");
    }
}
