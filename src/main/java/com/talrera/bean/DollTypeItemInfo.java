/*
 * Serializable record of one doll category with a type code, an index, a name and an icon.
 * getTypeName/setTypeName and getTypeIcon/setTypeIcon map to the name and icon fields.
 */
package com.talrera.bean;

import java.io.Serializable;

public class DollTypeItemInfo implements Serializable
{
    /**
     * dollType : 3
     * index : 3
     * name : 食物
     * icon : 3.gif
     */

    private String dollType;
    private int index;
    private String name;
    private String icon;

    public String getDollType()
    {
        return dollType;
    }

    public void setDollType(String dollType)
    {
        this.dollType = dollType;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public String getTypeName()
    {
        return name;
    }

    public void setTypeName(String name)
    {
        this.name = name;
    }

    public String getTypeIcon()
    {
        return icon;
    }

    public void setTypeIcon(String icon)
    {
        this.icon = icon;
    }

    /**
     * Sets the type, name and icon from the arguments; index keeps its default of 0.
     */
    public DollTypeItemInfo(String doll_type, String type_name, String type_icon)
    {
        this.dollType = doll_type;
        this.name = type_name;
        this.icon = type_icon;

    }

    /**
     * Leaves every string null and index at 0.
     */
    public DollTypeItemInfo()
    {

    }
}
