package com.talrera.bean.shop;

import java.util.List;

/**
 * 商城商品, one page; more is false on the last page.
 */
public class ShopListInfo {
    public boolean more;
    public List<ShopListInnerInfo> productList;

    /**
     * images is a picture url whose "w" and "h" parameters give its size.
     */
    public static class ShopListInnerInfo {
        public String id;
        public String name;
        public String images;
        public String price;
        public String buyType;
    }
}
