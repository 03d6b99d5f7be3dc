/*
 * Represents one doll machine in a list: room and machine ids, doll name and image, game session
 * ids, the current player and watchers, status and counters. It is Serializable and Cloneable, and
 * clone makes a shallow copy that shares the watchUsers list and the gameUser object with the
 * original. Gson fills roomImg from either roomImg or roomImage. Status 0 marks a machine whose
 * reserved game is about to start.
 */
package com.talrera.bean.other;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 娃娃的bean类
 */
public class WaWaListInfo implements Serializable, Cloneable {
    /**
     * Keep this value when fields change compatibly; a different id makes Java serialization
     * reject instances written with the old one.
     */
    private static final long serialVersionUID = 6676578531569582603L;

    public String roomId;
    private String cover;
    public int dollId;                 //娃娃的唯一标识码
    private String sid1;
    private String sid2;
    private String gameSid;
    /**
     * dollName and dollImage start as "", so their getters return "" rather than null unless null
     * is assigned or parsed in.
     */
    private String dollName = "";
    private String dollImage = "";
    /**
     * Each watcher reuses EnterRoomInfo.RoomUser; setWatchUsers stores the given list without
     * copying it.
     */
    private List<EnterRoomInfo.RoomUser> watchUsers;
    // 已弃用
    @Deprecated
    private boolean isStart;
    private EnterRoomInfo.RoomUser gameUser;
    public String machineId;
    public String logFlow;
    /**
     * 游戏状态  0: 即将开始预约游戏
     */
    private int status;
    public int tradingNum;            //兑换积分
    public int subscribeNum;            //预约人数
    //房间推流地址，兼容 roomImage 字段名
    @SerializedName(value = "roomImg", alternate = {"roomImage"})
    public String roomImg;
    public int roomFirstCatchShareAwardNumber;//房间第一次抓中时，再次分享的对应次数
    /**
     * Object.clone copies field values one for one, so strings, watchUsers and gameUser are
     * shared, not duplicated. Because the class implements Cloneable, the declared
     * CloneNotSupportedException is not thrown here.
     */
    @Override
    @Nullable
    public WaWaListInfo clone() throws CloneNotSupportedException {
        return (WaWaListInfo)super.clone();
    }

    public String getCover() {
        return cover;
    }

    public int getDollId() {
        return dollId;
    }

    public String getDollImage() {
        return dollImage;
    }

    public String getDollName() {
        return dollName;
    }

    public EnterRoomInfo.RoomUser getGameUser() {
        return gameUser;
    }

    /**
     * Accessor pair for gameSid under the name game_sid, matching setGame_sid.
     */
    public String getGame_sid() {
        return gameSid;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSid1() {
        return sid1;
    }

    public String getSid2() {
        return sid2;
    }

    /**
     * 即将预约
     */
    public boolean isAdvanceNotice(){
        // Only status 0 counts. Since int defaults to 0, a status that was never set or parsed
        // also reads as an upcoming reserved game.
        return status == 0;
    }

    /**
     * Reads the deprecated flag, which toString still prints.
     */
    public boolean isStart() {
        return isStart;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setGameUser(EnterRoomInfo.RoomUser gameUser) {
        this.gameUser = gameUser;
    }

    public void setGame_sid(String game_sid) {
        this.gameSid = game_sid;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSid1(String sid1) {
        this.sid1 = sid1;
    }

    public void setSid2(String sid2) {
        this.sid2 = sid2;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWatchUsers(List<EnterRoomInfo.RoomUser> watchUsers) {
        this.watchUsers = watchUsers;
    }

    public int getStatus() {
        return status;
    }

    public List<EnterRoomInfo.RoomUser> getWatchUsers() {
        return watchUsers;
    }

    /**
     * Reads fields declared further down as well, which Java allows for methods. dollName,
     * dollImage, watchUsers, gameUser, logFlow, tradingNum, fromType, autoStart and orderId are
     * left out of the text.
     */
    @Override
    public String toString() {
        return "WaWaListInfo{" +
                ", roomId='" + roomId + '\'' +
                ", dollId=" + dollId +
                ", sid1='" + sid1 + '\'' +
                ", sid2='" + sid2 + '\'' +
                ", game_sid='" + gameSid + '\'' +
                ", status=" + status +
                ", subscribeNum='" + subscribeNum + '\'' +
                ", machineId='" + machineId + '\'' +
                ", cover='" + cover + '\'' +
                ", isStart=" + isStart +
                ", roomImg='" + roomImg + '\'' +
                ", roomFirstCatchShareAwardNumber=" + roomFirstCatchShareAwardNumber +
                ", startTime=" + startTime +
                ", flow='" + flow + '\'' +
                ", audienceNum='" + audienceNum + '\'' +
                ", anchorId='" + anchorId + '\'' +
                '}';
    }

    /**
     * startTime, flow, audienceNum and anchorId are printed by toString above.
     */
    public long startTime;
    public int fromType;
    public String flow;
    public String audienceNum;
    public String anchorId;
    public boolean autoStart;
    public String orderId;
}
