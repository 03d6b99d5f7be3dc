/*
 * Signs a guest in by SMS code through the real screens, with the stub server issuing and checking
 * codes. Each test gets a new host in start, which also launches the app. signIn taps the first
 * prompt, opens the login screen from the me tab, asks for a code, types the code its supplier
 * returns, agrees and taps login. The tests then read App.myAccount, the server's users and the
 * latest toast.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;
import com.talrera.module.app.App;
import com.talrera.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        // The supplier reads the code the server stored for the phone, so the typed code is the
        // valid one.
        signIn(() -> host.server.smsCodes.get(PHONE));
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity, 20));

        // The user the stub server registered for PHONE; get() fails the test if there is none.
        StubServer.User user = host.server.users.values().stream().filter(u -> PHONE.equals(u.phone)).findFirst().get();
        assertEquals(user.userId, App.myAccount.data.userId);
        assertTrue(App.myAccount.data.token.length() > 0);
        host.tap("我的");
        assertTrue(host.until(() -> host.texts().containsAll(java.util.List.of(user.nick, "ID:" + user.userId, "" + user.coins)), 10));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStaysOnTheLoginScreen() throws Exception {
        // If the server's code is "0000" the supplier types "0001", otherwise "0000", so the typed
        // code never matches.
        signIn(() -> "0000".equals(host.server.smsCodes.get(PHONE)) ? "0001" : "0000");
        assertTrue(host.until(() -> "验证码错误".equals(toast()), 10));
        host.step();
        assertTrue(host.resumed() instanceof LoginActivity);
        // A rejected code must leave the account without a token.
        assertEquals(null, App.myAccount.data.token);
    }

    /** From the start to the me tab's login screen, as a user types and taps it. */
    private void signIn(java.util.function.Supplier<String> code) throws Exception {
        host.tap("同意");
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity && host.texts().contains("小熊"), 20));
        host.touch("我的");
        assertTrue(host.until(() -> host.resumed() instanceof LoginActivity, 10));
        host.type("lw", PHONE);
        host.touch("获取验证码");
        // Waits until the server holds a code for the phone, so the supplier, called on the next
        // line, can read it.
        assertTrue(host.until(() -> host.server.smsCodes.containsKey(PHONE), 10));
        host.type("ls", code.get());
        host.touch("勾选同意");
        host.touch("登录");
    }

    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise it reads the tv_toast text inside
        // the toast's own view.
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(com.talrera.compose.R.id.tv_toast)).getText().toString();
    }
}
