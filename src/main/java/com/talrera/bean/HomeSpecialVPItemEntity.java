/*
 * Holds one VP block: a type, a title, background and banner strings, and two RecentDoll lists,
 * dolls and list, which are separate fields that nothing here keeps in step.
 */
package com.talrera.bean;

import java.util.List;

public class HomeSpecialVPItemEntity {
    public int type;
    public String title;
    public String bgColor;
    public String bgImage;
    public String bannerImage;
    public List<RecentDoll> dolls;
    public List<RecentDoll> list;

    public static class RecentDoll{
        public int amount;
        public String name;
        public String catchShowNum;
        /**
         * price is a String here, unlike the int price in CoverPic, so numeric use needs parsing.
         */
        public String price;
        public String dollId;
        public String playTitle;
        public String icon;
        public String marketText;
        public String marketTags;
        public boolean like;
        public int likeNum;
        public String rename;
        public String dollName;
        public boolean newToday;
        public int commendType; //新加权重偏移量
    }
}
