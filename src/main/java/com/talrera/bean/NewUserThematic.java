/*
 * Read-only list of thematic entries, reusing UserThematic's nested ThematicList type.
 */
package com.talrera.bean;

import java.util.List;

public class NewUserThematic {
    private List<UserThematic.Data.ThematicList> list;

    public List<UserThematic.Data.ThematicList> getList() {
        return list;
    }
}
