/*
 * Serializable response envelope of msg, code and a nested Data that holds lists of Dollpage
 * entries, one list per page name. Each Dollpage is a flat record of strings plus a status int.
 * Every class here fixes its own serialVersionUID, so serialized copies survive compatible edits.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class FloatIconBean implements Serializable {
    private static final long serialVersionUID = 3268068120781908636L;
    public String msg;
    public int code;
    public Data data;





    /**
     * Inside this file, Data means this nested class, not com.talrera.bean.Data.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = -1233234655506630500L;
        public List<Dollpage> chargepage;
        public List<Dollpage> dollpage;
        public List<Dollpage> homepage;
        public List<Dollpage> userpage;
        public List<Dollpage> livepage;
        public List<Dollpage> rank;
        public List<Dollpage> exchangepage;
        public List<Dollpage> listpage;

        /**
         * Every page list reuses Dollpage, so an entry has the same fields whichever list holds
         * it.
         */
        public static class Dollpage implements Serializable {
            public String pic;
            public String url;
            public String title;
            public String appname;
            public int status;
            public String wechat;
            public String sharePic;
            public String position;
            private static final long serialVersionUID = 39784026302554864L;


        }

    }

}
