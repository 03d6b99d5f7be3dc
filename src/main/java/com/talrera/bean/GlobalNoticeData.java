/*
 * Public list of GloBalInfo records, each made of public fields, with no logic.
 */
package com.talrera.bean;

import java.util.List;

public class GlobalNoticeData
{
    public static class GloBalInfo
    {
        /**
         * catchType is a String here, while FloatingEntity holds the same codes as an int, so
         * values here must be compared as text.
         */
        public String catchType;    //1 直播抓中：2 预约成功   3 团购成功
        public String icon;      //类型图标
        public long   startTime; //直播时间
        public String dollId;
        public String roomId;
        public String dollName;
        public String nick;
        public String avatar;

    }

    public List<GloBalInfo> list;
}
