/*
 * Wraps a single password string as the JSON field "password", with a getter, a void setter and a
 * fluent setter returning this. As a Parcelable, it writes that one value in writeToParcel and
 * reads it back in the Parcel constructor.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class PasswordResetRequest implements Parcelable {

  @SerializedName("password")
  private String password = null;

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public PasswordResetRequest password(String password) {
    this.password = password;
    return this;
  }

  public PasswordResetRequest() {
  }

  @SuppressWarnings("unchecked")
  PasswordResetRequest(Parcel in) {
    // readValue returns null if null was written, so an unset password stays null after
    // unparcelling.
    this.password = (String) in.readValue(PasswordResetRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(password);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this to rebuild the request from a Parcel.
   */
  public static final Parcelable.Creator<PasswordResetRequest> CREATOR = new Parcelable.Creator<PasswordResetRequest>() {
    @Override
    public PasswordResetRequest createFromParcel(Parcel in) {
      return new PasswordResetRequest(in);
    }

    @Override
    public PasswordResetRequest[] newArray(int size) {
      return new PasswordResetRequest[size];
    }
  };
}
