/*
 * Holds one access token as Gson reads it from JSON and as Android carries it between components
 * in a Parcel. The fields are filled by Gson through their serialized names, by the plain or
 * chained setters, or by the Parcel constructor. writeToParcel and that constructor must handle
 * type, value, refreshable and expirationDate in the same order, or values land in the wrong
 * fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * An access token the authorization endpoints hand out; type tells an account token from a profile token.
 */
public class AccessToken implements Parcelable {

  public enum TypeEnum {
    /**
     * Gson matches the JSON string "UserAccount" to this constant through the annotation, not
     * through the constant's name.
     */
    @SerializedName("UserAccount")
    USERACCOUNT("UserAccount"),

    @SerializedName("UserProfile")
    USERPROFILE("UserProfile");

    /**
     * The wire string that toString returns, e.g. USERPROFILE.toString() gives "UserProfile".
     */
    private final String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Boxed, so a flag that was never given stays null; unboxing it into a boolean then throws
   * NullPointerException.
   */
  @SerializedName("refreshable")
  private Boolean refreshable = null;

  @SerializedName("expirationDate")
  private DateTime expirationDate = null;

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Sets the field and returns this so calls chain, e.g. new
   * AccessToken().type(TypeEnum.USERACCOUNT).value(v).
   */
  public AccessToken type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public AccessToken value(String value) {
    this.value = value;
    return this;
  }

  public Boolean getRefreshable() {
    return refreshable;
  }

  public void setRefreshable(Boolean refreshable) {
    this.refreshable = refreshable;
  }

  public AccessToken refreshable(Boolean refreshable) {
    this.refreshable = refreshable;
    return this;
  }

  public DateTime getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
  }

  public AccessToken expirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  public AccessToken() {
  }

  @SuppressWarnings("unchecked")
  AccessToken(Parcel in) {
    // Reads in the order writeToParcel writes; the enum comes back as the same constant through
    // Java serialization, and any field written as null reads back as null.
    this.type = (TypeEnum) in.readValue(AccessToken.class.getClassLoader());
    this.value = (String) in.readValue(AccessToken.class.getClassLoader());
    this.refreshable = (Boolean) in.readValue(AccessToken.class.getClassLoader());
    this.expirationDate = (DateTime) in.readValue(AccessToken.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(value);
    dest.writeValue(refreshable);
    dest.writeValue(expirationDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by name to rebuild tokens; newArray(3) returns an array of
   * three nulls.
   */
  public static final Parcelable.Creator<AccessToken> CREATOR = new Parcelable.Creator<AccessToken>() {
    @Override
    public AccessToken createFromParcel(Parcel in) {
      return new AccessToken(in);
    }

    @Override
    public AccessToken[] newArray(int size) {
      return new AccessToken[size];
    }
  };
}
