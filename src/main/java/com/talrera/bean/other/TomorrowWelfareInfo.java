package com.talrera.bean.other;

public class TomorrowWelfareInfo {

    /**
     * type 4 timed activity (leftTime seconds), -2 tasks, -1 other, 1-3 cards; status 0 not yet
     * taken.
     */
    public static class TWelfareInnerInfo {
        public int type;
        public int status;
        public String name;
        public String desc;
        public String target;
        public String count;
        public long leftTime;
    }
}
