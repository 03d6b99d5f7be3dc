/*
 * Serves three answers from a loopback HttpServer and runs each through a Retrofit call with a
 * Tcallback that records the entity and the int result. The path decides the answer: /empty gives
 * 204 with no body, /ok gives code 200 with data, and any other path gives code 1317 with a
 * message. call resets the recorded fields, enqueues the request, then idles the Robolectric main
 * looper until the callback has run or 10 s pass. The tests expect result 1 for success, 0 for a
 * server error code with its msg toasted, and -1 with a string-resource toast for a null body or a
 * lost connection.
 */
package com.talrera.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** Tcallback against a real HTTP server on 127.0.0.1: success, an error code, a null body, no connection. */
@RunWith(RobolectricTestRunner.class)
public class TcallbackTest {
    /**
     * The path parameter becomes the whole request path, so name picks the server's answer.
     */
    interface Api {
        @GET("{name}")
        Call<BaseEntity<String>> get(@Path("name") String name);
    }

    private HttpServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private BaseEntity<String> entity;
    private Integer code;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any call.
        ComposeManager.init(context);
        // Port 0 picks a free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/empty")) {
                // Length -1 sends no body, and Retrofit gives a 204 response a null body.
                exchange.sendResponseHeaders(204, -1);
            } else {
                byte[] body = (path.equals("/ok") ? "{\"code\":200,\"data\":\"room 1\"}"
                        : "{\"code\":1317,\"msg\":\"房间已被预约\"}").getBytes(StandardCharsets.UTF_8);
                // The exact byte length is declared, so the body must be written in full before
                // close.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void call(int port, String name) throws InterruptedException {
        // Cleared first so a result from the previous call is never read; code null means the
        // callback has not run yet.
        entity = null;
        code = null;
        new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Api.class).get(name).enqueue(new Tcallback<BaseEntity<String>>() {
                    @Override
                    public void onCallback(BaseEntity<String> data, int c) {
                        entity = data;
                        code = c;
                    }
                });
        // The callback is posted to the main looper, which Robolectric only runs when idled, so
        // this loop sleeps 10 ms and idles, up to about 1000 rounds.
        for (long end = System.currentTimeMillis() + 10000; code == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs anything posted after the callback, such as the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String toast() {
        // The toast shows its own layout, so its text is read from the tv_toast view rather than
        // the toast's text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void answerWithCodeSucceedsOrFailsWithTheServersMessage() throws Exception {
        call(server.getAddress().getPort(), "ok");
        assertEquals(1, (int) code);
        assertEquals("room 1", entity.data);

        call(server.getAddress().getPort(), "reserved");
        assertEquals(0, (int) code);
        assertEquals(1317, entity.code);
        assertEquals("房间已被预约", toast());
    }

    @Test
    public void nullBodyAndNetworkFailureGiveNoEntityAndTheirText() throws Exception {
        call(server.getAddress().getPort(), "empty");
        assertEquals(-1, (int) code);
        assertNull(entity);
        assertEquals(context.getString(R.string.http_response_null_body), toast());

        // The port is kept before stopping, so the next call targets a closed port and fails to
        // connect.
        int port = server.getAddress().getPort();
        server.stop(0);
        call(port, "ok");
        assertEquals(-1, (int) code);
        assertNull(entity);
        assertEquals(context.getString(R.string.http_network_error), toast());
    }
}
