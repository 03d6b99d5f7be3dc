/*
 * Holds shop rows for a multi-type list adapter; each row reports its own itemType, which picks
 * the layout it is drawn with.
 */
package com.talrera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrera.bean.address.Address;

import java.util.List;

public class ShopListEntity {

    /**
     * 门店: shopId -1 marks a placeholder row; itemType 0 shop, -1 header, -2 other.
     */
    public static class ListBean implements MultiItemEntity {
        public int itemType;
        public int shopId;
        public String shopName;
        public String coverPic;
        public double shopScore;
        public int popularity;
        public int collect;
        public Address address;
        public List<String> labelList;

        /**
         * MultiItemEntity contract: the returned value selects the row's view type, so it must
         * match a type the adapter registers.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
