/*
 * start() launches one daemon reader thread that runs run(); the thread field doubles as a token,
 * and a loop ends once it is no longer the current thread. stop() clears that token and closes the
 * published socket, so a blocked readLine fails and the following sleep is interrupted.
 * sendMessage takes a snapshot of the socket and queues the line on a single writer thread, which
 * keeps outgoing lines in call order. receive runs on the reader thread, maps each line to a bean
 * through the lazily built types map and posts it from that thread.
 */
package com.talrera.compose.im;

import android.text.TextUtils;

import com.talrera.compose.bean.IMSignalInfo;
import com.talrera.compose.util.LogUtil;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.NodeBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import de.greenrobot.event.EventBus;

/**
 * Client of the IM channel: one TCP connection to the dispatch config's imIp and imPort carrying one
 * XML stanza (&lt;iq&gt;, &lt;message&gt;) per line, UTF-8 (line breaks inside a stanza are sent as
 * &amp;#10;). On connecting it logs in with the user's id and session id (jabber:iq:auth). Each stanza
 * read is made by simple-xml into the bean that TYPES names for its namespace and posted on EventBus.
 * A lost connection is tried again every 3 s until stop(); a reconnect posts IMSignalInfo code 2.
 */
public class IMClient {
    /**
     * Namespace of a stanza (the xmlns of its root or first child that has one, else the stanza's
     * name) -> the bean it is read into. A bean whose simple-xml root name is the stanza's name (iq,
     * message) is read from the whole stanza, any other from the element that carries the namespace.
     */
    static final String[][] TYPES = {
            {"jabber:iq:doll:gameStart", "com.talrera.bean.im.GameStartSendIq"},
            {"jabber:iq:doll:gameResult", "com.talrera.bean.live.GameResultIq"},
            {"jabber:iq:doll:nextDollChange", "com.talrera.bean.im.NextDollChangeIq"},
            {"jabber:iq:doll:taskFinish", "com.talrera.bean.im.TaskFinishIq"},
            {"jabber:iq:doll:bajiRestore", "com.talrera.bean.im.BajiRestoreIq"},
            {"jabber:iq:doll:holdMachine", "com.talrera.bean.im.HoldMachineContent"},
            {"jabber:iq:doll:miniPaySuccess", "com.talrera.bean.im.MiniPaySuccess"},
            {"jabber:iq:doll:startNotice", "com.talrera.bean.live.StartNoticeIq"},
            {"jabber:iq:doll:gameStatus", "com.talrera.bean.live.GameStatusIq"},
            {"jabber:iq:doll:roomReserve", "com.talrera.bean.live.RoomReserveIq"},
            {"jabber:iq:doll:liveEnd", "com.talrera.bean.live.LiveEndIq"},
            {"jabber:iq:doll:liveNotice", "com.talrera.bean.live.LiveNoticeIq"},
            {"jabber:iq:doll:like", "com.talrera.bean.live.LikeIq"},
            {"jabber:iq:doll:muteChange", "com.talrera.bean.live.MuteChangeIq"},
            {"jabber:iq:doll:shutUp", "com.talrera.bean.live.ShutUpIq"},
            {"jabber:iq:doll:luckyBag", "com.talrera.bean.live.LuckyBagIq"},
            {"jabber:iq:doll:luckyBagGlobal", "com.talrera.bean.live.LuckyBagGlobalIq"},
            {"jabber:iq:doll:luckyBagNotice", "com.talrera.bean.live.LuckyBagNoticeIq"},
            {"jabber:iq:doll:floating", "com.talrera.bean.live.FloatingIq"},
            {"jabber:iq:doll:buySuccess", "com.talrera.bean.live.BuySuccessIq"},
            {"jabber:iq:doll:chargeAwardPop", "com.talrera.bean.other.ChargeAwardPopInfo"},
            {"jabber:iq:doll:signal", "com.talrera.compose.bean.IMSignalInfo"},
            {"message", "com.talrera.bean.im.Message"},
    };
    /**
     * The only instance; callers reach it through getIns().
     */
    private static final IMClient INS = new IMClient();
    private static final long RETRY_MS = 3000;

