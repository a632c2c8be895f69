/*
 * Holds an error's numeric code and message as a Gson-mapped object that can also be flattened
 * into a Parcel, code first and message second.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ServiceError implements Parcelable {

  @SerializedName("code")
  private Integer code = null;

  @SerializedName("message")
  private String message = null;

  /**
   * Returns the boxed Integer, which is null when no code was present. Check for null before
   * comparing it with an int, or unboxing will throw.
   */
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public ServiceError code(Integer code) {
    this.code = code;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ServiceError message(String message) {
    this.message = message;
    return this;
  }

  public ServiceError() {
  }

  /**
   * Reads back in write order. A reversed order would hit the Integer cast with a String and throw
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  ServiceError(Parcel in) {
    this.code = (Integer) in.readValue(ServiceError.class.getClassLoader());
    this.message = (String) in.readValue(ServiceError.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    dest.writeValue(message);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances and arrays.
   */
  public static final Parcelable.Creator<ServiceError> CREATOR = new Parcelable.Creator<ServiceError>() {
    @Override
    public ServiceError createFromParcel(Parcel in) {
      return new ServiceError(in);
    }

    @Override
    public ServiceError[] newArray(int size) {
      return new ServiceError[size];
    }
  };
}
