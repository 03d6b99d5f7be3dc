/*
 * Public list of HomeSpecialItemEntity entries with no logic; it is null until assigned.
 */
package com.talrera.bean;

import java.util.List;

public class HomeSpecialEntity {
    public List<HomeSpecialItemEntity> list;
}
