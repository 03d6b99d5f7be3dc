/*
 * Appeal reasons for a selectable list; each AppealCatalog keeps a local selected flag beside its
 * reason id and name.
 */
package com.talrera.bean.other;

import com.talrera.module.common.adapter.Selectable;

import java.util.List;

/**
 * 申诉理由
 */
public class NewAppealInfo {
    public List<AppealCatalog> appealCatalog;

    public static class AppealCatalog implements Selectable {
        public String reasonId;
        public String reasonName;
        /**
         * Starts false on a new object and changes only through setSelected.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
