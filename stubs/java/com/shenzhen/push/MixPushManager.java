// Stand-in for the push host SDK (com.shenzhen.push, no public artifact): no push channel is
// registered here, so its type and token are empty.
package com.shenzhen.push;

public final class MixPushManager {
    private static final MixPushManager INSTANCE = new MixPushManager();

    private MixPushManager() {
    }

    public static MixPushManager getInstance() {
        return INSTANCE;
    }

    public String getPushType() {
        return "";
    }

    public String getPushToken() {
        return "";
    }
}
