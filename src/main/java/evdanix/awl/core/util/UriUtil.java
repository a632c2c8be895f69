/*
 * Rewrites URL query strings through android.net.Uri: one method swaps a named parameter's value,
 * a String overload parses, delegates and re-serialises, and another appends size and w parameters
 * to an image URL.
 */
package evdanix.awl.core.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;

public class UriUtil {
    public static Uri replaceQueryParamValue(Uri uri, String key, String newValue) {
        if (uri != null) {
            Set<String> queryNames = uri.getQueryParameterNames();
            Uri.Builder builder = uri.buildUpon().clearQuery();
            // Each name is re-added once with getQueryParameter's first value, so repeated
            // parameters collapse to one, and a key absent from the query is not added.
            for (String queryName : queryNames) {
                builder.appendQueryParameter(queryName,
                        queryName.equals(key) ? newValue : uri.getQueryParameter(queryName));
            }
            uri = builder.build();
        }
        return uri;
    }

    public static String replaceQueryParamValue(String urlString, String key, String newValue) {
        String newUrl = null;
        if (!TextUtils.isEmpty(urlString)) {
            Uri uri = replaceQueryParamValue(Uri.parse(urlString), key, newValue);
            newUrl = uri.toString();
        }
        return newUrl;
    }

    public static String addSizeToImageUrl(String url, int size) {
        String newUrl = url;
        // A null url or a size of zero or less returns url unchanged; size 300 appends
        // size=300&w=300 even if either name already exists.
        if (newUrl != null && size > 0) {
            String sizeString = String.valueOf(size);
            newUrl = Uri.parse(url).buildUpon()
                    .appendQueryParameter("size", sizeString)
                    .appendQueryParameter("w", sizeString).build().toString();
        }
        return newUrl;
    }
}
