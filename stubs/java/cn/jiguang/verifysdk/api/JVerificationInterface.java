// Stand-in for the Jiguang JVerification (one-click sign-in) SDK, a host this app cannot reach:
// there is no carrier to confirm the phone number, so loginAuth answers 6001 (no token), which the
// app turns into the phone-number login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    private JVerificationInterface() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener events) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(6001, "", "", null));
    }

    public static void dismissLoginAuthActivity() {
    }
}
