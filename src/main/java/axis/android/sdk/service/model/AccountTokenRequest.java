/*
 * Holds the credentials, the wanted scopes and a cookie type sent to obtain an account token. Gson
 * writes each ScopesEnum as its annotated string, so the scopes list becomes e.g.
 * ["Catalog","Settings"] in JSON. The scopes list starts empty and is filled by addScopesItem or
 * replaced by the setters. The four fields go through a Parcel in the order email, password,
 * scopes, cookieType.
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
public class AccountTokenRequest implements Parcelable {

  public enum ScopesEnum {
    /**
     * The JSON form of this constant, used by Gson both ways.
     */
    @SerializedName("Catalog")
    CATALOG("Catalog"),

    @SerializedName("Settings")
    SETTINGS("Settings");

    private final String value;

    ScopesEnum(String value) {
      this.value = value;
    }

    /**
     * Gives the wire string, e.g. SETTINGS gives "Settings", not the constant name.
     */
    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("email")
  private String email = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("scopes")
  private List<ScopesEnum> scopes = new ArrayList<>();

  @SerializedName("cookieType")
  private String cookieType = null;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public AccountTokenRequest email(String email) {
    this.email = email;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public AccountTokenRequest password(String password) {
    this.password = password;
    return this;
  }

  public List<ScopesEnum> getScopes() {
    return scopes;
  }

  public void setScopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
  }

  public AccountTokenRequest scopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
    return this;
  }

  /**
   * Appends without checking, so adding CATALOG twice leaves it in the list twice; throws
   * NullPointerException if scopes was set to null.
   */
  public AccountTokenRequest addScopesItem(ScopesEnum item) {
    this.scopes.add(item);
    return this;
  }

  public String getCookieType() {
    return cookieType;
  }

  public void setCookieType(String cookieType) {
    this.cookieType = cookieType;
  }

  public AccountTokenRequest cookieType(String cookieType) {
    this.cookieType = cookieType;
    return this;
  }

  public AccountTokenRequest() {
  }

  @SuppressWarnings("unchecked")
  AccountTokenRequest(Parcel in) {
    this.email = (String) in.readValue(AccountTokenRequest.class.getClassLoader());
    this.password = (String) in.readValue(AccountTokenRequest.class.getClassLoader());
    // The list comes back as an ArrayList of the same constants, since enums pass through Java
    // serialization; a list written as null reads back null.
    this.scopes = (List<ScopesEnum>) in.readValue(AccountTokenRequest.class.getClassLoader());
    this.cookieType = (String) in.readValue(AccountTokenRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(email);
    dest.writeValue(password);
    dest.writeValue(scopes);
    dest.writeValue(cookieType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name; createFromParcel delegates to the package-private
   * constructor.
   */
  public static final Parcelable.Creator<AccountTokenRequest> CREATOR = new Parcelable.Creator<AccountTokenRequest>() {
    @Override
    public AccountTokenRequest createFromParcel(Parcel in) {
      return new AccountTokenRequest(in);
    }

    @Override
    public AccountTokenRequest[] newArray(int size) {
      return new AccountTokenRequest[size];
    }
  };
}
