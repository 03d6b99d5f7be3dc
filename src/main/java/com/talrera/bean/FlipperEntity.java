/*
 * Wraps a list of nick-and-avatar pairs behind a getter and setter; the list is null until set and
 * is returned as is.
 */
package com.talrera.bean;

import java.util.List;

public class FlipperEntity
{
    private List<FlipperItemEntity> list;

    public List<FlipperItemEntity> getList()
    {
        return list;
    }

    public void setList(List<FlipperItemEntity> list)
    {
        this.list = list;
    }

    public static class FlipperItemEntity
    {
        public String nick;
        public String avatar;
    }
}
