/*
 * Holds a list of carousel entries, each a flat set of public fields whose names follow the sample
 * keys in the comment below.
 */
package com.talrera.bean;

import java.util.List;

public class PayCarouselEntity {

    private List<PayCarouselVos> payCarouselVos;

    public List<PayCarouselVos> getPayCarouselVos() {
        return payCarouselVos;
    }

    public void setPayCarouselVos(List<PayCarouselVos> payCarouselVos) {
        this.payCarouselVos = payCarouselVos;
    }

    /**
     * nick is declared but is not among the sample keys, and any field left unset stays null or 0.
     */
    public static class PayCarouselVos {
        /**
         * type : 1
         * rank : 5万
         * avatar :
         * minuteAgo : 0
         * remain : 1
         */

        public int type;
        public String rank;
        public String nick;
        public String avatar;
        public int minuteAgo;
        public int remain;
    }
}
