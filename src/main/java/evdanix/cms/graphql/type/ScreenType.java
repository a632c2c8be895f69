/*
 * Screen kinds with raw strings; LIVE has the same spelling as a collection type but is a separate
 * constant of this enum.
 */
package evdanix.cms.graphql.type;

public enum ScreenType {
  DEFAULT("DEFAULT"),
  HOME("HOME"),
  LIVE("LIVE"),
  MOVIES("MOVIES"),
  TV_SERIES("TV_SERIES"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private ScreenType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns $UNKNOWN for any string not listed, including null.
   */
  public static ScreenType safeValueOf(String rawValue) {
    for (ScreenType value: ScreenType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
