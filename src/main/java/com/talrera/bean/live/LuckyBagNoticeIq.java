package com.talrera.bean.live;

import org.simpleframework.xml.Root;

/**
 * 福袋通知: the room's lucky bag changed.
 */
@Root(strict = false)
public class LuckyBagNoticeIq extends Iq {
}
