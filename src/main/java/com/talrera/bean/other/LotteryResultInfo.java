package com.talrera.bean.other;

/**
 * 一番赏开赏结果: loRewName is the prize grade ("First", "A", ... "Last").
 */
public class LotteryResultInfo {
    public String dollId;
    public String dollName;
    public String dollImg;
    public String bgImg;
    public String fontColor;
    public String loRewName;
    public String gameRecordId;
}
