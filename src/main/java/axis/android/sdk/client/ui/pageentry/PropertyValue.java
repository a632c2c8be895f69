package axis.android.sdk.client.ui.pageentry;

/**
 * A value of a page entry's custom property, as the CMS names it (alignments, widths, orders).
 */
public enum PropertyValue {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    TOP("top"),
    MIDDLE("middle"),
    BOTTOM("bottom"),
    BELOW("below"),
    IGNORE_TOP("ignoreTop"),
    IGNORE_BOTTOM("ignoreBottom"),
    IGNORE_BOTH("ignoreBoth"),
    OVERLAY("overlay"),
    INSET("inset"),
    OUTSET("outset"),
    CONTENT_WIDTH("contentWidth"),
    FULL_WIDTH("fullWidth"),
    WIDTH_PERCENTAGE("widthPercentage"),
    ASCENDING("ascending"),
    DESCENDING("descending"),
    DEFAULT("default"),
    NONE("none"),
    UNKNOWN("unknown");

    private final String value;

    PropertyValue(String value) {
        this.value = value;
    }

    /**
     * @return the constant named by the value, ignoring case, or UNKNOWN for null or any other value
     */
    public static PropertyValue fromString(String value) {
        for (PropertyValue propertyValue : values()) {
            if (propertyValue.value.equalsIgnoreCase(value)) {
                return propertyValue;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return value;
    }
}
