package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The error element of a refused game start: the code as an attribute, the message as its text.
 */
@Root(strict = false, name = "error")
public class GameStartError {
    @Attribute(required = false)
    public String code;

    @Text(required = false)
    public String msg;
}
