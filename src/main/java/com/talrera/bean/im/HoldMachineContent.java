package com.talrera.bean.im;

import com.talrera.bean.live.Iq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 霸机成功通知
 */
@Root(strict = false)
public class HoldMachineContent extends Iq {
    @Element(required = false)
    public HoldMachine holdMachine;

    /**
     * amount is the new coin balance; effect "false" shows no success box; leftTime in seconds.
     */
    @Root(strict = false)
    public static class HoldMachine {
        @Attribute(required = false)
        public String amount;

        @Attribute(required = false)
        public String effect;

        @Attribute(required = false)
        public int leftTime;
    }
}
