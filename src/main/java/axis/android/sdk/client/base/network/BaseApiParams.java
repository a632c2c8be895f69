/*
 * Base for request parameter objects, carrying the device type, optional segments and featured
 * flags. featuredFlags defaults to the shared ApiConstants instance, so every subclass instance
 * refers to that same object until setFeaturedFlags replaces it.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.service.CollectionFormats;

public abstract class BaseApiParams {
    /**
     * Null until setSegments is called.
     */
    private CollectionFormats.CSVParams segments;
    private CollectionFormats.CSVParams featuredFlags = ApiConstants.featuredFlags;

    /**
     * Computed on each call from EnvironmentUtils, not stored.
     */
    public String getDevice() {
        return EnvironmentUtils.deviceType();
    }

    public CollectionFormats.CSVParams getSegments() {
        return segments;
    }

    public void setSegments(CollectionFormats.CSVParams segments) {
        this.segments = segments;
    }

    public CollectionFormats.CSVParams getFeaturedFlags() {
        return featuredFlags;
    }

    public void setFeaturedFlags(CollectionFormats.CSVParams featuredFlags) {
        this.featuredFlags = featuredFlags;
    }
}
