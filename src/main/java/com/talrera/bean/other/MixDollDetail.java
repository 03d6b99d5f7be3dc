/*
 * Wraps a response with a code, a msg and a data list of dolls. Each doll has an id, stock, icon,
 * score, name, price and catch id. The per-doll selected flag is private, defaults to false, and
 * is read and written through isSelected and setSelected.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class MixDollDetail implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public List<Dolls> list;

        public static class Dolls implements Serializable {

            public int dollId;
            public int stock;
            public String icon;
            public String score;
            public String name;
            public String price;

            // 是否被选中
            private boolean selected;
            public String catchId;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
