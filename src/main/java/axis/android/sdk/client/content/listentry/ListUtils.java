package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;

import java.util.Map;

/**
 * Reads the custom properties a list or page entry carries in its custom fields.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * @return the properties of the custom fields when they are a JSON object, otherwise properties
     * that hold nothing
     */
    @SuppressWarnings("unchecked")
    public static PageEntryProperties getCustomProperties(Object customFields) {
        return new PageEntryProperties(customFields instanceof Map ? (Map<String, Object>) customFields : null);
    }
}
