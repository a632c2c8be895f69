/*
 * Screen collection layouts mapped to raw strings.
 */
package evdanix.cms.graphql.type;

public enum ScreenCollectionType {
  GRID("GRID"),
  LIVE("LIVE"),
  PRODUCT_DETAILS("PRODUCT_DETAILS"),
  PROMO("PROMO"),
  ROTATOR("ROTATOR"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private ScreenCollectionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Compares input against each constant's raw string in declaration order; the first match wins,
   * and with no match $UNKNOWN is returned, never null.
   */
  public static ScreenCollectionType safeValueOf(String rawValue) {
    for (ScreenCollectionType value: ScreenCollectionType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
