package com.talrera.bean.chip;

import java.util.List;

/**
 * 娃娃碎片: num chips of dollId merge into one doll; totalNum are held, listed in dolls.
 */
public class DollChipListInfo {
    public String dollId;
    public String name;
    public String image;
    public String score;
    public int num;
    public int totalNum;
    public List<DollChipItemInfo> dolls;

    /**
     * image "0" marks a chip not yet held.
     */
    public static class DollChipItemInfo {
        public String image;
        public String score;
    }
}
