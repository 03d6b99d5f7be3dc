package com.talrera.module.base;

/**
 * Marks a screen that gets a model and a presenter from its base class.
 */
public interface BaseView {
}
