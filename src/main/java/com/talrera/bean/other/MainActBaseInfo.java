/*
 * List of ActInfo entries to show, each typed by popType.
 */
package com.talrera.bean.other;

import com.talrera.bean.ActInfo;

import java.util.List;

public class MainActBaseInfo {
    public List<ActInfo> showActivityList;
}
