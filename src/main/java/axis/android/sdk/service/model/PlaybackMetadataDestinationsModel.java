/*
 * Describes one playback destination for an item as seven nullable fields, each mapped to a JSON
 * key by Gson's SerializedName annotations. One field is a nested RevShareSummary, and the rest
 * are strings plus an Integer. Each field has a fluent method that sets it and returns this, plus
 * a plain getter and setter. equals, hashCode and toString cover all seven fields, and the nested
 * summary takes part through its own methods. The Parcel constructor reads the fields back in the
 * same fixed order that writeToParcel writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PlaybackMetadataDestinationsModel  implements Parcelable {

  @SerializedName("destination")
  private String destination = null;

  /**
   * Typed as a String, not a Boolean, so the flag is carried as whatever text the JSON holds, and
   * checks against it have to compare strings.
   */
  @SerializedName("hasClosedCaptions")
  private String hasClosedCaptions = null;

  @SerializedName("contentPackageId")
  private String contentPackageId = null;

  /**
   * A nullable Integer, so a destination without a duration returns null, and unboxing that null
   * to int throws.
   */
  @SerializedName("duration")
  private Integer duration = null;

  /**
   * Stored exactly as received, and no part of the URL is checked or resolved here.
   */
  @SerializedName("playbackContentUrl")
  private String playbackContentUrl = null;

  @SerializedName("videoAdUnit")
  private String videoAdUnit = null;

  /**
   * Holds a reference to the nested object, and the setters assign the caller's instance directly
   * rather than copying it, so later changes to that instance show up here.
   */
  @SerializedName("revShare")
  private RevShareSummary revShare = null;

  /**
   * Returning this allows chained building, for example new
   * PlaybackMetadataDestinationsModel().destination(d).duration(120).
   */
  public PlaybackMetadataDestinationsModel destination(String destination) {
    this.destination = destination;
    return this;
  }

   /**
   * destination. 
   * @return destination
  **/
  @ApiModelProperty(example = "null", value = "destination. ")
  public String getDestination() {
    return destination;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public PlaybackMetadataDestinationsModel hasClosedCaptions(String hasClosedCaptions) {
    this.hasClosedCaptions = hasClosedCaptions;
    return this;
  }

   /**
   * hasClosedCaptions. 
   * @return hasClosedCaptions
  **/
  @ApiModelProperty(example = "null", value = "hasClosedCaptions. ")
  public String getHasClosedCaptions() {
    return hasClosedCaptions;
  }

  public void setHasClosedCaptions(String hasClosedCaptions) {
    this.hasClosedCaptions = hasClosedCaptions;
  }

  public PlaybackMetadataDestinationsModel contentPackageId(String contentPackageId) {
    this.contentPackageId = contentPackageId;
    return this;
  }

   /**
   * contentPackageId. 
   * @return contentPackageId
  **/
  @ApiModelProperty(example = "null", value = "contentPackageId. ")
  public String getContentPackageId() {
    return contentPackageId;
  }

  public void setContentPackageId(String contentPackageId) {
    this.contentPackageId = contentPackageId;
  }

  public PlaybackMetadataDestinationsModel duration(Integer duration) {
    this.duration = duration;
    return this;
  }

   /**
   * duration. 
   * @return duration
  **/
  @ApiModelProperty(example = "null", value = "duration. ")
  public Integer getDuration() {
    return duration;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  public PlaybackMetadataDestinationsModel playbackContentUrl(String playbackContentUrl) {
    this.playbackContentUrl = playbackContentUrl;
    return this;
  }

   /**
   * Url for CAPI ContentPackage to get manifest. Url is being resolved based on offer and device type.
   * @return playbackContentUrl
  **/
  @ApiModelProperty(example = "null", value = "Url for Example CAPI ContentPackage to get manifest. Url is being resolved based on offer and device type.")
  public String getPlaybackContentUrl() {
    return playbackContentUrl;
  }

  public void setPlaybackContentUrl(String playbackContentUrl) {
    this.playbackContentUrl = playbackContentUrl;
  }

  public PlaybackMetadataDestinationsModel videoAdUnit(String videoAdUnit) {
    this.videoAdUnit = videoAdUnit;
    return this;
  }

   /**
   * Relative url to retrieve ads info. Url is being resolved based on asset and device type.
   * @return videoAdUnit
  **/
  @ApiModelProperty(example = "null", value = "Relative url to retrieve ads info. Url is being resolved based on asset and device type.")
  public String getVideoAdUnit() {
    return videoAdUnit;
  }

  public void setVideoAdUnit(String videoAdUnit) {
    this.videoAdUnit = videoAdUnit;
  }

  public PlaybackMetadataDestinationsModel revShare(RevShareSummary revShare) {
    this.revShare = revShare;
    return this;
  }

   /**
   * The revShare of this item.
   *
   * @return revShare
  **/
  @ApiModelProperty(example = "null", value = "The revShare of this item.")
  public RevShareSummary getRevShare() {
    return revShare;
  }

  public void setRevShare(RevShareSummary revShare) {
    this.revShare = revShare;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only objects of exactly this class can be equal, because getClass is compared instead of
    // using instanceof.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaybackMetadataDestinationsModel playbackMetadataDestinationsModel = (PlaybackMetadataDestinationsModel) o;
    // revShare is compared through Objects.equals, which calls RevShareSummary's own equals. Two
    // null fields count as a match.
    return Objects.equals(this.destination, playbackMetadataDestinationsModel.destination) &&
        Objects.equals(this.hasClosedCaptions, playbackMetadataDestinationsModel.hasClosedCaptions) &&
        Objects.equals(this.contentPackageId, playbackMetadataDestinationsModel.contentPackageId) &&
        Objects.equals(this.duration, playbackMetadataDestinationsModel.duration) &&
        Objects.equals(this.playbackContentUrl, playbackMetadataDestinationsModel.playbackContentUrl) &&
        Objects.equals(this.videoAdUnit, playbackMetadataDestinationsModel.videoAdUnit) &&
        Objects.equals(this.revShare, playbackMetadataDestinationsModel.revShare);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so equal instances always hash alike.
    return Objects.hash(destination, hasClosedCaptions, contentPackageId, duration, playbackContentUrl, videoAdUnit, revShare);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlaybackMetadataDestinationsModel {\n");
    
    sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
    sb.append("    hasClosedCaptions: ").append(toIndentedString(hasClosedCaptions)).append("\n");
    sb.append("    contentPackageId: ").append(toIndentedString(contentPackageId)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    playbackContentUrl: ").append(toIndentedString(playbackContentUrl)).append("\n");
    sb.append("    videoAdUnit: ").append(toIndentedString(videoAdUnit)).append("\n");
    // The nested summary's own text is inserted here, and toIndentedString shifts any of its extra
    // lines four spaces right.
    sb.append("    revShare: ").append(toIndentedString(revShare)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints "null" for an unset field. Otherwise it indents every line after the first by four
    // spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public PlaybackMetadataDestinationsModel() {}

  /**
   * Reads must follow the write order in writeToParcel exactly. The String and Integer fields need
   * no class loader, so null is passed for them.
   */
  PlaybackMetadataDestinationsModel(Parcel in) {
    this.destination = (String) in.readValue(null);
    this.hasClosedCaptions = (String) in.readValue(null);
    this.contentPackageId = (String) in.readValue(null);
    this.duration = (Integer) in.readValue(null);
    this.playbackContentUrl = (String) in.readValue(null);
    this.videoAdUnit = (String) in.readValue(null);
    // Passing RevShareSummary's class loader lets readValue resolve the nested type when it
    // rebuilds revShare from the parcel.
    this.revShare = (RevShareSummary) in.readValue(RevShareSummary.class.getClassLoader());
  }

  @Override
  public int describeContents () {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel (Parcel dest, int flags) {
    dest.writeValue(this.destination);
    dest.writeValue(this.hasClosedCaptions);
    dest.writeValue(this.contentPackageId);
    dest.writeValue(this.duration);
    dest.writeValue(this.playbackContentUrl);
    dest.writeValue(this.videoAdUnit);
    // Written last, which is why the Parcel constructor reads revShare last.
    dest.writeValue(this.revShare);
  }

  /**
   * Android reads this static field to rebuild instances from a Parcel, and createFromParcel
   * delegates to the package-private constructor.
   */
  public static final Parcelable.Creator<PlaybackMetadataDestinationsModel> CREATOR
      = new Parcelable.Creator<PlaybackMetadataDestinationsModel>() {
    @Override
    public PlaybackMetadataDestinationsModel createFromParcel(Parcel source) {
      return new PlaybackMetadataDestinationsModel(source);
    }

    @Override
    public PlaybackMetadataDestinationsModel[] newArray(int size) {
      return new PlaybackMetadataDestinationsModel[size];
    }
  };
}
