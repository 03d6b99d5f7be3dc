/*
 * Measures received bytes for this app's uid on the main thread. Start records a baseline and
 * schedules the first sample a second later; each sample logs the rate and reschedules itself;
 * stop removes the pending sample.
 */
package com.talrera.util;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

/**
 * Measures the app's download speed once a second while started and logs it.
 */
public class NetWorkSpeedUtils {
    private final int uid;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastBytes;
    private long lastTime;

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            long bytes = TrafficStats.getUidRxBytes(uid);
            long now = System.currentTimeMillis();
            // Skips the reading when the byte count is negative or no time has passed, which
            // avoids a division by zero.
            if (bytes >= 0 && now > lastTime) {
                // For example, 2,048,000 bytes over 1000 ms gives 2048000 * 1000 / 1000 / 1024 =
                // 2000 KB/s, using integer division.
                LogUtil.d("网速：" + (bytes - lastBytes) * 1000 / (now - lastTime) / 1024 + "KB/s");
            }
            lastBytes = bytes;
            lastTime = now;
            handler.postDelayed(this, 1000);
        }
    };

    private NetWorkSpeedUtils(Context context) {
        uid = context.getApplicationInfo().uid;
    }

    public static NetWorkSpeedUtils newInstance(Context context) {
        return new NetWorkSpeedUtils(context);
    }

    public void startShowNetSpeed() {
        // Clears any pending sample first, so calling start twice does not run two loops.
        handler.removeCallbacks(sample);
        lastBytes = TrafficStats.getUidRxBytes(uid);
        lastTime = System.currentTimeMillis();
        handler.postDelayed(sample, 1000);
    }

    public void stopCheckNetSpeed() {
        handler.removeCallbacks(sample);
    }
}
