// Stand-in for the Jiguang JVerification (one-click sign-in) SDK, a host this app cannot reach.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
