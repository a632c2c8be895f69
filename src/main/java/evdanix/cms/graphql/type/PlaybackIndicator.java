/*
 * Playback indicators paired with raw strings, used for lookups in both directions.
 */
package evdanix.cms.graphql.type;

public enum PlaybackIndicator {
  CLOSED_CAPTIONS("CLOSED_CAPTIONS"),
  DESCRIBED_VIDEO("DESCRIBED_VIDEO"),
  UH_DEFINITION("UH_DEFINITION"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private PlaybackIndicator(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Iterates a fresh values() array on each call; unmatched strings and null resolve to $UNKNOWN.
   */
  public static PlaybackIndicator safeValueOf(String rawValue) {
    for (PlaybackIndicator value: PlaybackIndicator.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
