/*
 * Holds one doll's header and its list of rooms for a page, plus a flag for further pages. Every
 * field is private and read through getters only, because neither class has setters or
 * constructors that set fields.
 */
package com.talrera.bean.other;

import java.util.List;

/**
 * One page of rooms for a doll.
 */
public class WaWaListBaseData {
    private DollInfo doll;
    private List<WaWaListInfo> rooms;
    /**
     * Read through isMore(); it is false when nothing sets it, since a boolean field defaults to
     * false.
     */
    private boolean isMore;

    public DollInfo getDoll() {
        return doll;
    }

    public List<WaWaListInfo> getRooms() {
        return rooms;
    }

    public boolean isMore() {
        return isMore;
    }

    /**
     * amount is the number of machines; catchType 6 shows inStock/totalStock.
     */
    public static class DollInfo {
        /**
         * dollId is kept as a String, and nothing here parses it as a number.
         */
        private String dollId;
        private String name;
        private String icon;
        private int price;
        private int originalPrice;
        private int amount;
        private int catchType;
        private int inStock;
        private int totalStock;

        public String getDollId() {
            return dollId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getPrice() {
            return price;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public int getAmount() {
            return amount;
        }

        public int getCatchType() {
            return catchType;
        }

        public int getInStock() {
            return inStock;
        }

        public int getTotalStock() {
            return totalStock;
        }
    }
}
