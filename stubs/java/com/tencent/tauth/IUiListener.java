// Stand-in for the Tencent QQ open SDK, a host this app cannot reach.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
