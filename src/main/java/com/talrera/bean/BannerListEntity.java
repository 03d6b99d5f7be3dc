package com.talrera.bean;

import java.util.List;

public class BannerListEntity {
    public List<ListBean> list;

    /**
     * ad is the picture ("default"/"default-shop" mark a placeholder), fileid the fallback picture,
     * link the target of a tap.
     */
    public static class ListBean {
        public String ad;
        public String fileid;
        public int id;
        public String link;
        public String url;
        public String title;
        public String desc;

        public ListBean(String ad, String fileid, int id, String link, String url) {
            this.ad = ad;
            this.fileid = fileid;
            this.id = id;
            this.link = link;
            this.url = url;
        }

        public ListBean(String ad, String fileid, int id, String link, String url, String title, String desc) {
            this(ad, fileid, id, link, url);
            this.title = title;
            this.desc = desc;
        }
    }
}
