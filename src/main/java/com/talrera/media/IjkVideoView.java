package com.talrera.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The view that plays a room's audio-only stream. The stream itself is the video host's part:
 * nothing is decoded here; starting reports that audio rendering began (info 10002) when audio is
 * open, and the play state follows the calls.
 */
public class IjkVideoView extends FrameLayout {
    private static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;

    private Uri uri;
    private boolean openAudio = true;
    private boolean playing;
    private IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpenAudio(boolean openAudio) {
        this.openAudio = openAudio;
    }

    /** No picture is drawn either way. */
    public void setOpenVideo(boolean openVideo) {
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void start() {
        if (uri == null || playing) return;
        playing = true;
        if (openAudio) {
            post(() -> {
                if (playing && onInfoListener != null) onInfoListener.onInfo(null, MEDIA_INFO_AUDIO_RENDERING_START, 0);
            });
        }
    }

    public void pause() {
        playing = false;
    }

    /** Starts the last stream again from the beginning. */
    public void reLoad() {
        playing = false;
        start();
    }

    public void stopPlayback() {
        playing = false;
        uri = null;
    }
}
