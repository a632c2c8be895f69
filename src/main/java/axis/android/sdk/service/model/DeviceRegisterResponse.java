/*
 * Result of registering a device: id, name and type strings plus a nullable success flag. The
 * fields are mapped by Gson, each has a getter, setter and fluent setter, and they are parceled as
 * four values in a fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class DeviceRegisterResponse implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("type")
  private String type = null;

  /**
   * Boolean allows three states: true, false, and null when the JSON had no "success" key or a
   * setter stored null. Writing if (getSuccess()) on null throws NullPointerException, while
   * Boolean.TRUE.equals(getSuccess()) treats null as false.
   */
  @SerializedName("success")
  private Boolean success = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DeviceRegisterResponse id(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DeviceRegisterResponse name(String name) {
    this.name = name;
    return this;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public DeviceRegisterResponse type(String type) {
    this.type = type;
    return this;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public DeviceRegisterResponse success(Boolean success) {
    this.success = success;
    return this;
  }

  public DeviceRegisterResponse() {
  }

  @SuppressWarnings("unchecked")
  DeviceRegisterResponse(Parcel in) {
    // Reads follow writeToParcel: id, name, type, success. Reading success earlier would cast a
    // String to Boolean and throw ClassCastException.
    this.id = (String) in.readValue(DeviceRegisterResponse.class.getClassLoader());
    this.name = (String) in.readValue(DeviceRegisterResponse.class.getClassLoader());
    this.type = (String) in.readValue(DeviceRegisterResponse.class.getClassLoader());
    this.success = (Boolean) in.readValue(DeviceRegisterResponse.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(name);
    dest.writeValue(type);
    dest.writeValue(success);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DeviceRegisterResponse> CREATOR = new Parcelable.Creator<DeviceRegisterResponse>() {
    @Override
    public DeviceRegisterResponse createFromParcel(Parcel in) {
      return new DeviceRegisterResponse(in);
    }

    @Override
    public DeviceRegisterResponse[] newArray(int size) {
      return new DeviceRegisterResponse[size];
    }
  };
}
