package com.talrera.bean.live;

/**
 * 点赞结果: the room's popularity.
 */
public class LikeInfo {
    public String clickNum;
}
