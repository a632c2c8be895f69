/*
 * Holds the account fields to change: the two names, email, a playback guard rating, the tracking
 * flag and a segment list. Every scalar starts null and segments starts as an empty ArrayList. The
 * setters replace fields, addSegmentsItem appends, and the getters return the held values.
 * writeToParcel and the Parcel constructor handle firstName, lastName, email,
 * minRatingPlaybackGuard, trackingEnabled and segments in that order, which both must keep.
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
public class AccountUpdateRequest implements Parcelable {

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("minRatingPlaybackGuard")
  private String minRatingPlaybackGuard = null;

  @SerializedName("trackingEnabled")
  private Boolean trackingEnabled = null;

  /**
   * Starts empty, not null, so addSegmentsItem works on a new request.
   */
  @SerializedName("segments")
  private List<String> segments = new ArrayList<>();

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public AccountUpdateRequest firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public AccountUpdateRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public AccountUpdateRequest email(String email) {
    this.email = email;
    return this;
  }

  public String getMinRatingPlaybackGuard() {
    return minRatingPlaybackGuard;
  }

  public void setMinRatingPlaybackGuard(String minRatingPlaybackGuard) {
    this.minRatingPlaybackGuard = minRatingPlaybackGuard;
  }

  public AccountUpdateRequest minRatingPlaybackGuard(String minRatingPlaybackGuard) {
    this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    return this;
  }

  /**
   * Boxed, so null means the flag was not given; unboxing null throws NullPointerException.
   */
  public Boolean getTrackingEnabled() {
    return trackingEnabled;
  }

  public void setTrackingEnabled(Boolean trackingEnabled) {
    this.trackingEnabled = trackingEnabled;
  }

  public AccountUpdateRequest trackingEnabled(Boolean trackingEnabled) {
    this.trackingEnabled = trackingEnabled;
    return this;
  }

  /**
   * Returns the held list, so adding to it changes this request.
   */
  public List<String> getSegments() {
    return segments;
  }

  public void setSegments(List<String> segments) {
    this.segments = segments;
  }

  /**
   * Replaces the whole list rather than merging, e.g. segments(["a"]) after addSegmentsItem("b")
   * leaves only "a".
   */
  public AccountUpdateRequest segments(List<String> segments) {
    this.segments = segments;
    return this;
  }

  /**
   * Appends and keeps duplicates; throws NullPointerException if segments was set to null.
   */
  public AccountUpdateRequest addSegmentsItem(String item) {
    this.segments.add(item);
    return this;
  }

  public AccountUpdateRequest() {
  }

  /**
   * Covers the unchecked cast of readValue's result to List<String>.
   */
  @SuppressWarnings("unchecked")
  AccountUpdateRequest(Parcel in) {
    // Order must match writeToParcel; the first five reads are Strings or a Boolean, so a swap
    // there can silently misplace values or fail with ClassCastException.
    this.firstName = (String) in.readValue(AccountUpdateRequest.class.getClassLoader());
    this.lastName = (String) in.readValue(AccountUpdateRequest.class.getClassLoader());
    this.email = (String) in.readValue(AccountUpdateRequest.class.getClassLoader());
    this.minRatingPlaybackGuard = (String) in.readValue(AccountUpdateRequest.class.getClassLoader());
    this.trackingEnabled = (Boolean) in.readValue(AccountUpdateRequest.class.getClassLoader());
    this.segments = (List<String>) in.readValue(AccountUpdateRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(firstName);
    dest.writeValue(lastName);
    dest.writeValue(email);
    dest.writeValue(minRatingPlaybackGuard);
    dest.writeValue(trackingEnabled);
    dest.writeValue(segments);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild update requests.
   */
  public static final Parcelable.Creator<AccountUpdateRequest> CREATOR = new Parcelable.Creator<AccountUpdateRequest>() {
    @Override
    public AccountUpdateRequest createFromParcel(Parcel in) {
      return new AccountUpdateRequest(in);
    }

    @Override
    public AccountUpdateRequest[] newArray(int size) {
      return new AccountUpdateRequest[size];
    }
  };
}
