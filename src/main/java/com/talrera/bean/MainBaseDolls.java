package com.talrera.bean;

import java.util.List;

/**
 * One page of dolls; more is the text "false" on the last page.
 */
public class MainBaseDolls {
    private List<MainDolls> dolls;
    private String more;

    public List<MainDolls> getDolls() {
        return dolls;
    }

    public String getMore() {
        return more;
    }
}
