/*
 * Walks the settings screen reached from the me tab, with the stub server set to offer version
 * 2.4.0. Each test signs in as 13800000001 and launches in start; openSettings taps through the
 * start prompts and the me tab to ASettingsActivity. The tests check MMKV keys, the clipboard, the
 * WebView URL, the account token, the downloaded package file with the intent sent outside the
 * app, and the server's user table.
 */
package com.talrera.module.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.jialeduo.rfkj.R;
import com.talrera.AppHost;
import com.talrera.module.app.App;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

/** J17: settings from the me tab: push switch, a newer version's update dialog, the agreement page, the ICP number; sign out and sign off lead to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // Set before launch, so the server already reports 2.4.0 when the app checks for an
        // update.
        host.server.settings.version = "2.4.0";
        host.signedIn("13800000001");
        host.launch();
    }

    @After
    public void stop() {
        host.stop();
    }

    private void openSettings() throws Exception {
        host.tap("同意");
        host.tap("以后再说");
        host.tap("我的");
        host.tap("设置中心");
        // Every test in this class starts from ASettingsActivity reached this way.
        assertTrue(host.until(() -> host.resumed() instanceof ASettingsActivity, 10));
    }

    @Test
    public void theSettingsWorkAndSignOutLeadsToTheLoginScreen() throws Exception {
        openSettings();
        ((CompoundButton) host.resumed().findViewById(R.id.swi_push)).toggle();
        // The key defaults to true when missing, so false here means the toggle stored it.
        assertFalse(MMKV.defaultMMKV().decodeBool("is_open_channel_push_token", true));
        host.resumed().findViewById(R.id.tv_beian).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.resumed().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ICP备00000000号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap("检查新版本");
        // The dialog title shows the server's version, 2.4.0.
        assertTrue(host.until(() -> host.texts().contains("版本更新（2.4.0)") && "UpdateDialog".equals(host.topName), 10));
        host.top().findViewById(R.id.yi).performClick();
        host.tap("用户协议");
        assertTrue(host.until(() -> host.resumed() instanceof WebViewActivity, 10));
        assertTrue(host.until(() -> Shadows.shadowOf((WebView) host.resumed().findViewById(R.id.web_view)).getLastLoadedUrl()
                .equals(host.server.url + "protocol/userAgreement?project=jld&os=android"), 5));
        host.resumed().findViewById(R.id.tv_web_back).performClick();
        host.tap("退出登录");
        assertTrue(host.until(() -> host.texts().contains("是否确定要退出登录？"), 5));
        host.tap("退出登录");
        assertTrue(host.until(() -> host.resumed() instanceof LoginActivity, 10));
        // Signing out must remove the saved account from MMKV and clear the token in memory.
        assertNull(MMKV.defaultMMKV().decodeString("save_my_account_data"));
        assertNull(App.myAccount.data.token);
    }

    /** J17: 立即更新 with the storage permission allowed downloads the newer package and asks the installer to open it. */
    @Test
    public void updatingDownloadsThePackageForTheInstaller() throws Exception {
        // Robolectric's package manager is set to allow package installs before the update is
        // tried.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        openSettings();
        host.tap("检查新版本");
        host.tap("立即更新");
        // Waits for the host to report a permission request, then answers it with true.
        assertTrue(host.until(() -> host.asked() != null, 5));
        host.answer(true);
        assertTrue(host.until(() -> host.outside != null, 10));
        // The intent sent outside the app carries a content URI from the app's file provider,
        // ending in the version name 2.4.0.
        assertEquals("content://com.jialeduo.rfkj.fileprovider/compose/2.4.0", host.outside.getData().toString());
        // The file named 2.4.0 in the compose external files directory must be exactly as long as
        // the server's apk.
        assertEquals(host.server.apk.length, new File(host.resumed().getExternalFilesDir("compose"), "2.4.0").length());
    }

    /** Sign off: the user is removed at the server, the account is cleared here and the app's screens close (no screen is opened after it). */
    @Test
    public void signingOffRemovesTheUser() throws Exception {
        openSettings();
        host.tap("注销账号");
        host.tap("阅读并同意");
        host.tap("申请注销");
        host.tap("注销账号");
        // Signing off must finish every activity of the app.
        assertTrue(host.until(() -> host.allFinished(), 10));
        // 10001 is the server id the other tests use for 13800000001; it must be gone from the
        // server's users.
        assertFalse(host.server.users.containsKey("10001"));
        assertNull(MMKV.defaultMMKV().decodeString("save_my_account_data"));
    }
}
