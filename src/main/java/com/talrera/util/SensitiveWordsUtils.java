package com.talrera.util;

/**
 * The words a chat message in a live room may not contain.
 */
public class SensitiveWordsUtils {
    private static final String[] WORDS = {"傻逼", "操你", "去死", "赌博", "色情", "毒品", "代充", "加微信"};

    public static boolean contains(String text) {
        for (String word : WORDS) {
            if (text.contains(word)) return true;
        }
        return false;
    }
}
