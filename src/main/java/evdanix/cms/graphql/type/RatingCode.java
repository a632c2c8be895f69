/*
 * Rating codes, each holding a raw string equal to its constant name.
 */
package evdanix.cms.graphql.type;

public enum RatingCode {
  L("L"),
  M("M"),
  N("N"),
  S("S"),
  V("V"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private RatingCode(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact, so "l" or "LM" do not resolve; they and null give $UNKNOWN.
   */
  public static RatingCode safeValueOf(String rawValue) {
    for (RatingCode value: RatingCode.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
