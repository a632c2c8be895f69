/*
 * Pairs a code string with its expiration DateTime, mapped by Gson and parceled as two values in
 * the order code, expirationDate.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A model of the main API.
 */
public class DeviceAuthorizationCode implements Parcelable {

  @SerializedName("code")
  private String code = null;

  /**
   * Nothing in this class checks the value against the current time; it is only stored and
   * returned.
   */
  @SerializedName("expirationDate")
  private DateTime expirationDate = null;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public DeviceAuthorizationCode code(String code) {
    this.code = code;
    return this;
  }

  public DateTime getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
  }

  public DeviceAuthorizationCode expirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  public DeviceAuthorizationCode() {
  }

  @SuppressWarnings("unchecked")
  DeviceAuthorizationCode(Parcel in) {
    // The reads mirror writeToParcel. If expirationDate were read first, the string would be cast
    // to DateTime and throw ClassCastException.
    this.code = (String) in.readValue(DeviceAuthorizationCode.class.getClassLoader());
    this.expirationDate = (DateTime) in.readValue(DeviceAuthorizationCode.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    // DateTime has no dedicated Parcel method, so writeValue writes it as a Serializable object.
    dest.writeValue(expirationDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this field by name to rebuild instances; newArray returns size slots, all
   * null.
   */
  public static final Parcelable.Creator<DeviceAuthorizationCode> CREATOR = new Parcelable.Creator<DeviceAuthorizationCode>() {
    @Override
    public DeviceAuthorizationCode createFromParcel(Parcel in) {
      return new DeviceAuthorizationCode(in);
    }

    @Override
    public DeviceAuthorizationCode[] newArray(int size) {
      return new DeviceAuthorizationCode[size];
    }
  };
}
