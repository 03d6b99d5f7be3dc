package com.talrera.bean.other;

import java.io.Serializable;

/**
 * 未完成的游戏: status 3/4 playing, 5 game over, 7 hold charging, 8 hold paid; leftTime in seconds.
 */
public class GameRestoreMode implements Serializable {
    public int status;
    public long leftTime;
    public String machineId;
    public String roomId;
    public String dollId;
    public String flow;
}
