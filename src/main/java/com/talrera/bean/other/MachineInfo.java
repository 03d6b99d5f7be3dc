package com.talrera.bean.other;

/**
 * 机器状态: subscribeRank is the user's place in the queue, negative when not queued.
 */
public class MachineInfo {
    public int status;
    public int subscribeNum;
    public int subscribeRank;
}
