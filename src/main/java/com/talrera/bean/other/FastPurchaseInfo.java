/*
 * Wraps the quick-charge offer; the outer class is not Serializable, only the nested
 * FastAmountPriceVo is.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * 快捷充值
 */
public class FastPurchaseInfo {
    public FastAmountPriceVo fastAmountPriceVo;

    public static class FastAmountPriceVo implements Serializable {
        public String id;
        public String noticeImg;
        public String aliImage;
        public String smallImageAli;
        public String smallImageWeiXin;
        /**
         * The chargeable packages, as PurchaseEntity items.
         */
        public List<PurchaseEntity> amountPrice;
    }
}
