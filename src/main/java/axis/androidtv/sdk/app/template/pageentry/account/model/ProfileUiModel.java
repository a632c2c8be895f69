/*
 * Holds the data for one profile tile in the account profile list: the profile summary, ids,
 * flags, initials and full name, plus a color and a first-item flag set after construction, and
 * whether the entry is an EDIT or CREATE item. The seven-argument constructor fills the profile
 * fields, while the Type constructor gives an entry with only its kind set. Parceling carries only
 * the summary and the primary flag.
 */
package axis.androidtv.sdk.app.template.pageentry.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.service.model.ProfileSummary;

public class ProfileUiModel implements Parcelable {
    /**
     * createFromParcel passes the parcel to the private constructor, which must read values in the
     * same order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ProfileUiModel> CREATOR = new Parcelable.Creator<ProfileUiModel>() {
        @Override
        public ProfileUiModel createFromParcel(Parcel source) {
            return new ProfileUiModel(source);
        }

        @Override
        public ProfileUiModel[] newArray(int size) {
            return new ProfileUiModel[size];
        }
    };

    public enum Type {
        CREATE,
        EDIT
    }

    private ProfileSummary profileSummary;
    private String profileId;
    private String currentProfileId;
    private boolean isPrimary;
    private boolean isLocked;

    private String initials;
    private String fullName;

    private int color;
    private boolean isFirstOne;

    /**
     * Defaults to EDIT, so the seven-argument constructor and a parcel restore both give EDIT
     * entries; only the Type constructor can choose another kind.
     */
    private Type profileType = Type.EDIT;

    /**
     * Reads the summary, then one byte where any nonzero value means primary; every other field
     * keeps its default in the restored copy.
     */
    private ProfileUiModel(Parcel in) {
        profileSummary = in.readParcelable(ProfileSummary.class.getClassLoader());
        isPrimary = in.readByte() != 0;
    }

    public ProfileUiModel(ProfileSummary profileSummary, String profileId, String currentProfileId, boolean isPrimary, boolean isLocked, String initials,String fullName) {
        this.profileSummary = profileSummary;
        this.profileId = profileId;
        this.currentProfileId = currentProfileId;
        this.isPrimary = isPrimary;
        this.isLocked = isLocked;
        this.initials = initials;
        this.fullName = fullName;
    }

    public ProfileUiModel(Type profileType){
        this.profileType = profileType;
    }

    /**
     * Precondition: currentProfileId must be non-null, and only the seven-argument constructor
     * sets it; a null profileId just gives false.
     */
    public boolean isCurrent() {
        return currentProfileId.equals(profileId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(profileSummary, flags);
        dest.writeByte((byte) (isPrimary ? 1 : 0));
    }

    public String getProfileId() {
        return profileId;
    }

    public ProfileSummary getProfileSummary() {
        return profileSummary;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public String getInitials() {
        return initials;
    }

    public String getFullName() {
        return fullName;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean getIsFirstOne(){
        return isFirstOne;
    }

    public void setisFirstOne(boolean isFirstOne){
        this.isFirstOne = isFirstOne;
    }

    public Type getProfileType() {
        return profileType;
    }

}
