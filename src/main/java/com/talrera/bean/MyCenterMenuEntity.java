/*
 * Serializable wrapper for a list of MyInfoFragment.ServerData menu entries, held behind a getter
 * and setter and null until set. Serializing it with a non-null list also needs ServerData to be
 * Serializable.
 */
package com.talrera.bean;

import com.talrera.module.myinfo.MyInfoFragment;

import java.io.Serializable;
import java.util.List;

public class MyCenterMenuEntity implements Serializable {
    private List<MyInfoFragment.ServerData> menu;

    public List<MyInfoFragment.ServerData> getMenu() {
        return menu;
    }

    public void setMenu(List<MyInfoFragment.ServerData> menu) {
        this.menu = menu;
    }
}
