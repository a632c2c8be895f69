/*
 * Request body naming a device by id, name and type, all strings mapped by Gson. It has getters,
 * plain setters, and fluent setters that return this for chaining, and it is parceled as three
 * values.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class DeviceRegistrationRequest implements Parcelable {

  /**
   * Fields start null, and null fields are still parceled as null values rather than skipped.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("type")
  private String type = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DeviceRegistrationRequest id(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DeviceRegistrationRequest name(String name) {
    this.name = name;
    return this;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public DeviceRegistrationRequest type(String type) {
    this.type = type;
    return this;
  }

  public DeviceRegistrationRequest() {
  }

  @SuppressWarnings("unchecked")
  DeviceRegistrationRequest(Parcel in) {
    // Must mirror writeToParcel's order id, name, type. Since all three are strings, a mismatch
    // would not fail but would swap values: an id "d1" written first and read as name would give
    // name "d1".
    this.id = (String) in.readValue(DeviceRegistrationRequest.class.getClassLoader());
    this.name = (String) in.readValue(DeviceRegistrationRequest.class.getClassLoader());
    this.type = (String) in.readValue(DeviceRegistrationRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(name);
    dest.writeValue(type);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by its name to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<DeviceRegistrationRequest> CREATOR = new Parcelable.Creator<DeviceRegistrationRequest>() {
    @Override
    public DeviceRegistrationRequest createFromParcel(Parcel in) {
      return new DeviceRegistrationRequest(in);
    }

    @Override
    public DeviceRegistrationRequest[] newArray(int size) {
      return new DeviceRegistrationRequest[size];
    }
  };
}
