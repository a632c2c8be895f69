package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * bookmark
 */

public class Bookmark implements Parcelable {
  @SerializedName("customId")
  private String customId = null;

  @SerializedName("creationDate")
  private DateTime creationDate = null;

  public Bookmark customId(String customId) {
    this.customId = customId;
    return this;
  }

   /**
   * The id of the item bookmarked.
   * @return customId
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "The id of the item bookmarked.")
  public String getCustomId() {
    return customId;
  }

  @lombok.Generated
  public void setCustomId(String customId) {
    this.customId = customId;
  }

  public Bookmark creationDate(DateTime creationDate) {
    this.creationDate = creationDate;
    return this;
  }

   /**
   * The date the bookmark was created.
   * @return creationDate
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "The date the bookmark was created.")
  public DateTime getCreationDate() {
    return creationDate;
  }

  @lombok.Generated
  public void setCreationDate(DateTime creationDate) {
    this.creationDate = creationDate;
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
    Bookmark bookmark = (Bookmark) o;
    return Objects.equals(this.customId, bookmark.customId) &&
        Objects.equals(this.creationDate, bookmark.creationDate);
  }

  @Override
  @lombok.Generated
  public int hashCode() {
    return Objects.hash(customId, creationDate);
  }

  @Override
  @lombok.Generated
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class Bookmark {\n");
    
    sb.append("    customId: ").append(toIndentedString(customId)).append("\n");
    sb.append("    creationDate: ").append(toIndentedString(creationDate)).append("\n");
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
    dest.writeValue(customId);
    dest.writeValue(creationDate);
  }

  @lombok.Generated
  Bookmark(Parcel in) {
    customId = (String) in.readValue(null);
    creationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
  }

  @lombok.Generated
  public Bookmark() {
  }

  @lombok.Generated
  public int describeContents() {
    return 0;
  }

  @lombok.Generated
  public static final Parcelable.Creator<Bookmark> CREATOR = new Parcelable.Creator<Bookmark>() {
    @Override
    public Bookmark createFromParcel(Parcel in) {
      return new Bookmark(in);
    }
    @Override
    public Bookmark[] newArray(int size) {
      return new Bookmark[size];
    }
  };
}
