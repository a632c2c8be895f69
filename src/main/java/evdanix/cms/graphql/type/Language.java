/*
 * Pairs each language constant with its raw string; safeValueOf matches input exactly, case
 * included, and returns $UNKNOWN for null or unmatched text.
 */
package evdanix.cms.graphql.type;

public enum Language {
  ENGLISH("ENGLISH"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private Language(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Language safeValueOf(String rawValue) {
    for (Language value: Language.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
