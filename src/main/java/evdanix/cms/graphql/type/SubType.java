/*
 * Collection subtypes carried as raw strings; rawValue reads the string and safeValueOf converts
 * incoming text into a constant.
 */
package evdanix.cms.graphql.type;

public enum SubType {
  CONTINUE_WATCHING("CONTINUE_WATCHING"),
  EDITORIAL("EDITORIAL"),
  PERSONALIZED("PERSONALIZED"),
  RECOMMENDED_FOR_YOU("RECOMMENDED_FOR_YOU"),
  RECOMMENDED_FOR_YOU_GENRE("RECOMMENDED_FOR_YOU_GENRE"),
  RECOMMENDED_FOR_YOU_KEYWORD("RECOMMENDED_FOR_YOU_KEYWORD"),
  WATCH_HISTORY("WATCH_HISTORY"),
  WATCH_LIST("WATCH_LIST"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private SubType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Prefixes do not match: "RECOMMENDED_FOR_YOU" resolves only to that constant, and
   * "RECOMMENDED_FOR_YOU_GENRES" falls through to $UNKNOWN because equals needs the whole string.
   */
  public static SubType safeValueOf(String rawValue) {
    for (SubType value: SubType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
