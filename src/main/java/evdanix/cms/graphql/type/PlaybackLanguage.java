/*
 * Playback language constants with raw strings; only ENGLISH and the $UNKNOWN fallback exist.
 */
package evdanix.cms.graphql.type;

public enum PlaybackLanguage {
  ENGLISH("ENGLISH"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private PlaybackLanguage(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * "ENGLISH" returns ENGLISH; anything else, such as "English", returns $UNKNOWN.
   */
  public static PlaybackLanguage safeValueOf(String rawValue) {
    for (PlaybackLanguage value: PlaybackLanguage.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