    /**
     * Format(0) sets zero indentation, so stanzas written by sendMessageV2 stay compact;
     * sendMessage still escapes any line break left in them.
     */
    private final Persister persister = new Persister(new Format(0));
    /**
     * Namespace to class, filled from TYPES on the first typeOf call and guarded by this object's
     * lock.
     */
    private final Map<String, Class<?>> types = new HashMap<>();
    /**
     * A single thread runs the queued writes one at a time and in order, so two sends never
     * interleave bytes on the socket.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "IMClient-out");
        t.setDaemon(true);
        return t;
    });
    private String host;
    private int port;
    private String uid;
    private String sid;
    private Thread thread;
    private Socket socket;

    public static IMClient getIns() {
        return INS;
    }

    /**
     * The address the dispatch config gives; imPort comes as text.
     */
    public synchronized void setServer(String imIp, String imPort) {
        host = imIp;
        // The text is trimmed first, so " 5222 " gives 5222; text that is not a number throws
        // NumberFormatException to the caller.
        port = Integer.parseInt(imPort.trim());
    }

    public synchronized void setUser(String uid, String sid) {
        this.uid = uid;
        this.sid = sid;
    }

    public synchronized void start() {
        // A second start while a loop runs does nothing; stop() sets thread back to null so that
        // start can run again.
        if (thread != null) return;
        // Nothing is started before setServer has given a host, and a later start() after
        // setServer will work.
        if (TextUtils.isEmpty(host)) {
            LogUtil.d("IM: no server address yet");
            return;
        }
        thread = new Thread(this::run, "IMClient");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        // The interrupt ends run's retry sleep, and closing the socket makes a blocked readLine
        // throw; together they end the loop.
        if (thread != null) thread.interrupt();
        thread = null;
        close(socket);
        socket = null;
    }

    /**
     * True from the time the login line is written until run's finally clears the socket,
     * including a dead connection not yet noticed.
     */
    public synchronized boolean isIMConnected() {
        return socket != null;
    }

    public void sendMessage(String xml) {
        Socket s;
        synchronized (this) {
            // Only the reference is read under the lock. The write happens later on the writer
            // thread, so if stop closes s in the meantime, the write fails and is only logged.
            s = socket;
        }
        if (s == null) {
            LogUtil.d("IM: not connected, dropped " + xml);
            return;
        }
        // Line breaks become character references so that the stanza stays on one line; for
        // example, "a\nb" is sent as "a&#10;b".
        String line = xml.replace("\r", "&#13;").replace("\n", "&#10;");
        writer.execute(() -> {
            try {
                write(s, line);
            } catch (IOException e) {
                LogUtil.d("IM: send failed " + e);
            }
        });
    }

    /**
     * Sends a stanza bean written out by simple-xml.
     */
    public void sendMessageV2(Object stanza) {
        // If the bean cannot be serialized, the failure is logged and nothing is sent.
        StringWriter out = new StringWriter();
        try {
            persister.write(stanza, out);
        } catch (Exception e) {
            LogUtil.d("IM: cannot write " + stanza + " " + e);
            return;
        }
        sendMessage(out.toString());
    }

