/*
 * Maturity levels, each with a raw string; safeValueOf resolves text to a level.
 */
package evdanix.cms.graphql.type;

public enum Maturity {
  ADULT("ADULT"),
  OLDER_KID("OLDER_KID"),
  PRE_SCHOOL("PRE_SCHOOL"),
  TEEN("TEEN"),
  YOUNGER_KID("YOUNGER_KID"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private Maturity(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Constants are scanned in declaration order, and because the raw strings are distinct at most
   * one can match; a miss gives $UNKNOWN.
   */
  public static Maturity safeValueOf(String rawValue) {
    for (Maturity value: Maturity.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
