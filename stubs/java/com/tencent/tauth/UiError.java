// Stand-in for the Tencent QQ open SDK, a host this app cannot reach.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
