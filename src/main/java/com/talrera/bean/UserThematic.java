package com.talrera.bean;

import java.util.List;

public class UserThematic {

    public static class Data {

        /**
         * 专题: showType 0, 1 or other picks the home block it fills.
         */
        public static class ThematicList {
            public int showType;
            public String thematicId;
            /** Parsed to the SpecialTopicActivity layout type. */
            public String layoutType;
            public String icon;
            public String title;
            public String slogen;
            public String titleColor;
            public List<MainDolls> coverPicList;
        }
    }
}
