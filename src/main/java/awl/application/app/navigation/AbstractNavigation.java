/*
 * Holds navigation arguments in two Bundle-backed containers. current holds the data a screen was
 * opened with, and next holds the data to hand to the screen opened after it. ActivityNavigation,
 * for example, fills current from its launching intent, and it reads and clears next each time it
 * starts another activity. NavigationData wraps one Bundle with typed put and get pairs that
 * delegate straight to it. Missing keys therefore yield the Bundle's defaults, and a later put
 * under the same key replaces the earlier value.
 */
package awl.application.app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class AbstractNavigation {

    /**
     * Both containers are final and created once, so callers share and mutate the same instances
     * rather than replacing them.
     */
    protected final NavigationData current = new NavigationData();
    protected final NavigationData next = new NavigationData();

    public NavigationData current() {
        return current;
    }

    public NavigationData next() {
        return next;
    }

    /**
     * Thin typed facade over one private Bundle; each method maps to the Bundle call for its type,
     * with no conversion or validation of its own.
     */
    public static final class NavigationData {

        private final Bundle args = new Bundle();

        /**
         * String is more specific than CharSequence or Serializable, so a String argument resolves
         * to this overload and is stored with putString.
         */
        public void putExtra(@NotNull final String name, @Nullable final String value) {
            args.putString(name, value);
        }

        /**
         * Merges every key of the given bundle into the args, overwriting keys that already exist;
         * a null bundle is ignored instead of throwing.
         */
        public void putAll(@Nullable final Bundle bundle) {
            if (bundle != null) {
                args.putAll(bundle);
            }
        }

        /**
         * Returns null when the key is absent or holds a value of another type, as
         * Bundle.getString does.
         */
        public String getStringExtra(@NotNull final String name) {
            return getStringExtra(name, null);
        }

        public String getStringExtra(@NotNull final String name, @Nullable final String defaultValue) {
            return args.getString(name, defaultValue);
        }

        public void putExtra(@NotNull final String name, @Nullable final CharSequence value) {
            args.putCharSequence(name, value);
        }

        public CharSequence getCharSequenceExtra(@NotNull final String name) {
            return getCharSequenceExtra(name, null);
        }

        public CharSequence getCharSequenceExtra(@NotNull final String name, @Nullable final CharSequence defaultValue) {
            return args.getCharSequence(name, defaultValue);
        }

        /**
         * The caller's expected type picks T; if the stored value is a different Parcelable type,
         * the mismatch only shows up as a ClassCastException where the result is assigned.
         */
        public <T extends Parcelable> T getParcelableExtra(@NotNull final String name) {
            return args.getParcelable(name);
        }

        public Parcelable[] getParcelableArrayExtra(@NotNull final String name) {
            return args.getParcelableArray(name);
        }

        public void putParcelableArrayList(@NotNull final String name, @Nullable final ArrayList<? extends Parcelable> value) {
            args.putParcelableArrayList(name, value);
        }

        public ArrayList<? extends Parcelable> getParcelableListExtra(@NotNull final String name) {
            return args.getParcelableArrayList(name);
        }

        public void putBoolean(@NotNull final String name, final boolean value) {
            args.putBoolean(name, value);
        }

        /**
         * Returns false when the key is missing or maps to a non-boolean value.
         */
        public boolean getBoolean(@NotNull final String name) {
            return args.getBoolean(name);
        }

        public boolean getBooleanExtra(@NotNull final String name) {
            return args.getBoolean(name);
        }

        public boolean getBooleanExtra(@NotNull final String name, final boolean defaultValue) {
            return args.getBoolean(name, defaultValue);
        }

        /**
         * Without a default, an absent key yields the char zero value.
         */
        public char getCharExtra(@NotNull final String name) {
            return args.getChar(name);
        }

        public char getCharExtra(@NotNull final String name, final char defaultValue) {
            return args.getChar(name, defaultValue);
        }

        public short getShortExtra(@NotNull final String name) {
            return args.getShort(name);
        }

        public short getShortExtra(@NotNull final String name, final short defaultValue) {
            return args.getShort(name, defaultValue);
        }

        public void putByte(@NotNull final String name, final byte value) {
            args.putByte(name, value);
        }

        public byte getByteExtra(@NotNull final String name) {
            return args.getByte(name);
        }

        public byte getByteExtra(@NotNull final String name, final byte defaultValue) {
            return args.getByte(name, defaultValue);
        }

        /**
         * An absent key gives 0; use the two-argument form when a stored 0 must be told apart from
         * a missing value.
         */
        public int getIntExtra(@NotNull final String name) {
            return args.getInt(name);
        }

        public int getIntExtra(@NotNull final String name, final int defaultValue) {
            return args.getInt(name, defaultValue);
        }

        public long getLongExtra(@NotNull final String name) {
            return args.getLong(name);
        }

        public long getLongExtra(@NotNull final String name, final long defaultValue) {
            return args.getLong(name, defaultValue);
        }

        public float getFloatExtra(@NotNull final String name) {
            return args.getFloat(name);
        }

        public float getFloatExtra(@NotNull final String name, final float defaultValue) {
            return args.getFloat(name, defaultValue);
        }

        public double getDoubleExtra(@NotNull final String name) {
            return args.getDouble(name);
        }

        public double getDoubleExtra(@NotNull final String name, final double defaultValue) {
            return args.getDouble(name, defaultValue);
        }

        public void putExtra(@NotNull final String name, final boolean value) {
            args.putBoolean(name, value);
        }

        public void putExtra(@NotNull final String name, final char value) {
            args.putChar(name, value);
        }

        public void putExtra(@NotNull final String name, final byte value) {
            args.putByte(name, value);
        }

        public void putExtra(@NotNull final String name, final short value) {
            args.putShort(name, value);
        }

        public void putExtra(@NotNull final String name, final int value) {
            args.putInt(name, value);
        }

        public void putExtra(@NotNull final String name, final long value) {
            args.putLong(name, value);
        }

        public void putExtra(@NotNull final String name, final float value) {
            args.putFloat(name, value);
        }

        public void putExtra(@NotNull final String name, final double value) {
            args.putDouble(name, value);
        }

        public void putExtra(@NotNull final String name, @Nullable final byte[] value) {
            args.putByteArray(name, value);
        }

        public void putExtra(@NotNull final String name, @Nullable final char[] value) {
            args.putCharArray(name, value);
        }

        public void putExtra(@NotNull final String name, @Nullable final long[] value) {
            args.putLongArray(name, value);
        }

        public void putExtra(@NotNull final String name, @Nullable final CharSequence[] value) {
            args.putCharSequenceArray(name, value);
        }

        public void putStringArrayListExtra(@NotNull final String name, @Nullable final ArrayList<String> value) {
            args.putStringArrayList(name, value);
        }

        /**
         * Nests the bundle under a single key, but only when it is non-null and has at least one
         * entry; an empty or null bundle leaves any earlier value under that name untouched.
         */
        public void putExtras(@NotNull final String name, @Nullable final Bundle value) {
            if (value != null && value.size() > 0) {
                args.putBundle(name, value);
            }
        }

        public ArrayList<String> getStringArrayListExtra(@NotNull final String name) {
            return args.getStringArrayList(name);
        }

        public void putExtra(@NotNull final String name, final Serializable value) {
            args.putSerializable(name, value);
        }

        public void putExtra(@NotNull final String name, @Nullable final Parcelable value) {
            args.putParcelable(name, value);
        }

        /**
         * Returns the base Serializable type, so the caller casts it to the type that was stored.
         */
        public Serializable getSerializable(@NotNull final String name) {
            return args.getSerializable(name);
        }

        /**
         * Returns the live backing Bundle, not a copy, so a caller that changes it changes this
         * container; ActivityNavigation hands it to Intent.putExtras, which copies the entries
         * into the intent.
         */
        public Bundle getAll() {
            return args;
        }

        /**
         * Removes every entry; ActivityNavigation calls this on next after each launch so
         * arguments are sent only once.
         */
        public void clear() {
            args.clear();
        }
    }

}
