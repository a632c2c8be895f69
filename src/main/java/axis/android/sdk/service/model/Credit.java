package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * credit
 */

public class Credit implements Parcelable {
  @SerializedName("name")
  private String name = null;

  @SerializedName("path")
  private String path = null;

  /**
   * The type of role the credit performed, e.g. actor.
   */
  public enum RoleEnum {
    @SerializedName("actor") ACTOR("actor"),
    @SerializedName("associate producer") ASSOCIATE_PRODUCER("associate producer"),
    @SerializedName("coactor") COACTOR("coactor"),
    @SerializedName("director") DIRECTOR("director"),
    @SerializedName("executive producer") EXECUTIVE_PRODUCER("executive producer"),
    @SerializedName("filming location") FILMING_LOCATION("filming location"),
    @SerializedName("guest") GUEST("guest"),
    @SerializedName("narrator") NARRATOR("narrator"),
    @SerializedName("other") OTHER("other"),
    @SerializedName("presenter") PRESENTER("presenter"),
    @SerializedName("producer") PRODUCER("producer"),
    @SerializedName("product manager") PRODUCT_MANAGER("product manager"),
    @SerializedName("theme music by") THEME_MUSIC_BY("theme music by"),
    @SerializedName("voice") VOICE("voice"),
    @SerializedName("writer") WRITER("writer");

    private String value;

    RoleEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("role")
  private RoleEnum role = null;

  @SerializedName("character")
  private String character = null;

  public Credit name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The name of the person.
   * @return name
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "The name of the person.")
  public String getName() {
    return name;
  }

  @lombok.Generated
  public void setName(String name) {
    this.name = name;
  }

  public Credit path(String path) {
    this.path = path;
    return this;
  }

   /**
   * The path to the person
   * @return path
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "The path to the person")
  public String getPath() {
    return path;
  }

  @lombok.Generated
  public void setPath(String path) {
    this.path = path;
  }

  public Credit role(RoleEnum role) {
    this.role = role;
    return this;
  }

   /**
   * The type of role the credit performed, e.g. actor.
   * @return role
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "The type of role the credit performed, e.g. actor.")
  public RoleEnum getRole() {
    return role;
  }

  @lombok.Generated
  public void setRole(RoleEnum role) {
    this.role = role;
  }

  public Credit character(String character) {
    this.character = character;
    return this;
  }

   /**
   * The name of the character.
   * @return character
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", value = "The name of the character.")
  public String getCharacter() {
    return character;
  }

  @lombok.Generated
  public void setCharacter(String character) {
    this.character = character;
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
    Credit credit = (Credit) o;
    return Objects.equals(this.name, credit.name) &&
        Objects.equals(this.path, credit.path) &&
        Objects.equals(this.role, credit.role) &&
        Objects.equals(this.character, credit.character);
  }

  @Override
  @lombok.Generated
  public int hashCode() {
    return Objects.hash(name, path, role, character);
  }

  @Override
  @lombok.Generated
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class Credit {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    character: ").append(toIndentedString(character)).append("\n");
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
    dest.writeValue(name);
    dest.writeValue(path);
    dest.writeValue(role);
    dest.writeValue(character);
  }

  @lombok.Generated
  Credit(Parcel in) {
    name = (String) in.readValue(null);
    path = (String) in.readValue(null);
    role = (RoleEnum) in.readValue(null);
    character = (String) in.readValue(null);
  }

  @lombok.Generated
  public Credit() {
  }

  @lombok.Generated
  public int describeContents() {
    return 0;
  }

  @lombok.Generated
  public static final Parcelable.Creator<Credit> CREATOR = new Parcelable.Creator<Credit>() {
    @Override
    public Credit createFromParcel(Parcel in) {
      return new Credit(in);
    }
    @Override
    public Credit[] newArray(int size) {
      return new Credit[size];
    }
  };
}
