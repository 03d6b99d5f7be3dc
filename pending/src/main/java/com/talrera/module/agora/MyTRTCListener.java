package com.talrera.module.agora;

/**
 * Events of the anchor's live room that TencentLiveManager passes on to the screen that joined it.
 */
public interface MyTRTCListener {
    /** result > 0: joined, after result ms; otherwise the join failed. */
    void onEnterRoom(long result);

    /** reason 0: left by the app; above 0: put out by the server or the room was closed. */
    void onExitRoom(int reason);

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onUserAudioAvailable(String userId, boolean available);

    void onUserVideoAvailable(String userId, boolean available);
}
