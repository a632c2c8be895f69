/*
 * Navigation kinds with raw strings.
 */
package evdanix.cms.graphql.type;

public enum NavigationType {
  LABEL("LABEL"),
  LOGO("LOGO"),
  NONE("NONE"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private NavigationType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * NONE is a real value distinct from $UNKNOWN: "NONE" maps to NONE, while unmatched input maps
   * to $UNKNOWN.
   */
  public static NavigationType safeValueOf(String rawValue) {
    for (NavigationType value: NavigationType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
