package com.talrera.bean;

/**
 * A tag drawn in front of a title: its text and its text and background colours ("#RRGGBB").
 */
public class ColorText {
    private final String text;
    private final String textColor;
    private final String bgColor;

    public ColorText(String text, String textColor, String bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBgColor() {
        return bgColor;
    }
}
