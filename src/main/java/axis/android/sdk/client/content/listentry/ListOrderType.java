package axis.android.sdk.client.content.listentry;

/**
 * The direction a list is sorted in, as the list endpoints name it.
 */
public enum ListOrderType {
    ASCENDING("asc"),
    DESCENDING("desc");

    private final String value;

    ListOrderType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
