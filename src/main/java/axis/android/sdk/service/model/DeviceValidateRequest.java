/*
 * Request body carrying one device id string, mapped by Gson from "deviceId" and parceled as a
 * single value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class DeviceValidateRequest implements Parcelable {

  @SerializedName("deviceId")
  private String deviceId = null;

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public DeviceValidateRequest deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public DeviceValidateRequest() {
  }

  @SuppressWarnings("unchecked")
  DeviceValidateRequest(Parcel in) {
    // Reads the single value written by writeToParcel; a null id round-trips as null.
    this.deviceId = (String) in.readValue(DeviceValidateRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(deviceId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static field by name; newArray returns an array of the given size with
   * all entries null.
   */
  public static final Parcelable.Creator<DeviceValidateRequest> CREATOR = new Parcelable.Creator<DeviceValidateRequest>() {
    @Override
    public DeviceValidateRequest createFromParcel(Parcel in) {
      return new DeviceValidateRequest(in);
    }

    @Override
    public DeviceValidateRequest[] newArray(int size) {
      return new DeviceValidateRequest[size];
    }
  };
}
