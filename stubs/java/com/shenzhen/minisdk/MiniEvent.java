// Stand-in for the mini-program host SDK (com.shenzhen.minisdk, no public artifact): an event the
// mini program sends to the app over EventBus.
package com.shenzhen.minisdk;

public class MiniEvent {
    public String event;
    public Object obj;
}
