/*
 * Wraps a list of bulletin items behind a getter and setter. The list is null until it is set, and
 * each item exposes public fields.
 */
package com.talrera.bean;

import java.util.List;

public class BulletinEntity
{
    private List<BulletinItemEntity> list;

    public List<BulletinItemEntity> getList()
    {
        return list;
    }

    public void setList(List<BulletinItemEntity> list)
    {
        this.list = list;
    }

    public static class BulletinItemEntity
    {
        public int bulletinId;
        public String title;
        public String message;
        public String type;
        public String displayPage;
    }
}
