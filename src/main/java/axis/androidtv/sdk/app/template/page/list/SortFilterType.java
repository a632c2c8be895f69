package axis.androidtv.sdk.app.template.page.list;

/**
 * The orders a list page can be sorted by, offered in declaration order.
 */
public enum SortFilterType {
    DEFAULT,
    A_TO_Z,
    Z_TO_A,
    LATEST_ADDED,
    OLDEST_ADDED,
    LATEST_RELEASE,
    OLDEST_RELEASE
}
