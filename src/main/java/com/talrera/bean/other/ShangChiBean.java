package com.talrera.bean.other;

import com.jialeduo.rfkj.R;

import java.io.Serializable;
import java.util.List;

/**
 * 一番赏赏池: lotteryNum draws left for the user, leftNum of poolNum prizes left.
 */
public class ShangChiBean implements Serializable {
    public int lotteryNum;
    public int leftNum;
    public int poolNum;
    public String lotteryDesc;
    public List<LotteryVos> list;

    /**
     * Grade of a rewardType: 1 is "A", 2 "B" and so on; the given prizes (negative types) are
     * -1 "First" and -2 "Last".
     */
    public static String getTypeString(Integer rewardType) {
        if (rewardType == null) return "";
        if (rewardType == -1) return "First";
        if (rewardType == -2) return "Last";
        if (rewardType < 1 || rewardType > 26) return "";
        return String.valueOf((char) ('A' + rewardType - 1));
    }

    public static int getTypeIconBig(int rewardType) {
        if (rewardType == -1) return R.drawable.shang_big_first;
        if (rewardType == -2) return R.drawable.shang_big_last;
        return R.drawable.shang_big_normal;
    }

    /**
     * 奖品: rewardType below 0 is given, not drawn; probability is a percentage.
     */
    public static class LotteryVos implements Serializable {
        public String dollId;
        public String dollName;
        public String dollImg;
        public String bgImg;
        public String fontColor;
        public String loRewName;
        public Integer rewardType;
        public int point;
        public String probability;
        public int stock;
        public int totalStock;
    }
}
