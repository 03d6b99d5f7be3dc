/*
 * Serializable holder of one image and one url, both public fields.
 */
package com.talrera.bean;

import java.io.Serializable;

public class DyGiftBaseInfo implements Serializable {
    public String image;
    public String url;
}
