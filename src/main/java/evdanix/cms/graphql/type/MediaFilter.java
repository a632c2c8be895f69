/*
 * Media filter categories mapped to and from raw strings.
 */
package evdanix.cms.graphql.type;

public enum MediaFilter {
  GENRES("GENRES"),
  LANGUAGE("LANGUAGE"),
  NETWORKS("NETWORKS"),
  PACKAGE("PACKAGE"),
  SUPPORT("SUPPORT"),
  TYPE("TYPE"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private MediaFilter(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Because equals runs on each constant's string, a null argument yields $UNKNOWN rather than an
   * exception, as does the string "$UNKNOWN" itself.
   */
  public static MediaFilter safeValueOf(String rawValue) {
    for (MediaFilter value: MediaFilter.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
