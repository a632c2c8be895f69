/*
 * Wraps one private SharedPreferences file opened once in the constructor; every getter and putter
 * goes through that single instance, and getSharedPreferences hands it out for anything these
 * methods lack, such as batched edits or change listeners.
 */
package zenvazo.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * A named SharedPreferences file. The one-argument getters return the type's empty value (null,
 * false, 0, an empty set) when the key is not stored; writes are applied asynchronously.
 */
public class Preferences {

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context, String name) {
        // Context returns the same SharedPreferences object for the same name, so two Preferences
        // built with one name see each other's writes at once.
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * A key stored under another type, for example written with putLong and read here, makes
     * SharedPreferences throw ClassCastException instead of returning 0.
     */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0L);
    }

    public Set<String> getStringSet(String key) {
        // The empty default is immutable, so a caller that adds to the result for a missing key
        // gets UnsupportedOperationException.
        return sharedPreferences.getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * Each put opens and applies its own editor, so several puts are separate edits; passing a
     * null string removes the key.
     */
    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void putStringSet(String key, Set<String> value) {
        sharedPreferences.edit().putStringSet(key, value).apply();
    }
}
