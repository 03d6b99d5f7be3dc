package com.talrera.bean.other;

import java.io.Serializable;

/**
 * 玩法: describe is the play text, the guide images show once per playTypeId.
 */
public class PlayTypeEntity implements Serializable {
    public String playTypeId;
    public String describe;
    public String bigGuideImg;
    public String smallGuideImg;
}
