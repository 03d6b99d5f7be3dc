package com.talrera.module.common.adapter;

/** An item that RecyclerAdapter.setSelectItem tells whether it is the chosen one. */
public interface Selectable {
    void setSelected(boolean selected);
}
