package axis.android.sdk.service;

/**
 * String helpers of the REST client.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Joins the values with the separator, e.g. ["en", "fr"] and ", " give "en, fr"; an empty
     * array gives "".
     */
    public static String join(String[] array, String separator) {
        return String.join(separator, array);
    }
}
