/*
 * Extends the generic Query body with an optional dollName element and inherits all of Query's
 * optional fields.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.Query;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class MergeIq extends Query{

    @Element(required = false)
    public String dollName;
}
