/*
 * Holds an ipv6 flag and an ip string, both public fields.
 */
package com.talrera.bean;

public class IPv6Entity {
    public boolean ipv6;
    public String ip;
}
