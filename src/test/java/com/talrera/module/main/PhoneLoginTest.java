package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jialeduo.rfkj.R;
import com.talrera.AppHost;
import com.talrera.module.app.App;
import com.talrera.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: a guest's tap on the me tab leads to the login screen; an SMS code signs in (registers) the phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private static final String PHONE = "13800138000";
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.launch();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aGuestSignsInByPhoneAndTheMeTabShowsTheNewUser() throws Exception {
        host.tap("同意");
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity && host.texts().contains("小熊"), 20));
        host.tap("我的");
        assertTrue(host.until(() -> host.resumed() instanceof LoginActivity, 10));
        ((EditText) host.resumed().findViewById(R.id.lw)).setText(PHONE);
        host.resumed().findViewById(R.id.aaq).performClick();
        assertTrue(host.until(() -> host.server.smsCodes.containsKey(PHONE), 10));
        ((EditText) host.resumed().findViewById(R.id.ls)).setText(host.server.smsCodes.get(PHONE));
        host.resumed().findViewById(R.id.aiy).performClick();
        host.resumed().findViewById(R.id.ad_).performClick();
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity, 20));

        StubServer.User user = host.server.users.values().stream().filter(u -> PHONE.equals(u.phone)).findFirst().get();
        assertEquals(user.userId, App.myAccount.data.userId);
        assertTrue(App.myAccount.data.token.length() > 0);
        host.tap("我的");
        assertTrue(host.until(() -> host.texts().containsAll(java.util.List.of(user.nick, "ID:" + user.userId, "" + user.coins)), 10));
    }
}
