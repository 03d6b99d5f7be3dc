/*
 * Declares a final class whose body declares no fields, constructors or methods.
 */
package com.talrera.module.fanshang;

public final class FanshangHolder {
}
