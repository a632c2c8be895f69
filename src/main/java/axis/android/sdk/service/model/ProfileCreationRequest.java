/*
 * Request body with a profile name, a pin string and a Boolean segments flag, serialized by Gson
 * under the keys shown and parcelable for Android. Fluent setters return this, so a request can be
 * built in one chain. writeToParcel writes name, pin and segments, and the Parcel constructor
 * reads them back in that order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ProfileCreationRequest implements Parcelable {

  @SerializedName("name")
  private String name = null;

  /**
   * Kept as a String, so a value such as "0042" keeps its leading zeros.
   */
  @SerializedName("pin")
  private String pin = null;

  /**
   * Boxed Boolean, where null means the flag was not set. By default Gson omits null fields when
   * serializing.
   */
  @SerializedName("segments")
  private Boolean segments = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ProfileCreationRequest name(String name) {
    this.name = name;
    return this;
  }

  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public ProfileCreationRequest pin(String pin) {
    this.pin = pin;
    return this;
  }

  public Boolean getSegments() {
    return segments;
  }

  public void setSegments(Boolean segments) {
    this.segments = segments;
  }

  public ProfileCreationRequest segments(Boolean segments) {
    this.segments = segments;
    return this;
  }

  public ProfileCreationRequest() {
  }

  @SuppressWarnings("unchecked")
  ProfileCreationRequest(Parcel in) {
    // Order must match writeToParcel. If segments were moved first, the String casts would receive
    // the Boolean and throw.
    this.name = (String) in.readValue(ProfileCreationRequest.class.getClassLoader());
    this.pin = (String) in.readValue(ProfileCreationRequest.class.getClassLoader());
    this.segments = (Boolean) in.readValue(ProfileCreationRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(pin);
    dest.writeValue(segments);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ProfileCreationRequest> CREATOR = new Parcelable.Creator<ProfileCreationRequest>() {
    @Override
    public ProfileCreationRequest createFromParcel(Parcel in) {
      return new ProfileCreationRequest(in);
    }

    @Override
    public ProfileCreationRequest[] newArray(int size) {
      return new ProfileCreationRequest[size];
    }
  };
}
