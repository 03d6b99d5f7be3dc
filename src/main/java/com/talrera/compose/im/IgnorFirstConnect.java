package com.talrera.compose.im;

/**
 * Marker for a screen shown before the IM channel first connects (the splash screen).
 */
public interface IgnorFirstConnect {
}
