/*
 * Generic interface over T that declares no members.
 */
package com;

public interface ValueProvider<T> {
}
