package com.talrera.compose.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A signal of the IM channel: 0 the credential is refused, 1 the session must be renewed (both sent
 * by the server), 2 the channel connected again after a drop (posted by IMClient).
 */
@Root(strict = false)
public class IMSignalInfo {
    @Element(required = false)
    public int code;
}
