package com;

/**
 * What a SourceProvider returns; it declares no methods.
 */
public interface Source {
}
