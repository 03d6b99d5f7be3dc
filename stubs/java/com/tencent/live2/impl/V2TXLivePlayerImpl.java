// Stand-in for Tencent LiteAV's live player (video host SDK; the served TRTC AAR's native player
// cannot run under Robolectric): no stream is pulled; a started URL reports loading, then playing.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Render view, properties and audio or video pauses are accepted and ignored, each returning 0,
 * unlike the real player, which renders into the given view and pauses that track.
 */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private int playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
        return 0;
    }

    @Override
    public int setProperty(String key, Object value) {
        return 0;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return 0;
    }

    @Override
    public int startLivePlay(String url) {
        playing = 1;
        handler.post(() -> {
            if (observer == null) return;
            observer.onVideoLoading(this, new Bundle());
            observer.onVideoPlaying(this, true, new Bundle());
        });
        return 0;
    }

    @Override
    public int stopPlay() {
        playing = 0;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    @Override
    public int isPlaying() {
        return playing;
    }

    @Override
    public int pauseAudio() {
        return 0;
    }

    @Override
    public int resumeAudio() {
        return 0;
    }

    @Override
    public int pauseVideo() {
        return 0;
    }

    @Override
    public int resumeVideo() {
        return 0;
    }
}
