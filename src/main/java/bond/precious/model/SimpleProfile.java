/*
 * Holds a user profile built from a UserMgmtProfile, passed between Android components as a
 * Parcelable, and compared by id alone. The constructor maps the profile's maturity string to a
 * Maturity constant. It also reads the UI and playback languages from the optional preferences.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package bond.precious.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.usermgmt.model.UserMgmtProfile;

import ca.zenvazo.lib.bond.api.usermgmt.model.UserMgmtPreference;

public class SimpleProfile implements Parcelable {
  private final String id;
  private final boolean isMaster;
  private final boolean hasPin;
  private final Maturity maturity;
  private final String nickname;
  private final String avatarUrl;
  /**
   * These stay null when the source profile has no preferences, or its preferences have no
   * playback entry.
   */
  private String uiLanguage = null;
  private String playbackLanguage = null;

  public SimpleProfile(UserMgmtProfile profile) {
    id = profile.id;
    isMaster = profile.master;
    hasPin = profile.hasPin;
    // Throws RuntimeException for a maturity string that is not one of the five known names, and
    // NullPointerException when it is null.
    maturity = Maturity.getByName(profile.maturity);
    nickname = profile.nickname;
    avatarUrl = profile.avatarUrl;

    UserMgmtPreference preference = profile.preferences;
    if (preference != null) {
      uiLanguage = preference.uiLanguage;

      if (preference.playback != null) {
        playbackLanguage = preference.playback.language;
      }
    }
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one method without the
   * other misreads restored profiles.
   */
  protected SimpleProfile(Parcel in) {
    id = in.readString();
    isMaster = in.readByte() != 0;
    hasPin = in.readByte() != 0;
    // The enum travels through Java serialization, matching writeSerializable, not by its name
    // string.
    maturity = (Maturity) in.readSerializable();
    nickname = in.readString();
    avatarUrl = in.readString();
    uiLanguage = in.readString();
    playbackLanguage = in.readString();
  }

  public static final Creator<SimpleProfile> CREATOR = new Creator<SimpleProfile>() {
    @Override
    public SimpleProfile createFromParcel(Parcel in) {
      return new SimpleProfile(in);
    }

    @Override
    public SimpleProfile[] newArray(int size) {
      return new SimpleProfile[size];
    }
  };

  @Override
  public String toString() {
    return "SimpleProfile{" +
        "id='" + id + '\'' +
        ", isMaster=" + isMaster +
        ", hasPin=" + hasPin +
        ", maturity=" + maturity +
        ", nickname='" + nickname + '\'' +
        ", avatarUrl='" + avatarUrl + '\'' +
        ", uiLanguage='" + uiLanguage + '\'' +
        ", playbackLanguage='" + playbackLanguage + '\'' +
        '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    SimpleProfile that = (SimpleProfile) o;
    // Profiles with the same id are equal whatever their other fields, and hashCode uses the id
    // too, so both agree; a null id throws NullPointerException here.
    return id.equals(that.id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    // Each boolean is written as one byte, 1 or 0, which the Parcel constructor reads back with !=
    // 0.
    dest.writeByte((byte) (isMaster ? 1 : 0));
    dest.writeByte((byte) (hasPin ? 1 : 0));
    dest.writeSerializable(maturity);
    dest.writeString(nickname);
    dest.writeString(avatarUrl);
    dest.writeString(uiLanguage);
    dest.writeString(playbackLanguage);
  }

  /**
   * Each constant holds the exact string matched against UserMgmtProfile.maturity; only PRESCHOOL
   * differs from its constant name, as "PRE_SCHOOL".
   */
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

    /**
     * Scans the five constants with an exact, case-sensitive match: "PRE_SCHOOL" gives PRESCHOOL,
     * while "PRESCHOOL" or "teen" falls through to the exception.
     */
    private static Maturity getByName(String name) {
      for (Maturity maturity : values()) {
        if (name.equals(maturity.name)) {
          return maturity;
        }
      }
      throw new RuntimeException("Unknown profile type.");
    }
  }

  /**
   * True for the three child levels only; TEEN and ADULT are not kids.
   */
  public boolean isKids() {
    return maturity == Maturity.OLDER_KID
        || maturity == Maturity.YOUNGER_KID
        || maturity == Maturity.PRESCHOOL;
  }

  /**
   * @return true if this profile has PIN set, false otherwise.
   */
  public boolean hasPin() {
    return hasPin;
  }

  public String getId() {
    return id;
  }

  /**
   * @return true if this profile is marked as master, false otherwise.
   */
  public boolean isMaster() {
    return isMaster;
  }

  public Maturity getMaturity() {
    return maturity;
  }

  public String getNickname() {
    return nickname;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public String getUiLanguage() {
    return uiLanguage;
  }

  public String getPlaybackLanguage() {
    return playbackLanguage;
  }
}
