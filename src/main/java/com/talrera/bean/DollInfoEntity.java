/*
 * Holds a doll list with its total and two counts. canSubmitCount is private behind accessors,
 * canOrderNum is public and also has accessors, and both start at 0. Each list item is a
 * public-field record.
 */
package com.talrera.bean;

import java.util.List;

public class DollInfoEntity
{
    public int totalCount;
    /**
     * 可提交数量
     */
    private int canSubmitCount = 0;
    /**
     * Because the field is public and also has a getter and setter, writes through either path
     * reach the same value.
     */
    public int canOrderNum    = 0;
    private List<DollInfoItemEntity> dollList;

    public int getCanOrderNum()
    {
        return canOrderNum;
    }

    public int getCanSubmitCount()
    {
        return canSubmitCount;
    }

    /**
     * Returns the stored list, not a copy, and null until setDollList runs.
     */
    public List<DollInfoItemEntity> getDollList()
    {
        return dollList;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setCanOrderNum(int canOrderNum)
    {
        this.canOrderNum = canOrderNum;
    }

    public void setCanSubmitCount(int canSubmitCount)
    {
        this.canSubmitCount = canSubmitCount;
    }

    public void setDollList(List<DollInfoItemEntity> dollList)
    {
        this.dollList = dollList;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    public static class DollInfoItemEntity
    {
        public String  dollId;
        public String  name;
        public String  image;
        public int     originalType;
        public int     source;   //1 自动投放  0原有 2 支持督促发货的娃娃
    }

}
