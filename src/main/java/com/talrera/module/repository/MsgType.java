package com.talrera.module.repository;

/** Unread messages of one type for one user (table msg_type). */
public class MsgType {
    public String userId;
    public int type;
    public int unread;

    public int getUnread() {
        return unread;
    }
}
