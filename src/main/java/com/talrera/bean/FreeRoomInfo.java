package com.talrera.bean;

import java.io.Serializable;

/**
 * 新人免费房间: dollId 0 or an empty roomId means none.
 */
public class FreeRoomInfo implements Serializable {
    public int dollId;
    public String roomId;
    public String icon;
    public String dollName;
    public int price;
}
