/*
 * Link kinds whose raw strings match their constant names; rawValue gives the string back and
 * safeValueOf turns a string into a constant.
 */
package evdanix.cms.graphql.type;

public enum LinkType {
  BANNER_LINK("BANNER_LINK"),
  EXTERNAL("EXTERNAL"),
  INTERNAL("INTERNAL"),
  INTERNAL_TAB("INTERNAL_TAB"),
  LIVE_STREAM("LIVE_STREAM"),
  USER_MANAGEMENT("USER_MANAGEMENT"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private LinkType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the first constant whose raw string equals the input; any string not listed here maps
   * to $UNKNOWN.
   */
  public static LinkType safeValueOf(String rawValue) {
    for (LinkType value: LinkType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
