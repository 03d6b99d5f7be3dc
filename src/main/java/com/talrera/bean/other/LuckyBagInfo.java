package com.talrera.bean.other;

import java.io.Serializable;

/**
 * 福袋: duration in seconds, none when 0; join 1 once the user joined.
 */
public class LuckyBagInfo implements Serializable {
    public String bagId;
    public int duration;
    public int join;
}
