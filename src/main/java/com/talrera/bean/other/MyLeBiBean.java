/*
 * Nested Data carries a coin balance as text, not a number.
 */
package com.talrera.bean.other;

public class MyLeBiBean {

    public static class Data {
        public String coin;
    }
}
