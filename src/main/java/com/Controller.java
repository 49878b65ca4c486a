/*
 * Contract for objects that can be started, stopped, queried and released.
 */
package com;

public interface Controller {
    void start();
    void stop();
    boolean isActive();
    void release();
}
