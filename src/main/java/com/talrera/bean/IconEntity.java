/*
 * Serializable holder of two DataBean lists, list and activityList, each behind a getter and
 * setter and null until set. A DataBean carries an activity id, a description, an icon, a link and
 * a count. getDesci and setDesci are second names for the desc field, and toString prints a short
 * summary.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class IconEntity implements Serializable {

    /**
     * Neither list is copied on get or set, so callers share the same list object.
     */
    public List<DataBean> getList() {
        return list;
    }

    public List<DataBean> getActivityList() {
        return activityList;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public void setActivityList(List<DataBean> activityList) {
        this.activityList = activityList;
    }

    public static class DataBean implements Serializable{
        private int activityId;
        private String desc;
        private String icon;
        private String link;
        private int count;

        public int getActivityId() {
            return activityId;
        }

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Reads the same field as getDesc, so a value set through either setter is seen by both
         * getters.
         */
        public String getDesci() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDesci(String desci) {
            this.desc = desci;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * Prints desc under the label desci and link under url, and leaves count out. For example,
         * activityId 5, desc "a", icon "i.png" and link "l" give DataBean{activityId=5, desci='a',
         * icon='i.png', url='l'}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "activityId=" + activityId +
                    ", desci='" + desc + '\'' +
                    ", icon='" + icon + '\'' +
                    ", url='" + link + '\'' +
                    '}';
        }
    }


    private List<DataBean> list;
    private List<DataBean> activityList;

}
