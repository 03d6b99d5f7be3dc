// Stand-in for the Jiguang JVerification (one-click sign-in) SDK, a host this app cannot reach.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
