/*
 * Extends Iq with the purchase time and the buyer's avatar and nickname, all optional; time reads
 * as 0 when absent.
 */
package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class BuySuccessIq extends Iq {
    /**
     * 购买的时间，时间戳，标准时间
     */
    @Element(required = false)
    public long time;

    @Element(required = false)
    public String avatar;

    @Element(required = false)
    public String nickName;
}
