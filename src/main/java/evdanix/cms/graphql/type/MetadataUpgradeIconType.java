/*
 * Icon choices, each stored with its raw string; rawValue exposes that string and safeValueOf maps
 * a string back to the constant.
 */
package evdanix.cms.graphql.type;

public enum MetadataUpgradeIconType {
  DISPLAY_CHECKMARK_ICON("DISPLAY_CHECKMARK_ICON"),
  DISPLAY_LOCK_ICON("DISPLAY_LOCK_ICON"),
  DISPLAY_NO_ICON("DISPLAY_NO_ICON"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private MetadataUpgradeIconType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Comparison is exact and case-sensitive, so "display_lock_icon" and null both come back as
   * $UNKNOWN.
   */
  public static MetadataUpgradeIconType safeValueOf(String rawValue) {
    for (MetadataUpgradeIconType value: MetadataUpgradeIconType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
