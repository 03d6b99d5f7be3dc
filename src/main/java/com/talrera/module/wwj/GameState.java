package com.talrera.module.wwj;

import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.WaWaListInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The claw game the user is in, shared by every screen (MyContext.gameState): its status, the room
 * the user is in, the game being played (gameInfo), the room queued for (liveInfo), and the flow
 * (game record id) of each game started, kept per room and doll until its result is taken.
 */
public class GameState {

    /** In the order a game passes through them; isAtLeast compares by this order. */
    public enum GameStatus {IDLE, WATCH, START, PLAY, CATCHING, RESULT, BAJI, BAJIRESULT}

    /** The two kinds of claw room; only one kind is open at a time (App.cleanWaWaRoom). */
    public enum RoomType {WAWA, AGROA_LIVE}

    public GameStatus status = GameStatus.IDLE;
    public String roomId;
    public String dollId;
    /** Never null: the room, doll, machine and flow of the game being played. */
    public WaWaListInfo gameInfo = new WaWaListInfo();
    /** The room the user reserved a turn in; null when none. */
    public WaWaListInfo liveInfo;
    /** The last flow an appeal was sent for; each flow is appealed once. */
    public String appealedFlow;
    /** The room's doll was changed or sold out while the user was in it. */
    public boolean hasReceiveChangeDollIq;
    private final Map<String, String> flows = new HashMap<>();

    public void setStatus(GameStatus status) {
        this.status = status;
    }

    public boolean isIdle() {
        return status == GameStatus.IDLE;
    }

    public boolean isWatching() {
        return status == GameStatus.WATCH;
    }

    /** Start was sent and its answer has not come yet. */
    public boolean isJustClickStarting() {
        return status == GameStatus.START;
    }

    /** From the start click until the claw has dropped. */
    public boolean isClickStarting() {
        return status == GameStatus.START || isPlaying();
    }

    /** The user steers the claw or waits for it (PLAY, CATCHING). */
    public boolean isPlaying() {
        return status == GameStatus.PLAY || status == GameStatus.CATCHING;
    }

    public boolean isCatching() {
        return status == GameStatus.CATCHING;
    }

    public boolean isAtLeast(GameStatus s) {
        return status.ordinal() >= s.ordinal();
    }

    public String getFlowKey(WaWaListInfo info) {
        return info == null ? null : flows.get(key(info.roomId, String.valueOf(info.dollId)));
    }

    /** The flow of the game this result is for, null when no such game was started here. */
    public String getFlowKey(GameResultIq iq) {
        return iq == null || iq.hit == null ? null : flows.get(key(iq.hit.roomid, iq.hit.dollId));
    }

    public void setFlowKey(WaWaListInfo info, String flow) {
        flows.put(key(info.roomId, String.valueOf(info.dollId)), flow);
    }

    /** The game ended: its flow and info are dropped. */
    public void clearLocalGameInfo() {
        flows.remove(key(gameInfo.roomId, String.valueOf(gameInfo.dollId)));
        gameInfo = new WaWaListInfo();
    }

    public void clearLiveInfo() {
        liveInfo = null;
    }

    /** The user left the room. */
    public void resetRoom() {
        roomId = null;
        dollId = null;
        hasReceiveChangeDollIq = false;
    }

    private static String key(String roomId, String dollId) {
        return roomId + "_" + dollId;
    }
}
