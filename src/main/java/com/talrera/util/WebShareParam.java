package com.talrera.util;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * What a share shows: title, text, link, picture and the platforms offered.
 */
public class WebShareParam implements Serializable {
    private String title;
    private String content;
    private String linkurl;
    private List<String> sharelist;
    /** The picture's address; loaded before the share dialog opens. */
    public String img;
    /** A picture already in memory; not carried when the parameters are passed in an Intent. */
    public transient Bitmap btp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public List<String> getSharelist() {
        return sharelist;
    }

    public void setSharelist(List<String> sharelist) {
        this.sharelist = sharelist;
    }
}
