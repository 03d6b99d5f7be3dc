package com.talrera.bean.other;

/**
 * 娃娃详情: image2 is a comma-separated list of detail picture urls.
 */
public class DollsDetailsEntity {
    public String image2;
}
