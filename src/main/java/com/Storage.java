package com;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values kept across launches in the app's SharedPreferences. facade must be set, from
 * init, before get, put or isReady are called.
 */
public final class Storage {
    // The link the user check answered with.
    public static final String LINK = "link";

    public static StorageFacade facade;

    public static SharedPreferences init(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // Returns defaultValue when nothing is stored under key.
    public static <T> T get(T defaultValue, String key) {
        T value = facade.get(key);
        return value != null ? value : defaultValue;
    }

    public static void put(Object value, String key) {
        facade.put(key, value);
    }

    // True once a link is stored.
    public static boolean isReady() {
        return !get("", LINK).isEmpty();
    }
}
