/*
 * Builds a token request from a username, a password and a list of scope constants. Gson sends
 * each constant by its @SerializedName text. The scopes list starts empty, so addScopesItem can
 * append without any setup. The nested ScopesEnum is its own type, separate from
 * ShortCodeTokenRequest.ScopesEnum despite having the same constants, so lists of one cannot be
 * passed where the other is expected. Parcel transport writes username, password and scopes in
 * that order.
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
public class UsernamePasswordTokenRequest implements Parcelable {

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

  @SerializedName("username")
  private String username = null;

  @SerializedName("password")
  private String password = null;

  /**
   * Starts as an empty ArrayList so addScopesItem works on a fresh instance.
   */
  @SerializedName("scopes")
  private List<ScopesEnum> scopes = new ArrayList<>();

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public UsernamePasswordTokenRequest username(String username) {
    this.username = username;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public UsernamePasswordTokenRequest password(String password) {
    this.password = password;
    return this;
  }

  public List<ScopesEnum> getScopes() {
    return scopes;
  }

  public void setScopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
  }

  /**
   * Replaces the list reference; passing null makes later addScopesItem calls throw
   * NullPointerException.
   */
  public UsernamePasswordTokenRequest scopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
    return this;
  }

  /**
   * Appends to the current list, which must be non-null and mutable. For example,
   * addScopesItem(CATALOG) on a new instance gives [CATALOG].
   */
  public UsernamePasswordTokenRequest addScopesItem(ScopesEnum item) {
    this.scopes.add(item);
    return this;
  }

  public UsernamePasswordTokenRequest() {
  }

  /**
   * Reads the two Strings and then the list in write order. The list cast is unchecked.
   */
  @SuppressWarnings("unchecked")
  UsernamePasswordTokenRequest(Parcel in) {
    this.username = (String) in.readValue(UsernamePasswordTokenRequest.class.getClassLoader());
    this.password = (String) in.readValue(UsernamePasswordTokenRequest.class.getClassLoader());
    this.scopes = (List<ScopesEnum>) in.readValue(UsernamePasswordTokenRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(username);
    dest.writeValue(password);
    dest.writeValue(scopes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<UsernamePasswordTokenRequest> CREATOR = new Parcelable.Creator<UsernamePasswordTokenRequest>() {
    @Override
    public UsernamePasswordTokenRequest createFromParcel(Parcel in) {
      return new UsernamePasswordTokenRequest(in);
    }

    @Override
    public UsernamePasswordTokenRequest[] newArray(int size) {
      return new UsernamePasswordTokenRequest[size];
    }
  };
}
