/*
 * Button styles, each holding a raw string equal to its constant name.
 */
package evdanix.cms.graphql.type;

public enum LinkButtonStyle {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  TERTIARY("TERTIARY"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private LinkButtonStyle(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The scan is case-sensitive, so null or unlisted input such as "primary" returns $UNKNOWN
   * instead of throwing.
   */
  public static LinkButtonStyle safeValueOf(String rawValue) {
    for (LinkButtonStyle value: LinkButtonStyle.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
