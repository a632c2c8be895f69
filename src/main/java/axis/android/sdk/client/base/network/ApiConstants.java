/*
 * Shared constants for the network layer: media type strings, URL prefixes, and the cache and
 * timeout settings that AxisHttpClient reads. The featured-flags CSV parameter is built once at
 * class load. Which flags it holds depends on ConfigUtil.isTsn() at that moment, so later changes
 * to that configuration do not alter it.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.service.CollectionFormats;

import bell.util.ConfigUtil;

import java.util.Arrays;

public final class ApiConstants {

    public static final String MEDIA_TYPE_MOVIES = "movie";
    public static final String MEDIA_TYPE_SHOWS = "series";
    public static final String MEDIA_TYPE_SPECIAL = "special";

    public static final String API_CDN_PREFIX = "cdn";

    public static final String URL_PROTOCOL_HTTP = "http://";
    public static final String URL_PROTOCOL_HTTPS = "https://";

    static final String CACHE_CONTROL = "Cache-Control";

    /**
     * AxisHttpClient multiplies this by 1024 * 1024, giving 10,485,760 bytes.
     */
    static final int CACHE_SIZE = 10; // 10MB

    /**
     * The unit is set where the value is used: AxisHttpClient reads CACHE_MAX_AGE with
     * TimeUnit.MINUTES and CACHE_MAX_STALE with TimeUnit.DAYS.
     */
    static final int CACHE_MAX_AGE = 4; // 4 minutes
    static final int CACHE_MAX_STALE = 1; // 1 day

    /**
     * These values are milliseconds; AxisHttpClient passes them with TimeUnit.MILLISECONDS.
     */
    static final int DEFAULT_CONNECT_TIMEOUT = 30 * 1000; //30 seconds
    static final int DEFAULT_READ_TIMEOUT = 30 * 1000; //30 seconds
    static final int DEFAULT_WRITE_TIMEOUT = 30 * 1000; //30 seconds

    public enum FeaturedFlags {
        LDP("ldp"),
        IDP("idp"),
        RCS("rcs"),
        ALL("all");

        private final String value;

        FeaturedFlags(String featuredFlags) {
            this.value = featuredFlags;
        }

        /**
         * Returns the lowercase wire value, for example LDP gives "ldp", and that string is what
         * goes into the CSV params.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * One shared instance that BaseApiParams uses as the default for every params object, so
     * changing its contents affects all of them.
     */
    public static final CollectionFormats.CSVParams featuredFlags;

    static {
        featuredFlags = new CollectionFormats.CSVParams();
        // TSN builds send "ldp", "idp" and "rcs"; other builds send "ldp" and "idp". ALL is never
        // added here.
        if (ConfigUtil.isTsn()) {
            featuredFlags.setParams(Arrays.asList(FeaturedFlags.LDP.toString(),
                    FeaturedFlags.IDP.toString(),
                    FeaturedFlags.RCS.toString()));
        } else {
            featuredFlags.setParams(Arrays.asList(FeaturedFlags.LDP.toString(),
                    FeaturedFlags.IDP.toString()));
        }
    }

    private ApiConstants() {
    }
}
