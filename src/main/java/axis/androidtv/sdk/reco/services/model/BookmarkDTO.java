/*
 * Holds one bookmark record as Gson reads it from and writes it to JSON, with each field tied to a
 * fixed JSON key by @SerializedName. Every field is a nullable reference type starting at null, so
 * a key absent from the JSON stays null. Fields can be set through chainable methods that return
 * this or through plain setters. equals, hashCode and toString all cover the same fourteen fields.
 * The nested ContentTypeEnum carries its own Gson adapter, so the content type travels as a
 * lowercase string and comes back as a constant or null.
 */
package axis.androidtv.sdk.reco.services.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

/**
 * Has only the implicit no-argument constructor, which Gson can use; all values are filled in
 * afterwards through the fields or the setters.
 */
public class BookmarkDTO {
    @SerializedName("contentPackageId")
    private String contentPackageId = null;

    @SerializedName("mediaId")
    private String mediaId = null;

    @SerializedName("language")
    private String language = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("modelVersion")
    private String modelVersion = null;

    /**
     * Boxed, so three states exist: true, false, and null when the key was absent; unboxing a null
     * into a boolean throws NullPointerException.
     */
    @SerializedName("completed")
    private Boolean completed = null;

    @SerializedName("destination")
    private String destination = null;

    @SerializedName("season")
    private String season = null;

    @SerializedName("timestamp")
    private Long timestamp = null;

    @SerializedName("offset")
    private Long offset = null;

    @SerializedName("contentId")
    private String contentId = null;

    @SerializedName("duration")
    private Long duration = null;

    /**
     * Filled through ContentTypeEnum.Adapter; a JSON string that matches no constant leaves this
     * null rather than failing the parse.
     */
    @SerializedName("contentType")
    private ContentTypeEnum contentType = null;

    @SerializedName("episode")
    private String episode = null;

    /**
     * Chainable form of setContentPackageId: it stores the value and returns this, so a call like
     * new BookmarkDTO().mediaId("34584").offset(200L) builds one object in a single expression.
     */
    public BookmarkDTO contentPackageId(String contentPackageId) {
        this.contentPackageId = contentPackageId;
        return this;
    }

    /**
     * The Content Package Id
     *
     * @return contentPackageId
     **/
    @ApiModelProperty(example = "2117329", value = "The Content Package Id")
    public String getContentPackageId() {
        return contentPackageId;
    }

    /**
     * Same effect as contentPackageId(String) but returns nothing; both forms overwrite the
     * previous value, including with null.
     */
    public void setContentPackageId(String contentPackageId) {
        this.contentPackageId = contentPackageId;
    }

