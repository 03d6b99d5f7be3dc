/*
 * Empty class; an instance carries no data beyond its type.
 */
package com.talrera.bean.live;

public class OpenResult {
}
