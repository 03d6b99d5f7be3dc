/*
 * Wraps a list of FloatingItemEntity records behind a getter and setter. Each record is a set of
 * public fields describing one notice, with codes for the source type and the catch type.
 */
package com.talrera.bean;

import java.util.List;

public class FloatingEntity
{

    public static class FloatingItemEntity
    {
        public int    result;
        public String dollId;
        public String nick;
        public String avatar;
        public String type; //主播：live   用户：user    活动: activity
        public String dollName;
        public int    catchType; //1 直播抓中：2 预约成功   3 团购成功
        public String icon;      //类型图标
        /**
         * startTime is a boxed Long, so it can be null; unboxing a null value to long throws
         * NullPointerException.
         */
        public Long   startTime; //直播时间
        public String roomId;
        public String machineId;

        /**
         * Starts false until it is set explicitly.
         */
        public boolean upLine = false;//是否在开播
    }

    private List<FloatingItemEntity> list;

    public List<FloatingItemEntity> getList()
    {
        return list;
    }

    public void setList(List<FloatingItemEntity> list)
    {
        this.list = list;
    }
}
