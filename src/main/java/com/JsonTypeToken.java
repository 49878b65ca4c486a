package com;

import com.google.gson.reflect.TypeToken;

/**
 * Captures Object, the type gson gives any JSON value.
 */
public final class JsonTypeToken extends TypeToken<Object> {
}
