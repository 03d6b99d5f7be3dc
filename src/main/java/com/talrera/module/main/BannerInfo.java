package com.talrera.module.main;

/**
 * One home banner: its picture (fileid for the top banner, picture for the recommend cards), the
 * link a tap opens, and a countdown shown while now lies between startTime and endTime (epoch
 * seconds) when isCountDown is 1. id is numeric.
 */
public class BannerInfo {
    public String id;
    public String fileid;
    public String picture;
    public String url;
    public long startTime;
    public long endTime;
    public int isCountDown;

    public String getFileid() {
        return fileid;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsCountDown() {
        return isCountDown;
    }
}