    public BookmarkDTO mediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    /**
     * Media Id of content
     *
     * @return mediaId
     **/
    @ApiModelProperty(example = "34584", required = true, value = "Media Id of content")
    public String getMediaId() {
        // Returns null until set; the required flag in the annotation above is not checked
        // anywhere in this class.
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public BookmarkDTO language(String language) {
        this.language = language;
        return this;
    }

    /**
     * Language
     *
     * @return language
     **/
    @ApiModelProperty(example = "en", value = "Language")
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public BookmarkDTO title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Content Title
     *
     * @return title
     **/
    @ApiModelProperty(example = "Ain't No Reason To Get Excited", value = "Content Title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BookmarkDTO modelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
        return this;
    }

    /**
     * Get modelVersion
     *
     * @return modelVersion
     **/
    @ApiModelProperty("")
    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public BookmarkDTO completed(Boolean completed) {
        this.completed = completed;
        return this;
    }

    /**
     * Content is viewed
     *
     * @return completed
     **/
    @ApiModelProperty(example = "false", value = "Content is viewed")
    public Boolean isCompleted() {
        // Named isCompleted rather than getCompleted, yet it returns the boxed value, which may be
        // null.
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public BookmarkDTO destination(String destination) {
        this.destination = destination;
        return this;
    }

    /**
     * Episode destination
     *
     * @return destination
     **/
    @ApiModelProperty(example = "crave_atexace", value = "Episode destination")
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public BookmarkDTO season(String season) {
        this.season = season;
        return this;
    }

    /**
     * Season information
     *
     * @return season
     **/
    @ApiModelProperty(example = "1", value = "Season information")
    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public BookmarkDTO timestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Get timestamp
     *
     * @return timestamp
     **/
    @ApiModelProperty("")
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public BookmarkDTO offset(Long offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Offset in seconds of content
     *
     * @return offset
     **/
    @ApiModelProperty(example = "200", required = true, value = "Offset in seconds of content")
    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public BookmarkDTO contentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    /**
     * Content Id of content
     *
     * @return contentId
     **/
    @ApiModelProperty(example = "782272", required = true, value = "Content Id of content")
    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public BookmarkDTO duration(Long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Total duration of content
     *
     * @return duration
     **/
    @ApiModelProperty(example = "1464", required = true, value = "Total duration of content")
    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public BookmarkDTO contentType(ContentTypeEnum contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * Content type
     *
     * @return contentType
     **/
    @ApiModelProperty(example = "episode", value = "Content type")
    public ContentTypeEnum getContentType() {
        return contentType;
    }

    public void setContentType(ContentTypeEnum contentType) {
        this.contentType = contentType;
    }

    public BookmarkDTO episode(String episode) {
        this.episode = episode;
        return this;
    }

    /**
     * Episode information
     *
     * @return episode
     **/
    @ApiModelProperty(example = "1", value = "Episode information")
    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    /**
     * Value equality over all fourteen fields, kept in step with hashCode below so that equal
     * bookmarks land in the same hash bucket.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain BookmarkDTO, even when every field is identical.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BookmarkDTO BookmarkDTO = (BookmarkDTO) o;
        // Objects.equals treats two nulls as equal, so two freshly built bookmarks with nothing
        // set compare equal.
        return Objects.equals(this.contentPackageId, BookmarkDTO.contentPackageId) &&
                Objects.equals(this.mediaId, BookmarkDTO.mediaId) &&
                Objects.equals(this.language, BookmarkDTO.language) &&
                Objects.equals(this.title, BookmarkDTO.title) &&
                Objects.equals(this.modelVersion, BookmarkDTO.modelVersion) &&
                Objects.equals(this.completed, BookmarkDTO.completed) &&
                Objects.equals(this.destination, BookmarkDTO.destination) &&
                Objects.equals(this.season, BookmarkDTO.season) &&
                Objects.equals(this.timestamp, BookmarkDTO.timestamp) &&
                Objects.equals(this.offset, BookmarkDTO.offset) &&
                Objects.equals(this.contentId, BookmarkDTO.contentId) &&
                Objects.equals(this.duration, BookmarkDTO.duration) &&
                Objects.equals(this.contentType, BookmarkDTO.contentType) &&
                Objects.equals(this.episode, BookmarkDTO.episode);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals; a field added to one must be added to the
        // other to keep the equals/hashCode contract.
        return Objects.hash(contentPackageId, mediaId, language, title, modelVersion, completed, destination, season, timestamp, offset, contentId, duration, contentType, episode);
    }


    /**
     * Produces one line per field inside a "class BookmarkDTO { ... }" block, printing null for
     * unset fields and the wire string for contentType.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BookmarkDTO {\n");

        sb.append("    contentPackageId: ").append(toIndentedString(contentPackageId)).append("\n");
        sb.append("    mediaId: ").append(toIndentedString(mediaId)).append("\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    modelVersion: ").append(toIndentedString(modelVersion)).append("\n");
        sb.append("    completed: ").append(toIndentedString(completed)).append("\n");
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("    season: ").append(toIndentedString(season)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
        sb.append("    contentId: ").append(toIndentedString(contentId)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
        sb.append("    episode: ").append(toIndentedString(episode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of multi-line values by four spaces so nested output
        // lines up; for example, a value "a\nb" prints as "a" followed by "    b".
        return o.toString().replace("\n", "\n    ");
    }


    @JsonAdapter(ContentTypeEnum.Adapter.class)
    public enum ContentTypeEnum {
        COMMERCIAL("commercial"),

        EPISODE("episode"),

        EVENT("event"),

        EXTRA("extra"),

        FEATURE("feature"),

        GAME("game"),

        HIGHLIGHT("highlight"),

        NEWS("news"),

        PROMO("promo"),

        SCREENER("screener"),

        SEGMENT("segment"),

        SONG("song"),

        STORY("story"),

        STREAM("stream");

        /**
         * The JSON string for each constant; getValue, toString, fromValue and the adapter all go
         * through it.
         */
        private String value;

        ContentTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the wire string, so EPISODE prints as episode.
            return String.valueOf(value);
        }

        /**
         * Linear search over all fourteen constants, comparing wire strings.
         */
        public static ContentTypeEnum fromValue(String text) {
            for (ContentTypeEnum b : ContentTypeEnum.values()) {
                // The comparison is exact and case-sensitive: "episode" yields EPISODE, while
                // "Episode" or "EPISODE" matches nothing.
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Unknown or null text yields null instead of an exception, so callers must handle a
            // null content type.
            return null;
        }

        /**
         * Converts between ContentTypeEnum and its lowercase string whenever Gson serializes or
         * parses a field of this type.
         */
        public static class Adapter extends TypeAdapter<ContentTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ContentTypeEnum enumeration) throws IOException {
                // Writes the wire string, not the constant name.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ContentTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Expects a JSON string token; the value is then mapped through fromValue, so an
                // unrecognised string becomes null.
                String value = jsonReader.nextString();
                return ContentTypeEnum.fromValue(String.valueOf(value));
            }
        }
    }
}
