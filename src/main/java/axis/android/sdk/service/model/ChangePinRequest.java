/*
 * Request body with a pin and a password, both strings mapped by Gson, with plain and fluent
 * setters, parceled as two values in a fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ChangePinRequest implements Parcelable {

  /**
   * No format or length check happens here; whatever string is set is serialized and parceled as
   * is.
   */
  @SerializedName("pin")
  private String pin = null;

  @SerializedName("password")
  private String password = null;

  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public ChangePinRequest pin(String pin) {
    this.pin = pin;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public ChangePinRequest password(String password) {
    this.password = password;
    return this;
  }

  public ChangePinRequest() {
  }

  @SuppressWarnings("unchecked")
  ChangePinRequest(Parcel in) {
    // Both values are strings, so reading them in the other order would not throw but would put
    // the password into pin. Keep this order equal to writeToParcel.
    this.pin = (String) in.readValue(ChangePinRequest.class.getClassLoader());
    this.password = (String) in.readValue(ChangePinRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Null values are written too, so a request with only a pin round-trips with password still
    // null.
    dest.writeValue(pin);
    dest.writeValue(password);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ChangePinRequest> CREATOR = new Parcelable.Creator<ChangePinRequest>() {
    @Override
    public ChangePinRequest createFromParcel(Parcel in) {
      return new ChangePinRequest(in);
    }

    @Override
    public ChangePinRequest[] newArray(int size) {
      return new ChangePinRequest[size];
    }
  };
}
