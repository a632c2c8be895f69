/*
 * Wraps a list of ProfileSummary entries from the "profiles" JSON key. The list starts empty so
 * addProfilesItem can append at once, and it is the only field written to and read from a parcel.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A model of the main API.
 */
public class ListProfile implements Parcelable {

  @SerializedName("profiles")
  private List<ProfileSummary> profiles = new ArrayList<>();

  /**
   * Returns the held list itself, so changes made through it show up in this object.
   */
  public List<ProfileSummary> getProfiles() {
    return profiles;
  }

  public void setProfiles(List<ProfileSummary> profiles) {
    this.profiles = profiles;
  }

  public ListProfile profiles(List<ProfileSummary> profiles) {
    this.profiles = profiles;
    return this;
  }

  /**
   * Appends to whatever list profiles refers to, so a list set through profiles(...) or
   * setProfiles is changed in place.
   */
  public ListProfile addProfilesItem(ProfileSummary item) {
    this.profiles.add(item);
    return this;
  }

  public ListProfile() {
  }

  @SuppressWarnings("unchecked")
  ListProfile(Parcel in) {
    this.profiles = (List<ProfileSummary>) in.readValue(ListProfile.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(profiles);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ListProfile> CREATOR = new Parcelable.Creator<ListProfile>() {
    @Override
    public ListProfile createFromParcel(Parcel in) {
      return new ListProfile(in);
    }

    @Override
    public ListProfile[] newArray(int size) {
      return new ListProfile[size];
    }
  };
}
