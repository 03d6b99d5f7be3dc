// Stand-in for the mini-program host SDK (com.shenzhen.minisdk, no public artifact): no mini
// program package is installed here, so loading it always fails.
package com.shenzhen.minisdk;

public final class MiniUtils {
    private MiniUtils() {
    }

    public static void checkMiniLoad(OnMiniLoadListener listener) {
        listener.onLoadStatus(false);
    }

    public interface OnMiniLoadListener {
        void onLoadStatus(boolean isSuccess);
    }
}
