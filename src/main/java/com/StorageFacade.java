package com;

import android.content.SharedPreferences;

/**
 * Reads and writes String, Boolean, Integer, Long and Float values of one SharedPreferences.
 */
public final class StorageFacade {
    public final SharedPreferences preferences;

    public StorageFacade(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // Null when nothing is stored under key.
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) preferences.getAll().get(key);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putFloat(key, (Float) value);
        }
        editor.apply();
    }
}
