/*
 * Exposes the doll type list through a getter only; nothing here sets it.
 */
package com.talrera.bean;

import java.util.List;

public class DollTypeInfo {
    private List<DollTypeItemInfo> dollTypes;

    public List<DollTypeItemInfo> getDollTypes() {
        return dollTypes;
    }
}
