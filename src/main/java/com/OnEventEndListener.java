package com;

/**
 * Told when a reel stops.
 */
public interface OnEventEndListener {
    void onEventEnd();
}
