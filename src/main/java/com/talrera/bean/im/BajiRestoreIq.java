/*
 * Empty iq subtype; Simple XML maps only the inherited Iq attributes.
 */
package com.talrera.bean.im;

import com.talrera.bean.live.Iq;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class BajiRestoreIq extends Iq {
}