    private void run() {
        // Only reconnections after the first successful one post IMSignalInfo code 2.
        boolean first = true;
        while (isCurrent()) {
            Socket s = new Socket();
            try {
                // Connecting waits up to 10 s; a failure is an IOException, which leads to the 3 s
                // retry.
                s.connect(new InetSocketAddress(host, port), 10000);
                String user, session;
                // uid and sid are read again on each connection, so a setUser call takes effect at
                // the next login.
                synchronized (this) {
                    user = uid;
                    session = sid;
                }
                // htmlEncode escapes quotes, angle brackets and ampersands in the values, and
                // String.valueOf turns null into "null"; for example, uid 42 gives from="42@mk".
                write(s, "<iq id=\"auth\" type=\"set\" from=\"" + TextUtils.htmlEncode(String.valueOf(user))
                        + "@mk\"><query xmlns=\"jabber:iq:auth\"><sid>" + TextUtils.htmlEncode(String.valueOf(session))
                        + "</sid></query></iq>");
                // The socket is published only after the login line has been written, so
                // sendMessage cannot write ahead of it. If stop or a restart replaced the thread
                // during connect, the loop breaks and finally closes s.
                synchronized (this) {
                    if (thread != Thread.currentThread()) break;
                    socket = s;
                }
                // The reconnect signal is posted on this reader thread.
                if (!first) {
                    IMSignalInfo info = new IMSignalInfo();
                    info.code = 2;
                    EventBus.getDefault().post(info);
                }
                first = false;
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                // readLine returns null when the server closes the connection; the loop then falls
                // through to finally and the retry sleep.
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    receive(line);
                }
            } catch (IOException e) {
                LogUtil.d("IM: connection lost " + e);
            } finally {
                // s is always closed. The socket field is cleared only if it still holds s,
                // because after stop and start a newer loop may already have published its own
                // socket.
                close(s);
                synchronized (this) {
                    if (socket == s) socket = null;
                }
            }
            // The sleep also follows a normal close by the server; an interrupt from stop ends the
            // thread instead of retrying.
            try {
                Thread.sleep(RETRY_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * The stanza "<iq><query xmlns="jabber:iq:doll:like"/></iq>" has no namespace on its root, so
     * the key becomes that of the query child and node points to it; a "<message>" stanza with no
     * namespaced child keeps the key "message".
     */
    void receive(String line) {
        try {
            InputNode root = NodeBuilder.read(new StringReader(line));
            InputNode node = root;
            String key = root.getReference();
            if (TextUtils.isEmpty(key)) {
                key = root.getName();
                for (InputNode child = root.getNext(); child != null; child = root.getNext()) {
                    if (!TextUtils.isEmpty(child.getReference())) {
                        key = child.getReference();
                        node = child;
                        break;
                    }
                    // Skipping the rest of the child makes getNext move to the next sibling, so
                    // only direct children are searched.
                    child.skip();
                }
            }
            Class<?> type = typeOf(key);
            if (type == null) {
                LogUtil.d("IM: no bean for " + key);
                return;
            }
            // Reading is non-strict (false), so elements and attributes the bean does not declare
            // are ignored.
            Object bean = node == root || root.getName().equals(rootName(type))
                    ? persister.read(type, line, false) : persister.read(type, node, false);
            EventBus.getDefault().post(bean);
        } catch (Exception e) {
            // A line that cannot be parsed or mapped is logged and dropped, and the connection
            // stays open.
            LogUtil.d("IM: unreadable " + line + " " + e);
        }
    }

    /**
     * If no class in TYPES loads, the map stays empty and loading is tried again on every call.
     */
    private synchronized Class<?> typeOf(String key) {
        if (types.isEmpty()) {
            for (String[] t : TYPES) {
                try {
                    types.put(t[0], Class.forName(t[1]));
                } catch (ClassNotFoundException e) {
                    LogUtil.d("IM: " + t[1] + " is not in the build");
                }
            }
        }
        return types.get(key);
    }

    private static String rootName(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Root root = c.getAnnotation(Root.class);
            if (root != null && !root.name().isEmpty()) return root.name();
        }
        return null;
    }

    /**
     * Compares thread identity, so a loop whose thread was replaced or cleared by stop ends at its
     * next check.
     */
    private synchronized boolean isCurrent() {
        return thread == Thread.currentThread();
    }

    /**
     * Each line ends with one "\n" and is flushed at once, so the server can read it as a full
     * stanza.
     */
    private static void write(Socket s, String line) throws IOException {
        OutputStream out = s.getOutputStream();
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /**
     * Accepts null, and ignores errors raised on close.
     */
    private static void close(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
