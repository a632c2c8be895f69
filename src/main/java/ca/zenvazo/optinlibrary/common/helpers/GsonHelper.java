package ca.zenvazo.optinlibrary.common.helpers;

import android.graphics.Color;

import ca.zenvazo.optinlibrary.common.utils.LogUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Utility class for the {@link com.google.gson Gson} library
 */
@SuppressWarnings({"WeakerAccess", "unused", "SameParameterValue"})
public final class GsonHelper {

    // Tag shared by every error log below; all failures here are logged and answered with the
    // caller's default, never rethrown.
    private static final String TAG = LogUtils.makeLogTag(GsonHelper.class);

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a JsonElement
     *
     * @param jsonObject JsonObject in which to perform search
     * @param key        key corresponding to which JsonElement is to be extracted
     */
    public static JsonElement getAsJsonElementSafe(JsonObject jsonObject, String key) {
        // Passes a null default, so a missing key, a JSON null or a null object all give back
        // null.
        return getAsJsonElementSafe(jsonObject, key, null);
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a JsonElement
     *
     * @param jsonObject       JsonObject in which to perform search
     * @param key              key corresponding to which JsonElement is to be extracted
     * @param defaultJsonValue default json value to return when specified value was not found
     */
    public static JsonElement getAsJsonElementSafe(JsonObject jsonObject, String key, JsonElement defaultJsonValue) {
        // A null object, an absent key and a key mapped to JSON null are treated alike and all
        // fall through to the default.
        JsonElement jsonValue = jsonObject != null && jsonObject.has(key) ? jsonObject.get(key) : null;
        // An explicit JSON null is returned as the default, not as a JsonNull, so callers never
        // have to test isJsonNull().
        return jsonValue == null || jsonValue.isJsonNull() ? defaultJsonValue : jsonValue;
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a JsonObject.
     *
     * @param jsonObject JsonObject in which to perform search
     * @param key        key corresponding to which JsonElement is to be extracted
     */
    public static JsonObject getAsJsonObjectSafe(JsonObject jsonObject, String key) {
        return getAsJsonObjectSafe(jsonObject, key, null);
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a JsonObject.
     *
     * @param jsonObject        JsonObject in which to perform search
     * @param key               key corresponding to which JsonElement is to be extracted
     * @param defaultJsonObject default object to return when specified value was not found
     */
    public static JsonObject getAsJsonObjectSafe(JsonObject jsonObject, String key, JsonObject defaultJsonObject) {
        try {
            // Looked up without a default so that null here means "absent" and only the object
            // default below is returned.
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A present value of another kind, such as an array or a string, makes getAsJsonObject
            // throw; it is caught and the default is returned.
            return jsonElement != null ? jsonElement.getAsJsonObject() : defaultJsonObject;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultJsonObject;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a JsonArray.
     *
     * @param jsonObject JsonObject in which to perform search
     * @param key        key corresponding to which JsonElement is to be extracted
     */
    public static JsonArray getAsJsonArraySafe(JsonObject jsonObject, String key) {
        return getAsJsonArraySafe(jsonObject, key, null);
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a JsonArray.
     *
     * @param jsonObject       JsonObject in which to perform search
     * @param key              key corresponding to which JsonElement is to be extracted
     * @param defaultJsonArray default array to return when specified value was not found
     */
    public static JsonArray getAsJsonArraySafe(JsonObject jsonObject, String key, JsonArray defaultJsonArray) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A present value that is not an array throws here and falls back to the default
            // rather than being wrapped.
            return jsonElement != null ? jsonElement.getAsJsonArray() : defaultJsonArray;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultJsonArray;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a String.
     *
     * @param jsonObject JsonObject in which to perform search
     * @param key        key corresponding to which JsonElement is to be extracted
     */
    public static String getAsStringSafe(JsonObject jsonObject, String key) {
        return getAsStringSafe(jsonObject, key, null);
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a String.
     *
     * @param jsonObject JsonObject in which to perform search
     * @param key        key corresponding to which JsonElement is to be extracted
     */
    public static String getAsStringSafe(JsonObject jsonObject, String key, String defaultString) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A JSON number is returned as its text, so 5 gives "5"; a value that has no string
            // form throws and yields the default.
            return jsonElement != null ? jsonElement.getAsString() : defaultString;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultString;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a Number.  This can be any of the numeric
     * primitives (int, long, short, double, char, byte, etc.), or their wrappers
     *
     * @param jsonObject JsonObject in which to perform search
     * @param key        key corresponding to which JsonElement is to be extracted
     */
    public static Number getAsNumberSafe(JsonObject jsonObject, String key) {
        return getAsNumberSafe(jsonObject, key, null);
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a Number.  This can be any of the numeric
     * primitives (int, long, short, double, char, byte, etc.), or their wrappers
     *
     * @param jsonObject JsonObject in which to perform search
     * @param key        key corresponding to which JsonElement is to be extracted
     */
    public static Number getAsNumberSafe(JsonObject jsonObject, String key, Number defaultNumberValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // Present but non-numeric values fall back to the default; a number comes back as
            // Gson's Number, not as a specific primitive type.
            return jsonElement != null ? jsonElement.getAsNumber() : defaultNumberValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultNumberValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a boolean.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultValue default boolean to return when specified value was not found
     */
    public static boolean getAsBooleanSafe(JsonObject jsonObject, String key, boolean defaultValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A JSON string is read with Boolean.parseBoolean, so "yes" or "1" gives false, not
            // the default; only a value with no boolean form falls back.
            return jsonElement != null ? jsonElement.getAsBoolean() : defaultValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a byte.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultValue default byte to return when specified value was not found
     */
    public static byte getAsByteSafe(JsonObject jsonObject, String key, byte defaultValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A JSON number is narrowed without a range check, so 300 gives 44 (300 - 256); a
            // string that is out of range, such as "300", throws and gives the default.
            return jsonElement != null ? jsonElement.getAsByte() : defaultValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a char.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultValue default char to return when specified value was not found
     */
    public static char getAsCharacterSafe(JsonObject jsonObject, String key, char defaultValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // Takes the first character of the string form, so "abc" gives 'a'; an empty string
            // throws and gives the default.
            return jsonElement != null ? jsonElement.getAsCharacter() : defaultValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a short.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultValue default short to return when specified value was not found
     */
    public static short getAsShortSafe(JsonObject jsonObject, String key, short defaultValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A JSON number is narrowed without a range check, so 70000 gives 4464 (70000 -
            // 65536).
            return jsonElement != null ? jsonElement.getAsShort() : defaultValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a int.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultValue default int to return when specified value was not found
     */
    public static int getAsIntegerSafe(JsonObject jsonObject, String key, int defaultValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A fractional JSON number is truncated, so 3.7 gives 3; a non-numeric string throws
            // and gives the default.
            return jsonElement != null ? jsonElement.getAsInt() : defaultValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a long.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultValue default long to return when specified value was not found
     */
    public static long getAsLongSafe(JsonObject jsonObject, String key, long defaultValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A fractional JSON number is truncated toward zero, as with the int variant.
            return jsonElement != null ? jsonElement.getAsLong() : defaultValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a float.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultValue default float to return when specified value was not found
     */
    public static float getAsFloatSafe(JsonObject jsonObject, String key, float defaultValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A numeric string such as "1.5" is parsed as well as a JSON number.
            return jsonElement != null ? jsonElement.getAsFloat() : defaultValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a double.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultValue default double to return when specified value was not found
     */
    public static double getAsDoubleSafe(JsonObject jsonObject, String key, double defaultValue) {
        try {
            JsonElement jsonElement = getAsJsonElementSafe(jsonObject, key);
            // A numeric string such as "1.5" is parsed as well as a JSON number.
            return jsonElement != null ? jsonElement.getAsDouble() : defaultValue;
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "Exception occurred while extracting JsonElement for key " + key, e);
            return defaultValue;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a color.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultColor default color to return when specified value was not found
     */
    public static int getAsColorSafe(JsonObject jsonObject, String key, int defaultColor) {
        try {
            // Type errors are already absorbed inside getAsStringSafe, so only color parsing
            // failures are caught here.
            String jsonString = getAsStringSafe(jsonObject, key);
            // parseColor takes "#RRGGBB" or "#AARRGGBB"; "#FF0000" gives 0xFFFF0000 because a
            // missing alpha is taken as fully opaque.
            return jsonString != null ? Color.parseColor(jsonString) : defaultColor;
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            LogUtils.LOGE(TAG, "Exception occurred while converting color for key " + key, e);
            return defaultColor;
        }
    }

    /**
     * Gets the value corresponding to {@code key} in {@code jsonObject} as a color.
     *
     * @param jsonObject   JsonObject in which to perform search
     * @param key          key corresponding to which JsonElement is to be extracted
     * @param defaultColor default color to return when specified value was not found
     */
    public static Integer getAsColorObjectSafe(JsonObject jsonObject, String key, Integer defaultColor) {
        // Boxed variant: the default may be null, which lets callers tell "no usable color" apart
        // from any real color value.
        try {
            String jsonString = getAsStringSafe(jsonObject, key);
            if (jsonString != null) {
                return Color.parseColor(jsonString);
            }
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            LogUtils.LOGE(TAG, "Exception occurred while converting color for key " + key, e);
        }
        // Reached both when the key is absent and when parsing failed.
        return defaultColor;
    }
}
