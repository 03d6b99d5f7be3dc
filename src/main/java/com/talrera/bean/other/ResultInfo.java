/*
 * Carries one game result as plain public fields: catch type and id, doll icon, time left, result
 * and result codes, the postage flag and the list of trial awards.
 */
package com.talrera.bean.other;

import com.talrera.bean.Award;

import java.io.Serializable;
import java.util.List;

public class ResultInfo implements Serializable {
    public String catchType;
    public String dollIcon;//娃娃图片
    public int leftTime;
    public int result;
    public String catchId;

    public int    resultCode;  //用户返回码
    public String postage;  //1 代表需要邮费 0 不需要

    public List<Award> gameTrialAward;
}
