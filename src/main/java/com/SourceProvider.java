/*
 * Supplies a Source object to callers through its single getSource method.
 */
package com;

public interface SourceProvider {
    Source getSource();
}
