/*
 * Builds a token request from a short code id plus a list of scope constants. Gson writes each
 * constant as its @SerializedName text. The scopes list starts empty, so callers can append with
 * addScopesItem without setting a list first. The object round-trips through a Parcel, writing
 * shortCodeId and then the list.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A model of the main API.
 */
public class ShortCodeTokenRequest implements Parcelable {

  public enum ScopesEnum {
    @SerializedName("Catalog")
    CATALOG("Catalog"),

    @SerializedName("Settings")
    SETTINGS("Settings");

    private final String value;

    ScopesEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("shortCodeId")
  private String shortCodeId = null;

  /**
   * Starts as an empty ArrayList so addScopesItem works on a freshly built instance.
   */
  @SerializedName("scopes")
  private List<ScopesEnum> scopes = new ArrayList<>();

  public String getShortCodeId() {
    return shortCodeId;
  }

  public void setShortCodeId(String shortCodeId) {
    this.shortCodeId = shortCodeId;
  }

  public ShortCodeTokenRequest shortCodeId(String shortCodeId) {
    this.shortCodeId = shortCodeId;
    return this;
  }

  public List<ScopesEnum> getScopes() {
    return scopes;
  }

  /**
   * Replaces the list reference rather than copying its contents. After a null is passed here,
   * addScopesItem throws NullPointerException.
   */
  public void setScopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
  }

  public ShortCodeTokenRequest scopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
    return this;
  }

  /**
   * Appends to the current list, which must be non-null and mutable. For example, on a new
   * instance, addScopesItem(CATALOG).addScopesItem(SETTINGS) leaves [CATALOG, SETTINGS].
   */
  public ShortCodeTokenRequest addScopesItem(ScopesEnum item) {
    this.scopes.add(item);
    return this;
  }

  public ShortCodeTokenRequest() {
  }

  /**
   * readValue returns the list untyped, so the cast to List<ScopesEnum> is unchecked and the
   * element types are not verified here.
   */
  @SuppressWarnings("unchecked")
  ShortCodeTokenRequest(Parcel in) {
    this.shortCodeId = (String) in.readValue(ShortCodeTokenRequest.class.getClassLoader());
    this.scopes = (List<ScopesEnum>) in.readValue(ShortCodeTokenRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(shortCodeId);
    dest.writeValue(scopes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ShortCodeTokenRequest> CREATOR = new Parcelable.Creator<ShortCodeTokenRequest>() {
    @Override
    public ShortCodeTokenRequest createFromParcel(Parcel in) {
      return new ShortCodeTokenRequest(in);
    }

    @Override
    public ShortCodeTokenRequest[] newArray(int size) {
      return new ShortCodeTokenRequest[size];
    }
  };
}
