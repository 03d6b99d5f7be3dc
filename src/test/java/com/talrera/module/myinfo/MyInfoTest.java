/*
 * Checks the signed-in me tab by walking one user through its grid, dialogs and linked screens.
 * The host is signed in as 13800000001 before launch, so the tab opens with that account. The test
 * taps texts and clicks views by id, then checks the clipboard, the WebView's last URL, the
 * account's nick and Robolectric's captured log.
 */
package com.talrera.module.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.jialeduo.rfkj.R;
import com.talrera.AppHost;
import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** J16: the me tab signed in: the server's menu and fans group in the grid; the coins open the charge tab, help its page; the avatar's sign-in stand-ins fail; the banner opens its link. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // signedIn comes before launch, so the app starts with the saved account.
        host.signedIn("13800000001");
        host.launch();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void theMeTabShowsTheMenuFansAndCoins() throws Exception {
        host.tap("同意");
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity, 20));
        host.tap("我的");
        assertTrue(host.until(() -> host.texts().containsAll(List.of("发货订单", "粉丝群", "帮助中心", "设置中心", "地址管理", "邀请有礼")), 10));
        host.tap("粉丝群");
        // The fans dialog must be on top before tv_copy is clicked on it.
        assertTrue(host.until(() -> host.texts().contains("微信号：wwj_fans") && "FansQunDialog".equals(host.topName), 10));
        host.top().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.resumed().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the WeChat id on the clipboard.
        assertEquals("wwj_fans", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ((View) host.top().findViewById(R.id.tv_wechat).getParent()).performClick();
        host.resumed().findViewById(R.id.ll_gold_balance).performClick();
        // The gold balance leads to a screen showing 330币; the me tab is then tapped to get back
        // to the grid.
        assertTrue(host.until(() -> host.texts().contains("330币"), 10));
        host.tap("我的");
        assertTrue(host.until(() -> host.texts().contains("设置中心"), 10));
        host.tap("帮助中心");
        // The WebView's Robolectric shadow must report exactly the help page as its last loaded
        // URL.
        assertTrue(host.until(() -> host.resumed() instanceof WebViewActivity && "https://app-server.example/client/play/index"
                .equals(Shadows.shadowOf((WebView) host.resumed().findViewById(R.id.web_view)).getLastLoadedUrl()), 10));
        host.resumed().findViewById(R.id.tv_web_back).performClick();
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity, 10));
        host.resumed().findViewById(R.id.v_my_info).performClick();
        host.tap("微信");
        assertTrue(host.until(() -> host.texts().contains("抖音") && "ChangeAvatarDialog".equals(host.topName), 5));
        // After the 微信 choice in the avatar dialog, the account's nick is still 小兔.
        assertEquals("小兔", App.myAccount.data.nick);
        ((View) host.resumed().findViewById(R.id.pr).getParent()).performClick(); // the banner's page opens its link
        // Passes when any message logged under the tag MiniManager contains path=taskCenter.
        assertTrue(host.until(() -> ShadowLog.getLogsForTag("MiniManager").stream().anyMatch(l -> l.msg.contains("path=taskCenter")), 5));
    }
}
