// Stand-in for Tencent LiteAV's live player API (video host SDK; the served TRTC AAR's native
// player cannot run under Robolectric).
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public abstract int setObserver(V2TXLivePlayerObserver observer);

    public abstract int setProperty(String key, Object value);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startLivePlay(String url);

    public abstract int stopPlay();

    /** 1 while a stream is started, else 0. */
    public abstract int isPlaying();

    public abstract int pauseAudio();

    public abstract int resumeAudio();

    public abstract int pauseVideo();

    public abstract int resumeVideo();
}
