package com.talrera.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class InstanceUtil {
    /**
     * Makes an instance of the i-th type argument of o's generic superclass, e.g. the presenter P
     * of a BaseActivity&lt;M, P&gt; subclass, through its no-argument constructor; null when the
     * superclass names no such class or it cannot be made.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Object o, int i) {
        try {
            Type type = ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
            return ((Class<T>) type).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
