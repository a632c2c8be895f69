package axis.androidtv.sdk.app.template.pageentry.model;

/**
 * A rating system of an item's classifications; an item's classification code holds the value of its system.
 */
public enum ClassificationType {
    CMPRS("cmprs"),
    QUEBEC("quebec");

    private final String value;

    ClassificationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
