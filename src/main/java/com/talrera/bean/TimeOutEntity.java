/*
 * Limited-time purchase state; timeOutSec is the only field with a setter, letting callers
 * overwrite the remaining seconds in place.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * 限时购: showTimeOut 1 shows the countdown of timeOutSec seconds.
 */
public class TimeOutEntity implements Serializable {
    private int showTimeOut;
    private long timeOutSec;
    private String icon;
    private int numSum;

    public int getShowTimeOut() {
        return showTimeOut;
    }

    public long getTimeOutSec() {
        return timeOutSec;
    }

    /**
     * Replaces the stored seconds exactly as given.
     */
    public void setTimeOutSec(long timeOutSec) {
        this.timeOutSec = timeOutSec;
    }

    public String getIcon() {
        return icon;
    }

    public int getNumSum() {
        return numSum;
    }
}
