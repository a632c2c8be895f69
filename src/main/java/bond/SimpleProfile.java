/*
 * Holds one user profile's id, flags, maturity, nickname, avatar and language choices as a
 * Parcelable value. It is built either from a UserMgmtProfile, which maps the maturity string to
 * an enum and copies preferences when present, or from a Parcel, which must be read in the same
 * order that writeToParcel writes it. Equality and hash code depend only on the id. The
 * persisted-pin flag is set after construction; it travels in the parcel but never comes from the
 * source profile.
 */
package bond;

import android.os.Parcel;
import android.os.Parcelable;

import bond.usermgmt.model.UserMgmtProfile;

import ca.zenvazo.lib.bond.api.usermgmt.model.UserMgmtPreference;

public class SimpleProfile implements Parcelable {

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
         * Scans the constants for an exact match on the stored wire string, so "PRE_SCHOOL" yields
         * PRESCHOOL. Any other value, including one that differs only in case, throws a
         * RuntimeException, and a null name throws a NullPointerException at equals.
         */
        private static Maturity getByName(String name) {
            Maturity[] maturities = values();
            for (Maturity maturity : maturities) {
                if (name.equals(maturity.name)) {
                    return maturity;
                }
            }
            throw new RuntimeException("Unknown profile type.");
        }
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

    private final String id;
    private final boolean isMaster;
    private final boolean hasPin;
    private final Maturity maturity;
    private final String nickname;
    private final String avatarUrl;
    private String uiLanguage = null;
    private String playbackLanguage = null;
    private boolean hasPersistedPin = false;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each of the three booleans
     * comes back from a byte, and any nonzero byte means true.
     */
    protected SimpleProfile(Parcel in) {
        id = in.readString();
        isMaster = in.readByte() != 0;
        hasPin = in.readByte() != 0;
        maturity = (Maturity) in.readSerializable();
        nickname = in.readString();
        avatarUrl = in.readString();
        uiLanguage = in.readString();
        playbackLanguage = in.readString();
        hasPersistedPin = in.readByte() != 0;
    }

    /**
     * An unknown maturity string makes construction fail. Both language fields stay null when
     * preferences are absent, and the playback language also stays null when preferences exist
     * without a playback part.
     */
    public SimpleProfile(UserMgmtProfile profile) {
        this.id = profile.id;
        this.isMaster = profile.master;
        this.hasPin = profile.hasPin;
        this.maturity = Maturity.getByName(profile.maturity);
        this.nickname = profile.nickname;
        this.avatarUrl = profile.avatarUrl;
        UserMgmtPreference preferences = profile.preferences;
        if (preferences != null) {
            this.uiLanguage = preferences.uiLanguage;
            if (preferences.playback != null) {
                this.playbackLanguage = preferences.playback.language;
            }
        }
    }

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
        // A class comparison rather than instanceof, so an instance of a subclass never equals a
        // plain SimpleProfile.
        if (o == null || getClass() != o.getClass()) return false;

        SimpleProfile that = (SimpleProfile) o;

        // Two profiles with the same id are equal even when their nickname, flags or languages
        // differ.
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
        dest.writeByte((byte) (isMaster ? 1 : 0));
        dest.writeByte((byte) (hasPin ? 1 : 0));
        dest.writeSerializable(maturity);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeString(uiLanguage);
        dest.writeString(playbackLanguage);
        dest.writeByte((byte) (hasPersistedPin ? 1 : 0));
    }

    /**
     * True only for the three child levels; TEEN and ADULT both count as not kids.
     */
    public boolean isKids() {
        return maturity == Maturity.OLDER_KID || maturity == Maturity.YOUNGER_KID || maturity == Maturity.PRESCHOOL;
    }

    public boolean hasPin() {
        return hasPin;
    }

    /**
     * Sets a flag that is separate from hasPin, which comes from the source profile and cannot
     * change afterwards.
     */
    public void setPersistedPin(boolean hasPin) {
        hasPersistedPin = hasPin;
    }

    public boolean hasPersistedPin() {
        return hasPersistedPin;
    }

    public String getId() {
        return id;
    }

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
