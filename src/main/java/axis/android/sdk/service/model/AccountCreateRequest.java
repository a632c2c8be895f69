/*
 * Holds the details sent to create an account: email, password and the two names, each a String
 * that stays null until set. The chained setters return this so a request can be built in one
 * expression. The same four fields go through a Parcel in one fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class AccountCreateRequest implements Parcelable {

  @SerializedName("email")
  private String email = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public AccountCreateRequest email(String email) {
    this.email = email;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Returns this, e.g. new AccountCreateRequest().email(e).password(p).firstName(f).lastName(l)
   * builds a full request.
   */
  public AccountCreateRequest password(String password) {
    this.password = password;
    return this;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public AccountCreateRequest firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public AccountCreateRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public AccountCreateRequest() {
  }

  @SuppressWarnings("unchecked")
  AccountCreateRequest(Parcel in) {
    // Order must match writeToParcel (email, password, firstName, lastName); since all four are
    // Strings, a swap would not fail but would put values in the wrong fields.
    this.email = (String) in.readValue(AccountCreateRequest.class.getClassLoader());
    this.password = (String) in.readValue(AccountCreateRequest.class.getClassLoader());
    this.firstName = (String) in.readValue(AccountCreateRequest.class.getClassLoader());
    this.lastName = (String) in.readValue(AccountCreateRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(email);
    dest.writeValue(password);
    dest.writeValue(firstName);
    dest.writeValue(lastName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild the request; newArray returns an array whose slots
   * are all null.
   */
  public static final Parcelable.Creator<AccountCreateRequest> CREATOR = new Parcelable.Creator<AccountCreateRequest>() {
    @Override
    public AccountCreateRequest createFromParcel(Parcel in) {
      return new AccountCreateRequest(in);
    }

    @Override
    public AccountCreateRequest[] newArray(int size) {
      return new AccountCreateRequest[size];
    }
  };
}
