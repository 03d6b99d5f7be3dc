package com.talrera.bean.other;

import com.talrera.bean.AdServiceInnerInfo;

import java.util.List;

/**
 * 广告服务: floatList for the floating entry, popUpList for pop-ups.
 */
public class AdServiceInfo {
    public List<AdServiceInnerInfo> floatList;
    public List<AdServiceInnerInfo> popUpList;
}
