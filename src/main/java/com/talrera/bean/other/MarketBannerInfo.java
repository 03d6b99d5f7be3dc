/*
 * Marketing banner list; each Serializable entry pairs a picture with a url.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * 营销位横幅
 */
public class MarketBannerInfo {
    public List<MarketBannerInnerInfo> list;

    public static class MarketBannerInnerInfo implements Serializable {
        public String pic;
        public String url;
    }
}
