/*
 * Provides one process-wide Object constant, usable as a shared monitor.
 */
package com;

public final class LockHolder {
  public static final Object lock = new Object();
}
