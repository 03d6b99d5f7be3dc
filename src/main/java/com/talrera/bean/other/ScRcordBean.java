package com.talrera.bean.other;

import java.util.List;

/**
 * 滚屏 抓中记录 的实体类
 */
public class ScRcordBean {
    public boolean more;
    /**
     * The list may be null; the rewardType codes listed below skip 4.
     */
    public List<LotteryList> list;
    //中奖列表所需字段
    public static class LotteryList {

        public String avatar; //头像
        public String nick;                //昵称
        public String bgImg;              //背景图
        public String fontColor;          //字体颜色
        public String loRewName;          //奖品名称
        /**
         * 1.无奖励
         * 2.成功抓中3.zp抓中
         * 5.泡泡 6.抽奖
         */
        public int rewardType;  //  奖品类型
        public String dollName;           //娃娃名字
    }
}
