// Stand-in for the Douyin (TikTok China) sign-in host: the Douyin SDK and app are not here, so
// a Douyin sign-in never succeeds; it only tells the user so. No ThirdPartyRespond is posted.
package com.jialeduo.rfkj.douyinapi;

import android.app.Activity;
import android.os.Bundle;

import com.talrera.compose.util.ToastUtil;

public class DouYinEntryActivity extends Activity {

    public static void loginIntoDouyin(Activity activity) {
        ToastUtil.show("抖音登录不可用");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
