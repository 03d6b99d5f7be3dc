package com.talrera.module.agora;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talrera.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: each job's test starts on the home tab of a signed-in user; most then enter the anchor's live room. */
@RunWith(RobolectricTestRunner.class)
public abstract class AnchorRoom {
    protected AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // signed in before, kept as the app keeps it: the server's answer to a phone login with its SMS code
        host.signedIn("13800000001");
        host.launch();
        host.tap("同意");
    }

    /** The anchor doll on the home tab opens its room. */
    protected void enterRoom() throws Exception {
        host.tap("直播抓");
        assertTrue(host.until(() -> host.resumed() instanceof WawaLiveAgoraActivity && host.texts().contains("30币/次"), 15));
        host.pace(); // the room takes no tap within a second of showing (NoFastClickUtils)
    }

    @After
    public void stop() {
        host.stop();
    }

    protected String text(int id) {
        return ((TextView) host.resumed().findViewById(id)).getText().toString();
    }

    /** A finger put on the view and lifted. */
    protected void press(int id) {
        View v = host.resumed().findViewById(id);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    protected int coins() {
        return host.server.users.get("10001").coins;
    }
}
