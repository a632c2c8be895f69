package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BellTokenLoginRequest
 */

public class BellTokenLoginRequest implements Parcelable {
  @SerializedName("refreshToken")
  private String refreshToken = null;

  @SerializedName("accessToken")
  private String accessToken = null;

  /**
   * The scope(s) of the tokens required. For each scope listed at Account and Profile token of that scope will be returned 
   */
  public enum ScopesEnum {
    @SerializedName("Catalog") CATALOG("Catalog"),
    @SerializedName("Commerce") COMMERCE("Commerce"),
    @SerializedName("Settings") SETTINGS("Settings"),
    @SerializedName("Playback") PLAYBACK("Playback");

    private String value;

    ScopesEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("scopes")
  private List<ScopesEnum> scopes = new ArrayList<ScopesEnum>();

  @SerializedName("profilePin")
  private String profilePin = "";

  public BellTokenLoginRequest refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

   /**
   * The BELL refresh token.
   * @return refreshToken
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "The BELL refresh token.")
  public String getRefreshToken() {
    return refreshToken;
  }

  @lombok.Generated
  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public BellTokenLoginRequest accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

   /**
   * The BELL access token.
   * @return accessToken
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "The BELL access token.")
  public String getAccessToken() {
    return accessToken;
  }

  @lombok.Generated
  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public BellTokenLoginRequest scopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
    return this;
  }

  public BellTokenLoginRequest addScopesItem(ScopesEnum scopesItem) {
    this.scopes.add(scopesItem);
    return this;
  }

   /**
   * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned 
   * @return scopes
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned ")
  public List<ScopesEnum> getScopes() {
    return scopes;
  }

  @lombok.Generated
  public void setScopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
  }

  public BellTokenLoginRequest profilePin(String profilePin) {
    this.profilePin = profilePin;
    return this;
  }

   /**
   * Profile pin code.
   * @return profilePin
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", value = "Profile pin code.")
  public String getProfilePin() {
    return profilePin;
  }

  @lombok.Generated
  public void setProfilePin(String profilePin) {
    this.profilePin = profilePin;
  }


  @Override
  @lombok.Generated
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BellTokenLoginRequest bellTokenLoginRequest = (BellTokenLoginRequest) o;
    return Objects.equals(this.refreshToken, bellTokenLoginRequest.refreshToken) &&
        Objects.equals(this.accessToken, bellTokenLoginRequest.accessToken) &&
        Objects.equals(this.scopes, bellTokenLoginRequest.scopes) &&
        Objects.equals(this.profilePin, bellTokenLoginRequest.profilePin);
  }

  @Override
  @lombok.Generated
  public int hashCode() {
    return Objects.hash(refreshToken, accessToken, scopes, profilePin);
  }

  @Override
  @lombok.Generated
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class BellTokenLoginRequest {\n");
    
    sb.append("    refreshToken: ").append(toIndentedString(refreshToken)).append("\n");
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
    sb.append("    profilePin: ").append(toIndentedString(profilePin)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  @lombok.Generated
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  @lombok.Generated
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(refreshToken);
    dest.writeValue(accessToken);
    dest.writeValue(scopes);
    dest.writeValue(profilePin);
  }

  @lombok.Generated
  BellTokenLoginRequest(Parcel in) {
    refreshToken = (String) in.readValue(null);
    accessToken = (String) in.readValue(null);
    scopes = (List<ScopesEnum>) in.readValue(null);
    profilePin = (String) in.readValue(null);
  }

  @lombok.Generated
  public BellTokenLoginRequest() {
  }

  @lombok.Generated
  public int describeContents() {
    return 0;
  }

  @lombok.Generated
  public static final Parcelable.Creator<BellTokenLoginRequest> CREATOR = new Parcelable.Creator<BellTokenLoginRequest>() {
    @Override
    public BellTokenLoginRequest createFromParcel(Parcel in) {
      return new BellTokenLoginRequest(in);
    }
    @Override
    public BellTokenLoginRequest[] newArray(int size) {
      return new BellTokenLoginRequest[size];
    }
  };
}
