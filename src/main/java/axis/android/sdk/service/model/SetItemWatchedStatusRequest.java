/*
 * Carries a request to record the watched state of one media item. It holds the media and content
 * package ids, a playhead offset and duration, and descriptive fields for content type, title,
 * season, episode and destination. Gson maps each field from its annotated JSON key, and callers
 * fill the fields with setters or with chained methods that return this. For Android Parcel
 * transfer, writeToParcel and the Parcel constructor handle all nine fields in the same fixed
 * order. equals, hashCode and toString all cover that same set of fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SetItemWatchedStatusRequest implements Parcelable {

    @SerializedName("mediaId")
    private String mediaId = null;

    @SerializedName("contentPackageId")
    private String contentPackageId = null;

    /**
     * A boxed Integer, so it can stay null when unset, and Gson then leaves the "offset" key out
     * of the JSON. Unboxing it to int while it is null would throw a NullPointerException.
     */
    @SerializedName("offset")
    private Integer offset = null;

    /**
     * Also a nullable Integer. Its value is not checked against offset anywhere in this class.
     */
    @SerializedName("duration")
    private Integer duration = null;

    @SerializedName("contentType")
    private String contentType = null;

    @SerializedName("showTitle")
    private String showTitle = null;

    /**
     * Season and episode numbers are kept as Strings, so any text is accepted and no numeric
     * parsing happens here.
     */
    @SerializedName("seasonNumber")
    private String seasonNumber = null;

    @SerializedName("episodeNumber")
    private String episodeNumber = null;

    @SerializedName("destination")
    private String destination = null;


    /**
     * No-arg constructor that Gson uses. Every field starts null until it is set.
     */
    public SetItemWatchedStatusRequest() {
    }

    /**
     * The media id of the item being watched.
     *
     * @return mediaId
     */
    @ApiModelProperty(example = "null", required = true, value = "The media id of the item being watched.")
    public String getMediaId() {
        return mediaId;
    }

    /**
     * Reads the nine values in writeToParcel's order: mediaId, contentPackageId, offset, duration,
     * contentType, showTitle, seasonNumber, episodeNumber, destination. If the order differs
     * between the two, values land in the wrong fields or the casts fail.
     */
    SetItemWatchedStatusRequest(Parcel in) {
        mediaId = (String) in.readValue(null);
        contentPackageId = (String) in.readValue(null);
        // writeValue tagged this slot as an Integer, or as null, so readValue gives back the same
        // boxed value and the cast holds.
        offset = (Integer) in.readValue(null);
        duration = (Integer) in.readValue(null);
        contentType = (String) in.readValue(null);
        showTitle = (String) in.readValue(null);
        seasonNumber = (String) in.readValue(null);
        episodeNumber = (String) in.readValue(null);
        destination = (String) in.readValue(null);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public SetItemWatchedStatusRequest mediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    /**
     * The contentPackageId of the item being watched.
     *
     * @return contentPackageId
     */
    @ApiModelProperty(example = "null", value = "The contentPackageId of the item being watched.")
    public String getContentPackageId() {
        return contentPackageId;
    }

    public void setContentPackageId(String contentPackageId) {
        this.contentPackageId = contentPackageId;
    }

    public SetItemWatchedStatusRequest contentPackageId(String contentPackageId) {
        this.contentPackageId = contentPackageId;
        return this;
    }

    /**
     * The playhead position to record.
     *
     * @return offset
     */
    @ApiModelProperty(example = "null", required = true, value = "The playhead position to record.")
    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    /**
     * Chained setter. For example, new
     * SetItemWatchedStatusRequest().mediaId("m1").offset(120).duration(3600) builds the request in
     * one expression.
     */
    public SetItemWatchedStatusRequest offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Content duration.
     *
     * @return duration
     */
    @ApiModelProperty(example = "null", required = true, value = "Content duration.")
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public SetItemWatchedStatusRequest duration(Integer duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Content type
     *
     * @return contentType
     */
    @ApiModelProperty(example = "null", required = true, value = "Content type")
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public SetItemWatchedStatusRequest contentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * Show/Movie title
     *
     * @return showTitle
     */
    @ApiModelProperty(example = "null", required = true, value = "Show/Movie title")
    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public SetItemWatchedStatusRequest showTitle(String showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /**
     * season number
     *
     * @return seasonNumber
     */
    @ApiModelProperty(example = "null", value = "season number")
    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public SetItemWatchedStatusRequest seasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
        return this;
    }

    /**
     * episode number
     *
     * @return episodeNumber
     */
    @ApiModelProperty(example = "null", value = "episode number")
    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public SetItemWatchedStatusRequest episodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    /**
     * content destination
     *
     * @return destination
     */
    @ApiModelProperty(example = "null", required = true, value = "content destination")
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public SetItemWatchedStatusRequest destination(String destination) {
        this.destination = destination;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to this
        // type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SetItemWatchedStatusRequest setItemWatchedStatusRequest = (SetItemWatchedStatusRequest) o;
        return Objects.equals(this.mediaId, setItemWatchedStatusRequest.mediaId) &&
                Objects.equals(this.contentPackageId, setItemWatchedStatusRequest.contentPackageId) &&
                Objects.equals(this.offset, setItemWatchedStatusRequest.offset) &&
                Objects.equals(this.duration, setItemWatchedStatusRequest.duration) &&
                Objects.equals(this.contentType, setItemWatchedStatusRequest.contentType) &&
                Objects.equals(this.showTitle, setItemWatchedStatusRequest.showTitle) &&
                Objects.equals(this.seasonNumber, setItemWatchedStatusRequest.seasonNumber) &&
                Objects.equals(this.episodeNumber, setItemWatchedStatusRequest.episodeNumber) &&
                Objects.equals(this.destination, setItemWatchedStatusRequest.destination);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so two requests that compare equal always hash
        // alike.
        return Objects.hash(mediaId, contentPackageId, offset, duration, contentType, showTitle, seasonNumber, episodeNumber, destination);
    }

    @Override
    public String toString() {
        // Writes one indented "name: value" line per field between "class
        // SetItemWatchedStatusRequest {" and "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class SetItemWatchedStatusRequest {\n");

        sb.append("    mediaId: ").append(toIndentedString(mediaId)).append("\n");
        sb.append("    contentPackageId: ").append(toIndentedString(contentPackageId)).append("\n");
        sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
        sb.append("    showTitle: ").append(toIndentedString(showTitle)).append("\n");
        sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
        sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Returns "null" for null values. For other values it puts four spaces after each newline to
     * keep nested text indented.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        // Returns 0 because only Strings and Integers are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue call writes a type tag and then the value, so null fields survive the
        // round trip. The Parcel constructor depends on this exact order.
        dest.writeValue(mediaId);
        dest.writeValue(contentPackageId);
        dest.writeValue(offset);
        dest.writeValue(duration);
        dest.writeValue(contentType);
        dest.writeValue(showTitle);
        dest.writeValue(seasonNumber);
        dest.writeValue(episodeNumber);
        dest.writeValue(destination);
    }

    /**
     * Parcelable requires a public static CREATOR, which Android reads by reflection. That is why
     * it never looks used in code.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SetItemWatchedStatusRequest> CREATOR = new Parcelable.Creator<SetItemWatchedStatusRequest>() {
        @Override
        public SetItemWatchedStatusRequest createFromParcel(Parcel in) {
            return new SetItemWatchedStatusRequest(in);
        }

        @Override
        public SetItemWatchedStatusRequest[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel to fill.
            return new SetItemWatchedStatusRequest[size];
        }
    };
}
