package com.talrera.module.main;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banner answer: its banners in display order.
 */
public class BannerBaseInfo {
    private List<BannerInfo> list = new ArrayList<>();

    public List<BannerInfo> getList() {
        return list;
    }
}
