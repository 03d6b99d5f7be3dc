package com.talrera.module.main;

import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jialeduo.rfkj.R;
import com.talrera.AppHost;
import com.talrera.module.app.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J22: the statement dialog's 《用户协议》 and the login screen's 《隐私政策》 open their pages in AgreementWebActivity. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {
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

    /** As LinkMovementMethod does on a touch of the link: the span over that text is clicked. */
    private void tapLink(int textView, String link) throws Exception {
        assertTrue(host.until(() -> host.top().findViewById(textView) != null, 10));
        TextView tv = host.top().findViewById(textView);
        int at = tv.getText().toString().indexOf(link);
        ((Spanned) tv.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tv);
    }

    private void opens(String url) throws Exception {
        assertTrue(host.until(() -> host.resumed() instanceof AgreementWebActivity
                && url.equals(Shadows.shadowOf(web(host.resumed().findViewById(R.id.ajq))).getLastLoadedUrl()), 10));
        host.resumed().onBackPressed();
    }

    /** The page view: the system WebView that the X5 WebView holds when the X5 core is not loaded. */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void theAgreementLinksOpenTheirPages() throws Exception {
        tapLink(R.id.tv_content, "《用户协议》");
        opens(AppConfig.USERAGREEMENT_URL);
        host.tap("同意");
        host.tap("我的");
        tapLink(R.id.ahj, "《隐私政策》");
        opens(AppConfig.PRIVACY_USERAGREEMENT_URL);
        assertTrue(host.until(() -> host.resumed() instanceof LoginActivity, 10));
    }
}
