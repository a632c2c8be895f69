/*
 * Groups the playback destinations for one language under that language code, and the API
 * annotations mark both fields as required. The destinations list starts out empty, so
 * addDestinationsItem can append to a fresh instance straight away, while destinations and
 * setDestinations replace the list with the caller's own list object. equals, hashCode and
 * toString cover both fields. Parcelling writes the language first and then the whole list, and
 * the Parcel constructor reads them back in that same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlaybackMetadataModel  implements Parcelable {

  @SerializedName("language")
  private String language = null;

  /**
   * Starts as an empty ArrayList so that appending needs no setup. If a caller sets this to null,
   * a later addDestinationsItem throws a NullPointerException.
   */
  @SerializedName("destinations")
  private List<PlaybackMetadataDestinationsModel> destinations = new ArrayList<PlaybackMetadataDestinationsModel>();

  public PlaybackMetadataModel language(String language) {
    this.language = language;
    return this;
  }

   /**
   * languge code like en-ca
   * @return language
  **/
  @ApiModelProperty(example = "null", required = true, value = "languge code like en-ca")
  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list also change this
   * object. Passing an unmodifiable list makes addDestinationsItem throw
   * UnsupportedOperationException.
   */
  public PlaybackMetadataModel destinations(List<PlaybackMetadataDestinationsModel> destinations) {
    this.destinations = destinations;
    return this;
  }

  /**
   * Appends to whichever list is currently held. Duplicates and null entries are not rejected.
   */
  public PlaybackMetadataModel addDestinationsItem(PlaybackMetadataDestinationsModel destinationsItem) {
    this.destinations.add(destinationsItem);
    return this;
  }

   /**
   * destinations for specific language with ContentPackageId, CAPI destination, etc.
   * @return destinations
  **/
  @ApiModelProperty(example = "null", required = true, value = "destinations for specific language with ContentPackageId, CAPI destination, etc.")
  public List<PlaybackMetadataDestinationsModel> getDestinations() {
    // Returns the internal list itself, so edits made through the returned list change this model.
    return destinations;
  }

  public void setDestinations(List<PlaybackMetadataDestinationsModel> destinations) {
    this.destinations = destinations;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaybackMetadataModel playbackMetadataModel = (PlaybackMetadataModel) o;
    // List equality compares the elements in order using each destination's equals, so the same
    // destinations in a different order are not equal.
    return Objects.equals(this.language, playbackMetadataModel.language) &&
        Objects.equals(this.destinations, playbackMetadataModel.destinations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(language, destinations);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlaybackMetadataModel {\n");
    
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    // Prints the list through its own toString, and toIndentedString indents each nested
    // destination's extra lines by four spaces.
    sb.append("    destinations: ").append(toIndentedString(destinations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /** Constructor **/
  public PlaybackMetadataModel() {}

  PlaybackMetadataModel(Parcel in) {
    this.language = (String) in.readValue(null);
    // The destination class loader lets readValue rebuild the list's elements. The cast is
    // unchecked, so the element type is trusted to match what writeToParcel wrote.
    this.destinations = (List<PlaybackMetadataDestinationsModel>) in.readValue(PlaybackMetadataDestinationsModel.class.getClassLoader());
  }

  @Override
  public int describeContents () {
    return 0;
  }

  @Override
  public void writeToParcel (Parcel dest, int flags) {
    dest.writeValue(this.language);
    // Written after language to match the read order, and writeValue writes the list's elements
    // one by one.
    dest.writeValue(this.destinations);
  }

  public static final Parcelable.Creator<PlaybackMetadataModel> CREATOR
      = new Parcelable.Creator<PlaybackMetadataModel>() {
    @Override
    public PlaybackMetadataModel createFromParcel(Parcel source) {
      return new PlaybackMetadataModel(source);
    }

    @Override
    public PlaybackMetadataModel[] newArray(int size) {
      return new PlaybackMetadataModel[size];
    }
  };
}
