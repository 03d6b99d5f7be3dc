package com.talrera.bean.other;

import java.util.List;

/**
 * 观众: audience counts everyone, list holds some of them.
 */
public class AudienceBaseInfo {
    public int audience;
    public List<AudienceUser> list;

    /**
     * avatar "-1" means show username instead.
     */
    public static class AudienceUser {
        public String avatar;
        public String username;
    }
}
