/*
 * Reply pairing a device id with a nullable valid flag, mapped by Gson and parceled as two values,
 * id first.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class DeviceValidateResponse implements Parcelable {

  @SerializedName("deviceId")
  private String deviceId = null;

  /**
   * Null means no value was given. Test it with Boolean.TRUE.equals(getValid()) rather than
   * unboxing, which throws NullPointerException on null.
   */
  @SerializedName("valid")
  private Boolean valid = null;

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public DeviceValidateResponse deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public Boolean getValid() {
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }

  public DeviceValidateResponse valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

  public DeviceValidateResponse() {
  }

  @SuppressWarnings("unchecked")
  DeviceValidateResponse(Parcel in) {
    // The order deviceId then valid must match writeToParcel; reading valid first would cast the
    // id string to Boolean and throw ClassCastException.
    this.deviceId = (String) in.readValue(DeviceValidateResponse.class.getClassLoader());
    this.valid = (Boolean) in.readValue(DeviceValidateResponse.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(deviceId);
    dest.writeValue(valid);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DeviceValidateResponse> CREATOR = new Parcelable.Creator<DeviceValidateResponse>() {
    @Override
    public DeviceValidateResponse createFromParcel(Parcel in) {
      return new DeviceValidateResponse(in);
    }

    @Override
    public DeviceValidateResponse[] newArray(int size) {
      return new DeviceValidateResponse[size];
    }
  };
}
