/*
 * Points the IMClient singleton at a loopback ServerSocket on a free port, accepts the one
 * connection it opens and checks that its first line is a login carrying the user id and sid. The
 * server then writes an iq signal stanza; EventBus delivers the parsed IMSignalInfo to onEvent,
 * which queues it for the test thread to poll. Last, an EnterIq bean is sent through the client
 * and the server reads back its serialized line. The test registers with EventBus before start so
 * no signal is missed, and tearDown stops the client and unregisters.
 */
package com.talrera.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrera.bean.im.Query;
import com.talrera.compose.bean.IMSignalInfo;
import com.talrera.compose.im.IMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

/** IMClient against a plain socket server on 127.0.0.1: logs in, reads an <iq> into its bean, writes one. */
@RunWith(RobolectricTestRunner.class)
public class IMClientTest {
    /**
     * Simple XML bean whose two attributes and query element make up the outgoing iq; the test
     * expects type before to in the written tag.
     */
    @Root(name = "iq")
    static class EnterIq {
        @Attribute
        String type = "set";
        @Attribute
        String to = "room1@doll";
        @Element
        Query query = new Query();
    }

    /**
     * Capacity 4: add throws IllegalStateException if a fifth signal arrives before any is polled.
     */
    private final BlockingQueue<IMSignalInfo> signals = new ArrayBlockingQueue<>(4);

    /**
     * EventBus finds this handler by its onEvent name and IMSignalInfo parameter, and may call it
     * on the posting thread.
     */
    public void onEvent(IMSignalInfo info) {
        signals.add(info);
    }

    @After
    public void tearDown() {
        // Stopping the singleton keeps this connection from carrying over into another test.
        IMClient.getIns().stop();
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void logsInReadsAndWritesIqStanzas() throws Exception {
        EventBus.getDefault().register(this);
        // Port 0 lets the system pick a free port, backlog 1, bound to loopback only.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            IMClient.getIns().setServer("127.0.0.1", String.valueOf(server.getLocalPort()));
            IMClient.getIns().setUser("7", "sid-7");
            IMClient.getIns().start();
            // accept and later reads give up after 10 s, so a silent client fails the test instead
            // of hanging it.
            server.setSoTimeout(10000);
            Socket client = server.accept();
            client.setSoTimeout(10000);
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            String auth = in.readLine();
            assertTrue(auth, auth.contains("from=\"7@mk\"") && auth.contains("<sid>sid-7</sid>"));

            OutputStream out = client.getOutputStream();
            out.write("<iq type=\"set\" to=\"7@mk\"><query xmlns=\"jabber:iq:doll:signal\"><code>1</code></query></iq>\n"
                    .getBytes(StandardCharsets.UTF_8));
            out.flush();
            // poll returns null after 10 s, and the next line then throws, failing the test.
            IMSignalInfo signal = signals.poll(10, TimeUnit.SECONDS);
            assertEquals(1, signal.code);

            assertTrue(IMClient.getIns().isIMConnected());
            EnterIq iq = new EnterIq();
            iq.query.req = "enter";
            // The newline must be written as &#10; so the stanza stays on the one line readLine
            // returns.
            iq.query.nickName = "小明\n";
            IMClient.getIns().sendMessageV2(iq);
            String sent = in.readLine();
            assertTrue(sent, sent.startsWith("<iq type=\"set\" to=\"room1@doll\">") && sent.contains("<req>enter</req>")
                    && sent.contains("<nickName>小明&#10;</nickName>"));
        }
    }
}
