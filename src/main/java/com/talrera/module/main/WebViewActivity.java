/*
 * Hosts a WebViewFragment for a url taken from the "url" intent extra or, when the activity is
 * opened with intent data, from that data. The two static toWebView helpers build the launching
 * intent, and one also passes an int tag, which defaults to 0 when absent. initData places the
 * fragment in the container under the tag "web", which onBackPressed later uses to find it and
 * route the back press to its back().
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jialeduo.rfkj.R;
import com.talrera.compose.util.AndroidBug5497Workaround;
import com.talrera.module.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.ap;
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name. If the resource is not
     * found the id is 0, so the method returns 0 and no bottom padding is added.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static void toWebView(Context cxt, String url) {
        Intent intent = new Intent(cxt, WebViewActivity.class);
        intent.putExtra("url", url);
        cxt.startActivity(intent);
    }

    @Override
    protected void initData() {
        AndroidBug5497Workaround.assistActivity(this);
        String url = getIntent().getStringExtra("url");
        int tag = getIntent().getIntExtra("tag", 0);
        if (getIntent().getData() != null) {
            String clearUrlParam = getIntent().getData().toString();

            if (!TextUtils.isEmpty(clearUrlParam)) {
                int start = clearUrlParam.indexOf(":");
                clearUrlParam = clearUrlParam.substring(start);
                if (!clearUrlParam.contains("http")) {
                    clearUrlParam = "https" + clearUrlParam;
                }

                url = clearUrlParam;
            }
        }

        WebViewFragment fragment = WebViewFragment.newInstance(url, tag);
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, at the cost of the change being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.i6, fragment, "web")
                .commitAllowingStateLoss();
        // Bottom padding equal to the navigation bar height keeps the fragment's content above
        // that bar.
        findViewById(R.id.i6).setPadding(0,0,0,getNavigationBarHeight());
    }

    /**
     * 跳转 webview 并携带 tag
     *
     * @param cxt    Context
     * @param url    对应的url参数
     * @param webTag 传给 WebViewFragment 的 tag
     */
    public static void toWebView(Context cxt, String url, int webTag) {
        Intent intent = new Intent(cxt, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("tag", webTag);
        cxt.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this method never closes the activity itself; if no fragment is
        // tagged "web", the back press does nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("web");
        if (fragment != null) {
            ((WebViewFragment) fragment).back();
        }
    }
}
