/*
 * Wraps a single email string as the JSON field "email", with a getter, a setter and a fluent
 * setter that returns this for chaining. It also implements Parcelable, writing and reading that
 * one value, null included.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class PasswordResetEmailRequest implements Parcelable {

  @SerializedName("email")
  private String email = null;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public PasswordResetEmailRequest email(String email) {
    this.email = email;
    return this;
  }

  public PasswordResetEmailRequest() {
  }

  @SuppressWarnings("unchecked")
  PasswordResetEmailRequest(Parcel in) {
    // The parcel holds only one value, so there is no field order to keep in step.
    this.email = (String) in.readValue(PasswordResetEmailRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(email);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this to rebuild the request from a Parcel.
   */
  public static final Parcelable.Creator<PasswordResetEmailRequest> CREATOR = new Parcelable.Creator<PasswordResetEmailRequest>() {
    @Override
    public PasswordResetEmailRequest createFromParcel(Parcel in) {
      return new PasswordResetEmailRequest(in);
    }

    @Override
    public PasswordResetEmailRequest[] newArray(int size) {
      return new PasswordResetEmailRequest[size];
    }
  };
}
