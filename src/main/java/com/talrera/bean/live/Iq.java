/*
 * Base Simple XML mapping for iq stanzas; strict=false skips unknown content, and subclasses add
 * fields on top of these four optional attributes.
 */
package com.talrera.bean.live;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The attributes every incoming iq carries.
 */
@Root(strict = false, name = "iq")
public class Iq implements Serializable {
    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String to;
}
