package com.talrera.bean;

import java.util.List;

/**
 * 新人签到: today is the 1-based day of the list; leftTime is in seconds.
 */
public class SignEntity {
    private String signId;
    private int today;
    private long leftTime;
    private List<DayList> list;

    public String getSignId() {
        return signId;
    }

    public int getToday() {
        return today;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public List<DayList> getList() {
        return list;
    }

    /**
     * status 0 not claimed, 1 claimed, 2 missed (not logged in that day).
     */
    public static class DayList {
        private int status;
        private String rewardDesc1;
        private String rewardDesc2;

        public int getStatus() {
            return status;
        }

        public String getRewardDesc1() {
            return rewardDesc1;
        }

        public String getRewardDesc2() {
            return rewardDesc2;
        }
    }
}
