/*
 * Describes a device by id, name, type and ip, all strings mapped by Gson, and parcels the four
 * values in that order. Id, name and type each have a getter, a setter and a fluent setter; ip has
 * a getter and a setter.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class DeviceInfoResponse implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("ip")
  private String ip = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DeviceInfoResponse id(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DeviceInfoResponse name(String name) {
    this.name = name;
    return this;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public DeviceInfoResponse type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Here ip is only a string; nothing checks its format.
   */
  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public DeviceInfoResponse() {
  }

  @SuppressWarnings("unchecked")
  DeviceInfoResponse(Parcel in) {
    // All four values are strings, so reading them in a different order than writeToParcel would
    // not throw but would shift them. With id "a" and name "b", reading name first would give name
    // "a".
    this.id = (String) in.readValue(DeviceInfoResponse.class.getClassLoader());
    this.name = (String) in.readValue(DeviceInfoResponse.class.getClassLoader());
    this.type = (String) in.readValue(DeviceInfoResponse.class.getClassLoader());
    this.ip = (String) in.readValue(DeviceInfoResponse.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(name);
    dest.writeValue(type);
    dest.writeValue(ip);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DeviceInfoResponse> CREATOR = new Parcelable.Creator<DeviceInfoResponse>() {
    @Override
    public DeviceInfoResponse createFromParcel(Parcel in) {
      return new DeviceInfoResponse(in);
    }

    @Override
    public DeviceInfoResponse[] newArray(int size) {
      return new DeviceInfoResponse[size];
    }
  };
}
