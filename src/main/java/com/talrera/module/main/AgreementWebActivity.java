/*
 * Shows a web page inside the activity. The address comes from the "url" extra or, when the
 * activity was started with a data URI, from that URI rewritten to https. toWebView puts the
 * address into the intent. initData then shows the loading view, configures the web view's
 * settings and user agent, and loads the page. The inner chrome client hides the loading view and
 * reveals the web view once progress reaches 100, and copies each received page title into the
 * title bar.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.jialeduo.rfkj.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.LogUtil;
import com.talrera.view.NewTitleBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class AgreementWebActivity extends BaseActivity {

    @BindView(R.id.a9y)
    NewTitleBar titleBar;

    @BindView(R.id.ajq)
    WebView webView;

    @BindView(R.id.ne)
    View gif_loading;

    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK. The flag is also set for any activity not derived from
        // BaseActivity.
        if (!(context instanceof BaseActivity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // May be null when the extra was not supplied. It is used only when there is no data URI
        // or the URI's text is empty.
        final String url = getIntent().getStringExtra("url");
        gif_loading.setVisibility(View.VISIBLE);

        String realUrl;

        // A launch URI replaces the extra, its scheme forced to https
        if (getIntent().getData() != null) {
            String scheme = getIntent().getData().toString();
            if (!TextUtils.isEmpty(scheme))
                realUrl = "https" + scheme.substring(scheme.indexOf(":"));
            else
                realUrl = url;
        } else {
            realUrl = url;
        }

        webView.setWebChromeClient(new MyWebChromeClient());

        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getSettings().setJavaScriptEnabled(true);//设置webView支持javascript脚本
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 拼装UA
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/" +
                getString(R.string.th));

        LogUtil.i("加载网址：" + realUrl);
        webView.loadUrl(realUrl);
    }

    @Override
    protected int getContentView() {
        return R.layout.b3;
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The page is revealed only at full progress; until then the loading view stays
            // visible.
            if (newProgress >= 100) {
                gif_loading.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            titleBar.setTitle(s);
        }
    }

}
