package com.talrera.bean.other;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 霸机结果: bajiOrderId is the comma-separated order ids paid during the hold, tempOrderId the same
 * ids still to query.
 */
public class BajiResultInfo {
    public String bajiOrderId;
    public Set<String> tempOrderId = new LinkedHashSet<>();
    public boolean shouldWait;
    public boolean needRectify;
}
