/*
 * Robolectric tests for two things. The first checks that APPUtils.dealUrl turns a URL string into
 * an intent for the right activity, with the right extras. The second checks that
 * AppConfig.switchEnvironment reads the server base URL from the "rfkj.server" system property
 * into both Retrofit clients. Each route() call runs dealUrl on one plain set-up Activity, then
 * takes the next started intent from that activity's shadow. Because that take consumes the
 * intent, the assertions check one route at a time, in order.
 */
package com.talrera.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.ASettingsActivity;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wwj.WaWaLiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class APPUtilsTest {

    /**
     * Starting an activity from this Robolectric activity only records the intent in its shadow;
     * no screen is launched.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent route(String url) {
        APPUtils.dealUrl(screen, url);
        // This removes the intent from the queue, so each route sees only its own. If dealUrl
        // started nothing it returns null, and the caller's getComponent() throws.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void dealUrlSendsEachRouteToItsScreen() {
        Intent list = route("app://listOrRoom&dollId=7");
        assertEquals(WaWaListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("7", list.getStringExtra("dollId"));
        // The same listOrRoom route, once it also carries a roomId, goes to the live room instead
        // of the list.
        Intent room = route("app://listOrRoom&dollId=7&roomId=r1");
        assertEquals(WaWaLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(ASettingsActivity.class.getName(), route("app://settings").getComponent().getClassName());
        Intent mall = route("app://gotoHomeMallTab");
        assertEquals(HomeActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(HomeActivity.TAB_MALL, mall.getStringExtra("tab"));
        // An https URL is passed whole, query included, as the url extra of WebViewActivity.
        Intent web = route("https://h5.invalid/page?a=1");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.invalid/page?a=1", web.getStringExtra("url"));
    }

    @Test
    public void serverAddressComesFromTheSetting() {
        // The property must be set before switchEnvironment, which reads it; the finally block
        // clears it so other tests never see it.
        System.setProperty("rfkj.server", "http://127.0.0.1:9/");
        try {
            AppConfig.switchEnvironment();
            // The trailing slash is expected because a Retrofit base URL must end in "/".
            assertEquals("http://127.0.0.1:9/", App.retrofit.baseUrl().toString());
            assertEquals("http://127.0.0.1:9/", App.mallRetrofit.baseUrl().toString());
        } finally {
            System.clearProperty("rfkj.server");
        }
    }
}
