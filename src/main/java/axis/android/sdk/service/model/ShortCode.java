/*
 * Holds a short code record: a string id, the code text and an Integer expiration. Gson fills it
 * from JSON keys of the same names, and it round-trips through a Parcel in the order id, code,
 * expiration.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ShortCode implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("code")
  private String code = null;

  @SerializedName("expiration")
  private Integer expiration = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ShortCode id(String id) {
    this.id = id;
    return this;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public ShortCode code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Returns the boxed value, so null means none was given; this class assigns no unit or range to
   * it.
   */
  public Integer getExpiration() {
    return expiration;
  }

  public void setExpiration(Integer expiration) {
    this.expiration = expiration;
  }

  /**
   * Assigns expiration and returns this so it can follow id(...) and code(...) in one chain.
   */
  public ShortCode expiration(Integer expiration) {
    this.expiration = expiration;
    return this;
  }

  public ShortCode() {
  }

  /**
   * The order here must match writeToParcel. If expiration were read first, the (Integer) cast
   * would receive the id String and throw ClassCastException.
   */
  @SuppressWarnings("unchecked")
  ShortCode(Parcel in) {
    this.id = (String) in.readValue(ShortCode.class.getClassLoader());
    this.code = (String) in.readValue(ShortCode.class.getClassLoader());
    this.expiration = (Integer) in.readValue(ShortCode.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(code);
    dest.writeValue(expiration);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ShortCode> CREATOR = new Parcelable.Creator<ShortCode>() {
    @Override
    public ShortCode createFromParcel(Parcel in) {
      return new ShortCode(in);
    }

    @Override
    public ShortCode[] newArray(int size) {
      return new ShortCode[size];
    }
  };
}
