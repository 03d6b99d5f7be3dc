/*
 * Serializable wrapper of one reward pop-up's title and description under awardPopInfo.
 */
package com.talrera.bean.other;

import java.io.Serializable;

/**
 * 充值奖励弹窗
 */
public class ChargeAwardPopInfo implements Serializable {
    public AwardPopInfo awardPopInfo;

    public static class AwardPopInfo implements Serializable {
        public String title;
        public String desc;
    }
}
