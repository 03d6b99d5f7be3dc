package com.talrera.module.repository;

/** Whether a user has seen the guide of a play type (table play_guide; playShow 1 = seen). */
public class PlayGuide {
    public String userId;
    public String playTypeId;
    public int playShow;
}
