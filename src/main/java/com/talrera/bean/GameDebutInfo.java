/*
 * Guide pop-up data carried by ActInfo: a picture and its link.
 */
package com.talrera.bean;

import java.io.Serializable;

public class GameDebutInfo implements Serializable {
    public String popPicture;
    public String pictureLink;
}
