package com.talrera.module.agora;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * The anchor room's live voice and video: joins the room once the mic may be used, keeps the
 * user's mic state, shows the anchor's video through the LiteAV player and plays the room's sound
 * effects. Room events go, on the main thread, to the MyTRTCListener given to init.
 */
public class TencentLiveManager {

    public interface JoinListener {
        /** The mic permission was refused, so the room was not joined. */
        void joinFail();

        void joinSuccess(boolean isStart);
    }

    private static final TencentLiveManager instance = new TencentLiveManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MyTRTCListener trtcListener;
    private boolean joinSuccess;
    private boolean micMuted;
    private String roomId;
    private String anchorUserId;
    private V2TXLivePlayer anchorPlayer;
    private TXVodPlayer musicPlayer;

    public static TencentLiveManager getInstance() {
        return instance;
    }

    public void init(MyTRTCListener listener) {
        trtcListener = listener;
    }

    /** Forgets the listener of a screen that closes, unless a newer screen has given its own. */
    public void release(MyTRTCListener listener) {
        if (trtcListener == listener) trtcListener = null;
    }

    public void joinRoom(Activity activity, String roomId, boolean isStart, String userSig, JoinListener listener) {
        long joinStart = SystemClock.elapsedRealtime();
        XXPermissions.with(activity).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                TencentLiveManager.this.roomId = roomId;
                joinSuccess = true;
                listener.joinSuccess(isStart);
                // The room answers with the time the join took, at least 1 ms.
                long elapsed = Math.max(1L, SystemClock.elapsedRealtime() - joinStart);
                handler.post(() -> {
                    if (trtcListener != null) trtcListener.onEnterRoom(elapsed);
                });
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                listener.joinFail();
            }
        });
    }

    public boolean isJoinSuccess() {
        return joinSuccess;
    }

    public void muteSelfMic(boolean mute) {
        micMuted = mute;
        LogUtil.d("腾讯直播：麦克风" + (micMuted ? "静音" : "开启"));
    }

    /** Shows the anchor's stream of the joined room in view; its first frame is reported. */
    public void addAnchorVideo(String userId, TXCloudVideoView view) {
        if (anchorPlayer == null) anchorPlayer = new V2TXLivePlayerImpl(view.getContext().getApplicationContext());
        anchorUserId = userId;
        anchorPlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                if (firstPlay && trtcListener != null) {
                    trtcListener.onFirstVideoFrame(userId, 0, view.getWidth(), view.getHeight());
                }
            }
        });
        anchorPlayer.setRenderView(view);
        anchorPlayer.startLivePlay(roomId + "/" + userId);
    }

    /** Stops the anchor's video and leaves the room; the listener hears onExitRoom(0). */
    public void leaveRoom(String anchorId) {
        if (anchorPlayer != null && TextUtils.equals(anchorId, anchorUserId)) {
            anchorPlayer.stopPlay();
            anchorPlayer.setObserver(null);
            anchorPlayer = null;
            anchorUserId = null;
        }
        if (!joinSuccess) return;
        joinSuccess = false;
        handler.post(() -> {
            if (trtcListener != null) trtcListener.onExitRoom(0);
        });
    }

    /** Plays one sound effect, cutting off the one still playing. */
    public void playMusic(String url) {
        if (musicPlayer == null) musicPlayer = new TXVodPlayer(App.mContext);
        musicPlayer.stopPlay(true);
        musicPlayer.startVodPlay(url);
    }
}
