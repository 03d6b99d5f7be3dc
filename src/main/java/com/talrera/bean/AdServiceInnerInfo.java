/*
 * One ad entry of AdServiceInfo's float or pop-up lists: picture, two titles, link.
 */
package com.talrera.bean;

import java.io.Serializable;

public class AdServiceInnerInfo implements Serializable {
    public String adImage;
    public String topTitle;
    public String topSubtitle;
    public String link;
}
