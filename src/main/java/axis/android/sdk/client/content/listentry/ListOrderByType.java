package axis.android.sdk.client.content.listentry;

/**
 * The field a list is sorted by, as the list endpoints name it.
 */
public enum ListOrderByType {
    A_TO_Z("a-z"),
    DATE_ADDED("date-added"),
    DATE_MODIFIED("date-modified"),
    RELEASE_YEAR("release-year");

    private final String value;

    ListOrderByType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
