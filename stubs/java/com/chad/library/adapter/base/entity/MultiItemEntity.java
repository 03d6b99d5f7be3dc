// Replaces BRVAH 2.x (BaseRecyclerViewAdapterHelper) MultiItemEntity, which no registry serves.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type that BaseMultiItemQuickAdapter binds this item with. */
    int getItemType();
}
