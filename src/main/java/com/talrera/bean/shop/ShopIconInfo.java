/*
 * A shop category list whose entries implement Selectable. Each entry keeps a private selected
 * flag that is reached only through isSelected and setSelected, and it stays false until
 * setSelected changes it.
 */
package com.talrera.bean.shop;

import com.talrera.module.common.adapter.Selectable;

import java.util.List;

/**
 * 商城一级分类
 */
public class ShopIconInfo {
    public List<ShopIconInnerInfo> typeList;

    public static class ShopIconInnerInfo implements Selectable {
        public String id;
        public String goodsType;
        public String icon;
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
