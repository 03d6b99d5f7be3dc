/*
 * Process-wide holder of the home theme: getInstance returns one eagerly built instance, and
 * nothing here sets its theme.
 */
package com.talrera.bean;

/**
 * 首页主题: background colour, falling animation images (comma separated) and their speed.
 */
public class ThemeInfo {
    /**
     * Built at class load, so getInstance never returns null, though getTheme may.
     */
    private static final ThemeInfo instance = new ThemeInfo();

    private Theme theme;

    public static ThemeInfo getInstance() {
        return instance;
    }

    public Theme getTheme() {
        return theme;
    }

    public static class Theme {
        private String bkColor;
        private int speed;
        private String animation;

        public String getBkColor() {
            return bkColor;
        }

        public int getSpeed() {
            return speed;
        }

        public String getAnimation() {
            return animation;
        }
    }
}
