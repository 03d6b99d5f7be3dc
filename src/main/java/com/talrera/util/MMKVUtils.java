package com.talrera.util;

import com.tencent.mmkv.MMKV;

/**
 * Shortcuts to the default MMKV store.
 */
public class MMKVUtils {
    public static void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
