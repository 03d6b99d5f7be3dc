/*
 * Wraps one shop's detail record under a single info field.
 */
package com.talrera.bean;

import com.talrera.bean.address.Address;

import java.util.List;

public class ShopDetailInfoEntity {
    public Info info;

    /**
     * latitudeAndLongitude reads "longitude,latitude"; punch and collect are 1 when done.
     */
    public static class Info {
        public int shopId;
        public String shopName;
        /**
         * A float here, while ShopListEntity's rows keep shopScore as a double.
         */
        public float shopScore;
        public int popularity;
        /**
         * Tag texts for the shop, one string per tag, in list order.
         */
        public List<String> labelList;
        public Address address;
        public String latitudeAndLongitude;
        public String businessHours;
        public int punch;
        public int collect;
        public List<String> shopPicList;
    }
}
