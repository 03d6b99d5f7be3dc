/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.talrera.bean;

public class ActivitySignEntity {
}
