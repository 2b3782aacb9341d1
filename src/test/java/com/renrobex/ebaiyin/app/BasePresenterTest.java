/*
 * Tests BasePresenter.NetRequest against a JDK HttpServer on a free local port that answers
 * Time/GetServerTime with a fixed JSON body. LocalServerApp.baseUrl points the app at that server,
 * and tearDown stops it and clears the URL. Each case records which listener callback fired and
 * waits on the main looper until one does. The cases check the stored key and time on success, one
 * answer per listener for concurrent requests, doFail on a non-200 code, and doError when nothing
 * listens on the port.
 */
package com.renrobex.ebaiyin.app;

import com.renrobex.ebaiyin.Await;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/**
 * BasePresenter.NetRequest against a small local server answering Time/GetServerTime.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class BasePresenterTest {

    private HttpServer server;
    /**
     * Volatile because the callbacks may set it off the test thread while Await polls it; null
     * means no callback has run yet.
     */
    private volatile String outcome;
    private String keyAtNext;
    private String timeAtNext;

    private void serve(final String reply) throws Exception {
        // Port 0 lets the system pick a free port, so the base URL is built from the port the
        // server actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Time/GetServerTime", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        LocalServerApp.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        LocalServerApp.baseUrl = null;
    }

    private void netRequest() {
        new BasePresenter<Object>() {
        }.NetRequest(new BasePresenter.NetPerformSuccess() {
            @Override
            public void doNext() {
                SettingManager settings = MyApplication.getSettingManager();
                // Read inside doNext, so the assertions show what SettingManager already held when
                // the success callback ran.
                keyAtNext = settings.getNetKey();
                timeAtNext = settings.getServerTime();
                outcome = "next";
            }

            @Override
            public void doFail() {
                outcome = "fail";
            }

            @Override
            public void doError(Throwable e) {
                outcome = "error";
            }
        });
        // NetRequest returns before the reply arrives; without this wait the assertions would see
        // a null outcome.
        Await.until(() -> outcome != null);
    }

    @Test
    public void code200StoresKeyAndTimeBeforeDoNext() throws Exception {
        serve("{\"code\":200,\"msg\":\"成功\",\"data\":\"2018-05-04 10:07:31\"}");
        netRequest();
        assertEquals("next", outcome);
        assertEquals("renrobexAESkey07", keyAtNext);
        assertEquals("2018-05-04 10:07:31", timeAtNext);
    }

    @Test
    public void requestsStartedTogetherEachAnswerTheirOwnListener() throws Exception {
        serve("{\"code\":200,\"msg\":\"成功\",\"data\":\"2018-05-04 10:07:31\"}");
        final StringBuilder answered = new StringBuilder();
        BasePresenter<Object> presenter = new BasePresenter<Object>() {
        };
        for (final String name : new String[]{"a", "b"}) {
            presenter.NetRequest(new BasePresenter.NetPerformSuccess() {
                @Override
                public void doNext() {
                    answered.append(name);
                }

                @Override
                public void doFail() {
                }

                @Override
                public void doError(Throwable e) {
                }
            });
        }
        Await.until(() -> answered.length() == 2);
        // Two distinct letters show that each listener was answered for its own request. If one
        // listener were called twice, the string would repeat a letter and the count would be 1.
        assertEquals(2, answered.chars().distinct().count());
    }

    @Test
    public void otherCodeCallsDoFail() throws Exception {
        serve("{\"code\":201,\"msg\":\"拒绝\",\"data\":null}");
        netRequest();
        assertEquals("fail", outcome);
    }

    @Test
    public void transportErrorCallsDoError() throws Exception {
        int port;
        // Binding port 0 and then closing the socket leaves a known port with nothing listening,
        // so the request fails at the transport level instead of returning a code.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LocalServerApp.baseUrl = "http://127.0.0.1:" + port + "/";
        netRequest();
        assertEquals("error", outcome);
    }
}
