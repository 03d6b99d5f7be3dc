// Stand-in for the Tencent QQ open SDK, a host this app cannot reach: no QQ client answers, so a
// returning share or sign-in counts as cancelled when the user backed out and failed otherwise.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

public final class Tencent {
    private Tencent() {
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(new UiError("QQ is not available"));
        }
        return true;
    }
}
