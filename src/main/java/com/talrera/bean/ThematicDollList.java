/*
 * Nested Data holds a banner and the dolls of one thematic page.
 */
package com.talrera.bean;

import java.util.List;

public class ThematicDollList {

    public static class Data {
        public String banner;
        public List<MainDolls> thematicDollList;
    }
}
