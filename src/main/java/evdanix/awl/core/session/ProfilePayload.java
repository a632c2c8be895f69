/*
 * Assembles a profile body from a Builder: build() copies the optional values into final fields
 * and turns the Maturity constant into its string name. Preferences are always present. Their UI
 * language defaults to "EN" when unset, and their playback language is taken from the builder as
 * given.
 */
package evdanix.awl.core.session;

public final class ProfilePayload {

  public final String pin;
  /** Left out of the JSON while unset (null). */
  public final Boolean hasPin;
  public final String maturity;
  public final String nickname;
  public final String id;
  public final ProfilePayloadPreferences preferences = new ProfilePayloadPreferences();

  private ProfilePayload(Builder builder) {
    pin = builder.pin;
    hasPin = builder.hasPin;
    // Stores the constant's string, e.g. PRESCHOOL becomes "PRE_SCHOOL", or null when no maturity
    // was set.
    maturity = builder.maturity != null ? builder.maturity.getName() : null;
    nickname = builder.nickname;
    id = builder.id;
    // An unset UI language becomes upper-case "EN" here, always replacing the lower-case "en"
    // field default.
    this.preferences.uiLanguage = builder.uiLanguage == null ? "EN" : builder.uiLanguage;
    // Copied even when null, so the playback class's "en" default is replaced by null unless
    // setPlaybackLanguage was called.
    this.preferences.playback.language = builder.playbackLanguage;
  }

  public enum Maturity {
    PRESCHOOL("PRE_SCHOOL"),
    YOUNGER_KID("YOUNGER_KID"),
    OLDER_KID("OLDER_KID"),
    TEEN("TEEN"),
    ADULT("ADULT");

    private final String name;

    Maturity(String name) {
      this.name = name;
    }

    private String getName() {
      return name;
    }
  }

  public static class Builder {

    private String pin;
    private Boolean hasPin;
    private Maturity maturity;
    private String nickname;
    private String id;
    private String uiLanguage;
    private String playbackLanguage;

    public Builder setPin(String pin) {
      this.pin = pin;
      return this;
    }

    /**
     * Stored as a Boolean, so hasPin stays null until this setter is called.
     */
    public Builder setHasPin(boolean hasPin) {
      this.hasPin = hasPin;
      return this;
    }

    public Builder setMaturity(Maturity maturity) {
      this.maturity = maturity;
      return this;
    }

    public Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setLanguage(String language) {
      this.uiLanguage = language;
      return this;
    }

    public Builder setPlaybackLanguage(String language) {
      this.playbackLanguage = language;
      return this;
    }

    public ProfilePayload build() {
      return new ProfilePayload(this);
    }
  }

  /**
   * Non-static inner classes, so each instance is tied to an enclosing ProfilePayload.
   */
  public class ProfilePayloadPreferences {
    public String uiLanguage = "en";
    public ProfilePayloadPreferencesPlayback playback = new ProfilePayloadPreferencesPlayback();
  }

  public class ProfilePayloadPreferencesPlayback {
    public String language = "en";
  }
}
