// Stand-in for the Jiguang JVerification (one-click sign-in) SDK, a host this app cannot reach.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String token, String operator, JSONObject extra);
}
