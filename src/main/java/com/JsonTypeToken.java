package com;

import com.google.gson.reflect.TypeToken;

/**
 * Extends TypeToken as a raw type, with no type argument given.
 */
public final class JsonTypeToken extends TypeToken {
}
