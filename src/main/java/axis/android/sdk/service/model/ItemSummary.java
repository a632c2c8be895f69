/*
 * Holds the summary of one catalog item. Gson fills it from JSON through each field's
 * @SerializedName key, and Android components pass it between each other as a Parcelable. An
 * instance is filled in one of two ways: Gson sets the fields of an object made with the
 * no-argument constructor, or CREATOR rebuilds one from a Parcel that writeToParcel filled.
 * writeToParcel and the Parcel constructor must visit the fields in exactly the same order,
 * because a Parcel stores values without names. Callers change values through plain setters or
 * through chainable builder methods that return this, and equals, hashCode and toString each cover
 * every field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every field stays mutable after construction, and list and map fields are shared by reference
 * with whoever passed them in or read them out. Because hashCode covers every field, an instance
 * used as a HashMap key or HashSet element must not be changed while it is stored there, or
 * lookups will miss it.
 */
public class ItemSummary
        implements Parcelable {

    /**
     * Android finds this public static field by name when it unparcels the class, so its name and
     * modifiers cannot change. createFromParcel hands the Parcel to the package-private
     * constructor, which reads the values back in writeToParcel's order.
     */
    public final static Parcelable.Creator<ItemSummary> CREATOR = new Creator<ItemSummary>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ItemSummary createFromParcel(Parcel in) {
            return new ItemSummary(in);
        }

        // Android uses this when it unparcels an array; every slot of the returned array starts as
        // null and is filled by the caller, e.g. size 3 gives three null entries.
        public ItemSummary[] newArray(int size) {
            return (new ItemSummary[size]);
        }

    };
    @SerializedName("id")
    private String id = null;
    @SerializedName("type")
    private TypeEnum type = null;
    @SerializedName("subtype")
    private String subtype = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("contextualTitle")
    private String contextualTitle = null;
    @SerializedName("shortDescription")
    private String shortDescription = null;
    @SerializedName("tagline")
    private String tagline = null;
    @SerializedName("classification")
    private ClassificationSummary classification = null;
    @SerializedName("path")
    private String path = null;
    @SerializedName("watchPath")
    private String watchPath = null;
    /**
     * Starts as an empty list rather than null so addScopesItem works on a new instance. A setter,
     * the builder method or the Parcel constructor can still leave null here, and then the add
     * method throws NullPointerException.
     */
    @SerializedName("scopes")
    private List<String> scopes = new ArrayList<String>();
    @SerializedName("releaseYear")
    private Integer releaseYear = null;
    @SerializedName("episodeCount")
    private Integer episodeCount = null;
    @SerializedName("availableEpisodeCount")
    private Integer availableEpisodeCount = null;
    @SerializedName("availableSeasonCount")
    private Integer availableSeasonCount = null;
    @SerializedName("seasonNumber")
    private Integer seasonNumber = null;
    @SerializedName("episodeNumber")
    private Integer episodeNumber = null;
    @SerializedName("episodeName")
    private String episodeName = null;
    @SerializedName("showId")
    private String showId = null;
    @SerializedName("showTitle")
    private String showTitle = null;
    @SerializedName("seasonId")
    private String seasonId = null;
    @SerializedName("channelShortCode")
    private String channelShortCode = null;
    @SerializedName("channelStreamUrl")
    private String channelStreamUrl = null;
    @SerializedName("hasClosedCaptions")
    private Boolean hasClosedCaptions = null;
    /**
     * Held as BigDecimal, so equality is scale-sensitive: a rating of 7.5 and one of 7.50 hold the
     * same number but make two otherwise identical items unequal in equals.
     */
    @SerializedName("averageUserRating")
    private BigDecimal averageUserRating = null;
    @SerializedName("badge")
    private String badge = null;
    @SerializedName("genres")
    private List<String> genres = new ArrayList<String>();
    @SerializedName("duration")
    private Integer duration = null;
    /**
     * Declared between duration and customId but written and read last in the Parcel, after
     * playMessage. Only the Parcel order in writeToParcel and the Parcel constructor has to match;
     * this declaration order has no effect on it.
     */
    @SerializedName("size")
    private Integer size = null;
    @SerializedName("customId")
    private String customId = null;
    @SerializedName("offers")
    private List<Offer> offers = new ArrayList<Offer>();
    /**
     * Maps a string key to a string value; HashMap keeps no insertion order, so toString may list
     * the entries in any order, though equals compares maps by content and ignores order.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<String, String>();
    @SerializedName("themes")
    private List<Theme> themes = new ArrayList<Theme>();
    /**
     * Declared as Object, so Gson fills it with its generic structures: a JSON object becomes a
     * map, an array a list, and a number a Double. Callers must check the runtime type before
     * casting, and writeToParcel can only pass it on if Parcel.writeValue supports that type.
     */
    @SerializedName("customFields")
    private Object customFields = null;
    /**
     * Stays null when the JSON has no usable value; only the getter below swaps null for
     * NO_ACTION, while equals, hashCode, toString and writeToParcel all see the raw field.
     */
    @SerializedName("playAction")
    private PlayActionEnum playAction = null;
    @SerializedName("destination")
    private String destination = null;
    @SerializedName("destinationCode")
    private String destinationCode = null;
    @SerializedName("availablePlaybackLanguages")
    private List<String> availablePlaybackLanguages = new ArrayList<String>();
    @SerializedName("classifications")
    private List<ClassificationSummary> classifications = new ArrayList<ClassificationSummary>();
    @SerializedName("showName")
    private String showName = null;
    @SerializedName("watchedPosition")
    private Integer watchedPosition = null;
    @SerializedName("playbackMetadata")
    private List<PlaybackMetadataModel> playbackMetadata = new ArrayList<PlaybackMetadataModel>();
    @SerializedName("releaseYears")
    private String releaseYears = null;
    /**
     * Kept as text rather than a Boolean, so callers must interpret the contents themselves, and
     * equals compares the raw strings.
     */
    @SerializedName("isDocumentary")
    private String isDocumentary = null;
    @SerializedName("leagueTitle")
    private String leagueTitle = null;
    @SerializedName("vcatItemExternalId")
    private String vcatItemExternalId = null;
    @SerializedName("scheduledItem")
    private ItemSchedule scheduledItem = null;
    /**
     * These last fields have no explicit initializer, which changes nothing: an object field
     * starts as null either way, the same as the fields above that say "= null".
     */
    @SerializedName("badgeTitle")
    private String badgeTitle;
    @SerializedName("badgeDescription")
    private String badgeDescription;
    @SerializedName("playTitle")
    private String playTitle;
    @SerializedName("playLabel")
    private String playLabel;
    @SerializedName("playMessage")
    private String playMessage;

    /**
     * Gson calls this no-argument constructor when present, so the field initializers run and any
     * JSON key that is absent keeps its default: an empty collection for the list and map fields,
     * null for the others.
     */
    public ItemSummary() {
    }

    /**
     * Reads one value per field, in exactly the order writeToParcel wrote them. Swapping two reads
     * of the same type, such as title and tagline, silently puts each value in the other field.
     * Swapping reads of different types, such as title and releaseYear, throws ClassCastException
     * when a String is cast to Integer.
     */
    ItemSummary(Parcel in) {
        // A null class loader is enough for platform types such as String, Integer, Boolean, List
        // and Map. Reads of this package's model types pass that class's own loader so Parcel can
        // find the class.
        this.id = ((String) in.readValue((null)));
        // Parcel.writeValue stores an enum constant as a Serializable, and Java serialization
        // restores it by its constant name. The Java name, not the JSON string, is what crosses
        // the Parcel.
        this.type = ((TypeEnum) in.readValue((null)));
        this.subtype = ((String) in.readValue((null)));
        this.title = ((String) in.readValue((null)));
        this.contextualTitle = ((String) in.readValue((null)));
        this.shortDescription = ((String) in.readValue((null)));
        this.tagline = ((String) in.readValue((null)));
        // The nested model is read with its own class's loader; readValue returns null if null was
        // written, so classification can still be null after unparceling.
        this.classification = ((ClassificationSummary) in.readValue((ClassificationSummary.class.getClassLoader())));
        this.path = ((String) in.readValue((null)));
        this.watchPath = ((String) in.readValue((null)));
        // The cast to List<String> is unchecked, since readValue returns a raw list. A list
        // holding some other element type would only fail later, when an element is used as a
        // String.
        this.scopes = ((List<String>) in.readValue((null)));
        this.releaseYear = ((Integer) in.readValue((null)));
        this.episodeCount = ((Integer) in.readValue((null)));
        this.availableEpisodeCount = ((Integer) in.readValue((null)));
        this.availableSeasonCount = ((Integer) in.readValue((null)));
        this.seasonNumber = ((Integer) in.readValue((null)));
        this.episodeNumber = ((Integer) in.readValue((null)));
        this.episodeName = ((String) in.readValue((null)));
        this.showId = ((String) in.readValue((null)));
        this.showTitle = ((String) in.readValue((null)));
        this.seasonId = ((String) in.readValue((null)));
        this.channelShortCode = ((String) in.readValue((null)));
        this.channelStreamUrl = ((String) in.readValue((null)));
        this.hasClosedCaptions = ((Boolean) in.readValue((null)));
        // BigDecimal is Serializable, so it goes through the Parcel as a serialized object and
        // keeps its scale, e.g. 7.50 comes back as 7.50, not 7.5.
        this.averageUserRating = ((BigDecimal) in.readValue((BigDecimal.class.getClassLoader())));
        this.badge = ((String) in.readValue((null)));
        this.genres = ((List<String>) in.readValue((null)));
        this.duration = ((Integer) in.readValue((null)));
        this.customId = ((String) in.readValue((null)));
        // When reading a list, the loader passed here is the one used to rebuild each Offer
        // element, so it must be a loader that can see the Offer class.
        this.offers = ((List<Offer>) in.readValue((Offer.class.getClassLoader())));
        this.images = ((Map<String, String>) in.readValue((null)));
        this.themes = ((List<Theme>) in.readValue((Theme.class.getClassLoader())));
        // The cast to Object does nothing; the field gets back whatever type writeValue recorded
        // for customFields, including null.
        this.customFields = ((Object) in.readValue((null)));
        // The raw value is restored: a null written by writeToParcel stays null here, and only
        // getPlayAction turns it into NO_ACTION.
        this.playAction = ((PlayActionEnum) in.readValue((null)));
        this.destination = ((String) in.readValue(null));
        this.destinationCode = ((String) in.readValue(null));
        this.availablePlaybackLanguages = ((List<String>) in.readValue(null));
        this.classifications = ((List<ClassificationSummary>) in.readValue((ClassificationSummary.class.getClassLoader())));
        this.showName = ((String) in.readValue(null));
        this.watchedPosition = ((Integer) in.readValue(null));
        this.playbackMetadata = ((List<PlaybackMetadataModel>) in.readValue((PlaybackMetadataModel.class.getClassLoader())));
        this.releaseYears = ((String) in.readValue(null));
        this.isDocumentary = ((String) in.readValue(null));
        this.leagueTitle = ((String) in.readValue(null));
        this.vcatItemExternalId = ((String) in.readValue(null));
        // Unlike the other model reads, this argument is not wrapped in extra parentheses, which
        // makes no difference; the ItemSchedule class loader is still passed.
        this.scheduledItem = ((ItemSchedule) in.readValue(ItemSchedule.class.getClassLoader()));
        this.badgeTitle = (String) in.readValue(null);
        this.badgeDescription = (String) in.readValue(null);
        this.playTitle = (String) in.readValue(null);
        this.playLabel = (String) in.readValue(null);
        this.playMessage = (String) in.readValue(null);
        // Read last because writeToParcel writes size last; moving either the write or this read
        // alone shifts every value after it by one position.
        this.size = ((Integer) in.readValue(null));
    }

    /**
     * Unique identifier for an Item
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", required = true, value = "Unique identifier for an Item")
    public String getId() {
        return id;
    }

    /**
     * Setters store the argument as given, null included, with no checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Makes the same assignment as the setter but returns this, so calls chain; for example, new
     * ItemSummary().id("a").title("b") gives one instance with both fields set.
     */
    public ItemSummary id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The type of item
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", required = true, value = "The type of item")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * The builder form accepts null like the setter, after which getType returns null; nothing
     * here falls back to a default, unlike getPlayAction.
     */
    public ItemSummary type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Subtype of the item. Mainly used to identify different types when `type` is `customAsset`
     *
     * @return subtype
     **/
    @ApiModelProperty(example = "null", value = "Subtype of the item. Mainly used to identify different types when `type` is `customAsset` ")
    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public ItemSummary subtype(String subtype) {
        this.subtype = subtype;
        return this;
    }

    /**
     * The display title of the item.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", required = true, value = "The display title of the item.")
    public String getTitle() {
        // Returns null when neither JSON nor a setter supplied a title, even though the API
        // annotation marks it required; nothing in this class enforces that.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemSummary title(String title) {
        this.title = title;
        return this;
    }

    /**
     * A contextually relative title to display after a parent title. Mostly applicable to Season, Episode and Trailer.
     *
     * @return contextualTitle
     **/
    @ApiModelProperty(example = "null", value = "A contextually relative title to display after a parent title. Mostly applicable to Season, Episode and Trailer. ")
    public String getContextualTitle() {
        return contextualTitle;
    }

    public void setContextualTitle(String contextualTitle) {
        this.contextualTitle = contextualTitle;
    }

    public ItemSummary contextualTitle(String contextualTitle) {
        this.contextualTitle = contextualTitle;
        return this;
    }

    /**
     * A truncated description of the item
     *
     * @return shortDescription
     **/
    @ApiModelProperty(example = "null", value = "A truncated description of the item")
    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public ItemSummary shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    /**
     * The tagline of the item
     *
     * @return tagline
     **/
    @ApiModelProperty(example = "null", value = "The tagline of the item")
    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public ItemSummary tagline(String tagline) {
        this.tagline = tagline;
        return this;
    }

    /**
     * The classification rating of this item.
     *
     * @return classification
     **/
    @ApiModelProperty(example = "null", value = "The classification rating of this item.")
    public ClassificationSummary getClassification() {
        return classification;
    }

    public void setClassification(ClassificationSummary classification) {
        this.classification = classification;
    }

    public ItemSummary classification(ClassificationSummary classification) {
        this.classification = classification;
        return this;
    }

    /**
     * The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", required = true, value = "The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint.")
    public String getPath() {
        // Returned exactly as stored; this class neither checks nor normalises the path format.
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ItemSummary path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`.
     *
     * @return watchPath
     **/
    @ApiModelProperty(example = "null", value = "The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`.")
    public String getWatchPath() {
        return watchPath;
    }

    public void setWatchPath(String watchPath) {
        this.watchPath = watchPath;
    }

    public ItemSummary watchPath(String watchPath) {
        this.watchPath = watchPath;
        return this;
    }

    /**
     * The scopes for this item
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", value = "The scopes for this item")
    public List<String> getScopes() {
        // Returns the live list, not a copy, so adding to or clearing the result changes this
        // item, and with it equals and hashCode.
        return scopes;
    }

    public void setScopes(List<String> scopes) {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // in this item.
        this.scopes = scopes;
    }

    public ItemSummary scopes(List<String> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Appends to whatever list is currently stored. A list set to null makes this throw
     * NullPointerException, and a fixed-size list such as one from Arrays.asList makes it throw
     * UnsupportedOperationException.
     */
    public ItemSummary addScopesItem(String scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The year this item was released
     *
     * @return releaseYear
     **/
    @ApiModelProperty(example = "null", value = "The year this item was released")
    public Integer getReleaseYear() {
        // Returns a boxed Integer that is null when the year is absent; assigning it to an int, as
        // in int y = getReleaseYear(), throws NullPointerException in that case.
        return releaseYear;
    }

    public void setReleaseYear(Integer releaseYear) {
        this.releaseYear = releaseYear;
    }

    public ItemSummary releaseYear(Integer releaseYear) {
        this.releaseYear = releaseYear;
        return this;
    }

    /**
     * The number of episodes in the season, if the item is a season.
     *
     * @return episodeCount
     **/
    @ApiModelProperty(example = "null", value = "The number of episodes in the season, if the item is a season.")
    public Integer getEpisodeCount() {
        // Null and zero mean different things here: null means the value was never supplied, while
        // 0 is a supplied count of zero, and equals treats them as different.
        return episodeCount;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public ItemSummary episodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
        return this;
    }

    /**
     * The number of available episodes in the season, if the item is a season.
     *
     * @return availableEpisodeCount
     **/
    @ApiModelProperty(example = "null", value = "The number of available episodes in the season, if the item is a season.")
    public Integer getAvailableEpisodeCount() {
        // Boxed like episodeCount, so callers must check for null before doing arithmetic such as
        // episodeCount minus availableEpisodeCount.
        return availableEpisodeCount;
    }

    public void setAvailableEpisodeCount(Integer availableEpisodeCount) {
        this.availableEpisodeCount = availableEpisodeCount;
    }

    public ItemSummary availableEpisodeCount(Integer availableEpisodeCount) {
        this.availableEpisodeCount = availableEpisodeCount;
        return this;
    }

    /**
     * The number of available seasons in the show, if the item is a show.
     *
     * @return availableSeasonCount
     **/
    @ApiModelProperty(example = "null", value = "The number of available seasons in the show, if the item is a show.")
    public Integer getAvailableSeasonCount() {
        return availableSeasonCount;
    }

    public void setAvailableSeasonCount(Integer availableSeasonCount) {
        this.availableSeasonCount = availableSeasonCount;
    }

    public ItemSummary availableSeasonCount(Integer availableSeasonCount) {
        this.availableSeasonCount = availableSeasonCount;
        return this;
    }

    /**
     * The number of a season, if the item is a season.
     *
     * @return seasonNumber
     **/
    @ApiModelProperty(example = "null", value = "The number of a season, if the item is a season.")
    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public ItemSummary seasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
        return this;
    }

    /**
     * The number of an episode, if the item is an episode.
     *
     * @return episodeNumber
     **/
    @ApiModelProperty(example = "null", value = "The number of an episode, if the item is an episode.")
    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public ItemSummary episodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    /**
     * The full name of an episode.
     *
     * @return episodeName
     **/
    @ApiModelProperty(example = "null", value = "The full name of an episode.")
    public String getEpisodeName() {
        // Kept apart from title and contextualTitle; no getter here derives one of these from
        // another.
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public ItemSummary episodeName(String episodeName) {
        this.episodeName = episodeName;
        return this;
    }

    /**
     * The identifier of the show this item belongs to, if the item is a season or episode.
     *
     * @return showId
     **/
    @ApiModelProperty(example = "null", value = "The identifier of the show this item belongs to, if the item is a season or episode.")
    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public ItemSummary showId(String showId) {
        this.showId = showId;
        return this;
    }

    /**
     * Get showTitle
     *
     * @return showTitle
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getShowTitle() {
        // Has no description in its annotation; it is stored, compared and parcelled like the
        // other string fields and has no link to showName in this class.
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public ItemSummary showTitle(String showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /**
     * The identifier of the season this item belongs to, if the item is an episode.
     *
     * @return seasonId
     **/
    @ApiModelProperty(example = "null", value = "The identifier of the season this item belongs to, if the item is an episode.")
    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public ItemSummary seasonId(String seasonId) {
        this.seasonId = seasonId;
        return this;
    }

    /**
     * The channel short code, if the item is a channel.
     *
     * @return channelShortCode
     **/
    @ApiModelProperty(example = "null", value = "The channel short code, if the item is a channel.")
    public String getChannelShortCode() {
        return channelShortCode;
    }

    public void setChannelShortCode(String channelShortCode) {
        this.channelShortCode = channelShortCode;
    }

    public ItemSummary channelShortCode(String channelShortCode) {
        this.channelShortCode = channelShortCode;
        return this;
    }

    /**
     * The channel stream URL, if the item is a channel.
     *
     * @return channelStreamUrl
     **/
    @ApiModelProperty(example = "null", value = "The channel stream URL, if the item is a channel.")
    public String getChannelStreamUrl() {
        return channelStreamUrl;
    }

    public void setChannelStreamUrl(String channelStreamUrl) {
        this.channelStreamUrl = channelStreamUrl;
    }

    public ItemSummary channelStreamUrl(String channelStreamUrl) {
        this.channelStreamUrl = channelStreamUrl;
        return this;
    }

    /**
     * Whether closed captioning is available.
     *
     * @return hasClosedCaptions
     **/
    @ApiModelProperty(example = "null", value = "Whether closed captioning is available.")
    public Boolean getHasClosedCaptions() {
        // Three states are possible: TRUE, FALSE and null when unknown. A plain test such as if
        // (getHasClosedCaptions()) throws NullPointerException when the value is null.
        return hasClosedCaptions;
    }

    public void setHasClosedCaptions(Boolean hasClosedCaptions) {
        this.hasClosedCaptions = hasClosedCaptions;
    }

    public ItemSummary hasClosedCaptions(Boolean hasClosedCaptions) {
        this.hasClosedCaptions = hasClosedCaptions;
        return this;
    }

    /**
     * The average user rating. When based on user ratings from our system this will be out of 10.
     *
     * @return averageUserRating
     **/
    @ApiModelProperty(example = "null", value = "The average user rating. When based on user ratings from our system this will be out of 10. ")
    public BigDecimal getAverageUserRating() {
        // Returns the stored BigDecimal unchanged, at whatever scale the JSON number had.
        return averageUserRating;
    }

    public void setAverageUserRating(BigDecimal averageUserRating) {
        this.averageUserRating = averageUserRating;
    }

    public ItemSummary averageUserRating(BigDecimal averageUserRating) {
        this.averageUserRating = averageUserRating;
        return this;
    }

    /**
     * The badge this item has.
     *
     * @return badge
     **/
    @ApiModelProperty(example = "null", value = "The badge this item has.")
    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public ItemSummary badge(String badge) {
        this.badge = badge;
        return this;
    }

    /**
     * The array of genres this item belongs to.
     *
     * @return genres
     **/
    @ApiModelProperty(example = "null", value = "The array of genres this item belongs to.")
    public List<String> getGenres() {
        // Returns the live list, as getScopes does; callers that only read should copy it before
        // changing it.
        return genres;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public ItemSummary genres(List<String> genres) {
        this.genres = genres;
        return this;
    }

    /**
     * Duplicates are kept: adding the same genre twice leaves two equal entries, and equals then
     * treats this item as different from one holding a single copy.
     */
    public ItemSummary addGenresItem(String genresItem) {
        this.genres.add(genresItem);
        return this;
    }

    /**
     * The duration of the media in seconds.
     *
     * @return duration
     **/
    @ApiModelProperty(example = "null", value = "The duration of the media in seconds.")
    public Integer getDuration() {
        // Boxed and may be null; the value is used as stored and is never converted or checked for
        // range here.
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public ItemSummary duration(Integer duration) {
        this.duration = duration;
        return this;
    }

    /**
     * A custom identifier for this item. For example the id for this item under a different content system.
     *
     * @return customId
     **/
    @ApiModelProperty(example = "null", value = "A custom identifier for this item. For example the id for this item under a different content system. ")
    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public ItemSummary customId(String customId) {
        this.customId = customId;
        return this;
    }

    /**
     * The array of available offers for this item.
     *
     * @return offers
     **/
    @ApiModelProperty(example = "null", value = "The array of available offers for this item.")
    public List<Offer> getOffers() {
        // Returns the live list of Offer objects, so changing an element in place changes this
        // item's equals and hashCode results.
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public ItemSummary offers(List<Offer> offers) {
        this.offers = offers;
        return this;
    }

    /**
     * Appends without checking for duplicates or null elements; writeToParcel later writes every
     * element, null included.
     */
    public ItemSummary addOffersItem(Offer offersItem) {
        this.offers.add(offersItem);
        return this;
    }

    /**
     * Get images
     *
     * @return images
     **/
    @ApiModelProperty(example = "null", value = "")
    public Map<String, String> getImages() {
        // Returns the live map; putting into it has the same effect as putImagesItem.
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    public ItemSummary images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    /**
     * Replaces the value of a key that is already present, e.g. putting key k with "a" and then
     * with "b" leaves only "b"; it throws NullPointerException if the map was set to null.
     */
    public ItemSummary putImagesItem(String key, String imagesItem) {
        this.images.put(key, imagesItem);
        return this;
    }

    /**
     * Gets themes associated with the item
     *
     * @return themes
     **/
    @ApiModelProperty(example = "null", value = "Gets themes associated with the item")
    public List<Theme> getThemes() {
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }

    public ItemSummary themes(List<Theme> themes) {
        this.themes = themes;
        return this;
    }

    /**
     * Appends to the stored list in place and returns this for chaining; it fails in the same null
     * or fixed-size cases as addScopesItem.
     */
    public ItemSummary addThemesItem(Theme themesItem) {
        this.themes.add(themesItem);
        return this;
    }

    /**
     * A map of custom fields defined by a curator for an item.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for an item.")
    public Object getCustomFields() {
        // The result is Object, so callers must check its runtime type, for example instanceof
        // Map, before casting; it can also be null.
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    public ItemSummary customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * A play operation
     *
     * @return playAction
     **/
    @ApiModelProperty(example = "null", value = "A play operation")
    public PlayActionEnum getPlayAction() {
        // Swaps a null field for NO_ACTION, so callers never get null here. The swap happens only
        // in this getter: an item with a null playAction and one holding NO_ACTION both return
        // NO_ACTION, yet equals compares the raw fields and treats them as different.
        return this.playAction == null ? PlayActionEnum.NO_ACTION : this.playAction;
    }

    public void setPlayAction(PlayActionEnum playAction) {
        // Passing null is allowed and makes getPlayAction report NO_ACTION again, while toString
        // prints "null" for this field.
        this.playAction = playAction;
    }

    public ItemSummary playAction(PlayActionEnum playAction) {
        this.playAction = playAction;
        return this;
    }

    /**
     * Content destination code
     *
     * @return destination
     **/
    @ApiModelProperty(example = "null", value = "Content destination code")
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public ItemSummary destination(String destination) {
        this.destination = destination;
        return this;
    }

    /**
     * Returns the destination code to be used for matching channel logos.
     *
     * @return destinationCode
     **/
    @ApiModelProperty(example = "null", value = "Returns Acme destination code to be used for matching channel logos.")
    public String getDestinationCode() {
        // Stored separately from destination; neither getter derives one value from the other.
        return destinationCode;
    }

    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public ItemSummary destinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
        return this;
    }

    /**
     * List of available playback languages
     *
     * @return availablePlaybackLanguages
     **/
    @ApiModelProperty(example = "null", value = "List of available playback languages")
    public List<String> getAvailablePlaybackLanguages() {
        return availablePlaybackLanguages;
    }

    public void setAvailablePlaybackLanguages(List<String> availablePlaybackLanguages) {
        this.availablePlaybackLanguages = availablePlaybackLanguages;
    }

    public ItemSummary availablePlaybackLanguages(List<String> availablePlaybackLanguages) {
        this.availablePlaybackLanguages = availablePlaybackLanguages;
        return this;
    }

    /**
     * Appends in place to the stored list; it fails in the same null or fixed-size cases as
     * addScopesItem.
     */
    public ItemSummary addAvailablePlaybackLanguagesItem(String availablePlaybackLanguagesItem) {
        this.availablePlaybackLanguages.add(availablePlaybackLanguagesItem);
        return this;
    }

    /**
     * The array of all classifications item has.
     *
     * @return classifications
     **/
    @ApiModelProperty(example = "null", value = "The array of all classifications item has.")
    public List<ClassificationSummary> getClassifications() {
        // Kept apart from the single classification field above; nothing here keeps the two in
        // step, so callers cannot assume classification is one of these entries.
        return classifications;
    }

    public void setClassifications(List<ClassificationSummary> classifications) {
        this.classifications = classifications;
    }

    public ItemSummary classifications(List<ClassificationSummary> classifications) {
        this.classifications = classifications;
        return this;
    }

    /**
     * Appends in place and returns this, so several calls chain, e.g.
     * addClassificationsItem(a).addClassificationsItem(b) leaves the list ending in a then b.
     */
    public ItemSummary addClassificationsItem(ClassificationSummary classificationsItem) {
        this.classifications.add(classificationsItem);
        return this;
    }

    /**
     * Show name returned on episode level
     *
     * @return showName
     **/
    @ApiModelProperty(example = "null", value = "Show name returned on episode level")
    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public ItemSummary showName(String showName) {
        this.showName = showName;
        return this;
    }

    /**
     * Returns watched position from RECO - Continue Watching
     *
     * @return watchedPosition
     **/
    @ApiModelProperty(example = "null", value = "Returns watched position from Acme's RECO - Continue Watching")
    public Integer getWatchedPosition() {
        // Boxed and possibly null; no unit or range is checked or converted in this class.
        return watchedPosition;
    }

    public void setWatchedPosition(Integer watchedPosition) {
        this.watchedPosition = watchedPosition;
    }

    public ItemSummary watchedPosition(Integer watchedPosition) {
        this.watchedPosition = watchedPosition;
        return this;
    }

    /**
     * Playback metadata containing info about CAPI Destination, ContentPackageId, etc. for each lang.
     *
     * @return playbackMetadata
     **/
    @ApiModelProperty(example = "null", value = "Playback metadata containing info about CAPI Destination, ContentPackageId, etc. for each lang.")
    public List<PlaybackMetadataModel> getPlaybackMetadata() {
        return playbackMetadata;
    }

    public void setPlaybackMetadata(List<PlaybackMetadataModel> playbackMetadata) {
        this.playbackMetadata = playbackMetadata;
    }

    public ItemSummary playbackMetadata(List<PlaybackMetadataModel> playbackMetadata) {
        this.playbackMetadata = playbackMetadata;
        return this;
    }

    /**
     * Appends to the stored list; element order is kept, and equals compares the list element by
     * element in that order.
     */
    public ItemSummary addPlaybackMetadataItem(PlaybackMetadataModel playbackMetadataItem) {
        this.playbackMetadata.add(playbackMetadataItem);
        return this;
    }

    /**
     * The broadcastDate from 1st episode of 1st season and broadcastDate from last episode of last season
     *
     * @return releaseYears
     **/
    @ApiModelProperty(example = "null", value = "The broadcastDate from 1st episode of 1st season and broadcastDate from last episode of last season")
    public String getReleaseYears() {
        // Held as one unparsed string, not as two numbers; any splitting into a first and last
        // year is left to the caller.
        return releaseYears;
    }

    public void setReleaseYears(String releaseYears) {
        this.releaseYears = releaseYears;
    }

    public ItemSummary releaseYears(String releaseYears) {
        this.releaseYears = releaseYears;
        return this;
    }

    /**
     * Is item from a documentary collection
     *
     * @return isDocumentary
     **/
    @ApiModelProperty(example = "null", value = "Is item from a documentary collection")
    public String getIsDocumentary() {
        return isDocumentary;
    }

    public void setIsDocumentary(String isDocumentary) {
        this.isDocumentary = isDocumentary;
    }

    public ItemSummary isDocumentary(String isDocumentary) {
        this.isDocumentary = isDocumentary;
        return this;
    }

    /**
     * The league collection&#39;s title which the item belongs to
     *
     * @return leagueTitle
     **/
    @ApiModelProperty(example = "null", value = "The league collection's title which the item belongs to")
    public String getLeagueTitle() {
        return leagueTitle;
    }

    public void setLeagueTitle(String leagueTitle) {
        this.leagueTitle = leagueTitle;
    }

    public ItemSummary leagueTitle(String leagueTitle) {
        this.leagueTitle = leagueTitle;
        return this;
    }

    /**
     * Item&#39;s externalId from Vcat
     *
     * @return vcatItemExternalId
     **/
    @ApiModelProperty(example = "null", value = "Item's externalId from Vcat")
    public String getVcatItemExternalId() {
        return vcatItemExternalId;
    }

    public void setVcatItemExternalId(String vcatItemExternalId) {
        this.vcatItemExternalId = vcatItemExternalId;
    }

    public ItemSummary vcatItemExternalId(String vcatItemExternalId) {
        this.vcatItemExternalId = vcatItemExternalId;
        return this;
    }

    /**
     * Channel&#39;s first matched shcedule
     *
     * @return scheduledItem
     **/
    @ApiModelProperty(example = "null", value = "Channel's first matched shcedule")
    public ItemSchedule getScheduledItem() {
        // May be null; the value is passed on as is, and writeToParcel later writes it with
        // writeValue.
        return scheduledItem;
    }

    public void setScheduledItem(ItemSchedule scheduledItem) {
        this.scheduledItem = scheduledItem;
    }

    public ItemSummary scheduledItem(ItemSchedule scheduledItem) {
        this.scheduledItem = scheduledItem;
        return this;
    }

    /**
     * The title of the media badge
     *
     * @return badgeTitle
     **/
    @ApiModelProperty(example = "null", value = "The title of the media badge")
    public String getBadgeTitle() {
        return badgeTitle;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public ItemSummary badgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
        return this;
    }

    /**
     * The description of the media badge
     *
     * @return badgeDescription
     **/
    @ApiModelProperty(example = "null", value = "The description of the media badge")
    public String getBadgeDescription() {
        return badgeDescription;
    }

    public void setBadgeDescription(String badgeDescription) {
        this.badgeDescription = badgeDescription;
    }

    public ItemSummary badgeDescription(String badgeDescription) {
        this.badgeDescription = badgeDescription;
        return this;
    }

    /**
     * The title of playback
     *
     * @return playTitle
     **/
    @ApiModelProperty(example = "null", value = "The title of playback")
    public String getPlayTitle() {
        return playTitle;
    }

    public void setPlayTitle(String playTitle) {
        this.playTitle = playTitle;
    }

    public ItemSummary playTitle(String playTitle) {
        this.playTitle = playTitle;
        return this;
    }

    /**
     * The label of playback
     *
     * @return playLabel
     **/
    @ApiModelProperty(example = "null", value = "The label of playback")
    public String getPlayLabel() {
        return playLabel;
    }

    public void setPlayLabel(String playLabel) {
        this.playLabel = playLabel;
    }

    public ItemSummary playLabel(String playLabel) {
        this.playLabel = playLabel;
        return this;
    }

    /**
     * Builder for playMessage, placed ahead of its getter and setter; the order of methods in the
     * class has no effect.
     */
    public ItemSummary playMessage(String playMessage) {
        this.playMessage = playMessage;
        return this;
    }

    /**
     * Size has no API annotation or builder method, but it is still included in equals, hashCode,
     * toString and the Parcel like every other field.
     */
    public Integer getSize() {
        return this.size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * The description of playback
     *
     * @return playMessage
     **/
    @ApiModelProperty(example = "null", value = "The description of playback")
    public String getPlayMessage() {
        return playMessage;
    }

    public void setPlayMessage(String playMessage) {
        this.playMessage = playMessage;
    }

    /**
     * Two items are equal only if they have exactly the same runtime class and every field
     * matches; the getClass test means an instance of a subclass never equals a plain ItemSummary.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Returns at once when both references point to the same object, skipping the
        // field-by-field comparison.
        if (this == o) {
            return true;
        }
        // Rules out null and any other runtime class before the cast below, so the cast cannot
        // fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The local variable has the same name as the class; it is just the argument after the
        // cast, and the comparisons below read its fields directly.
        ItemSummary ItemSummary = (ItemSummary) o;
        // Objects.equals treats two nulls as equal and a null and a non-null as unequal. Lists are
        // compared in order, so ["a","b"] and ["b","a"] differ. Maps are compared by content
        // regardless of order.
        return Objects.equals(this.id, ItemSummary.id) &&
                Objects.equals(this.type, ItemSummary.type) &&
                Objects.equals(this.subtype, ItemSummary.subtype) &&
                Objects.equals(this.title, ItemSummary.title) &&
                Objects.equals(this.contextualTitle, ItemSummary.contextualTitle) &&
                Objects.equals(this.shortDescription, ItemSummary.shortDescription) &&
                Objects.equals(this.tagline, ItemSummary.tagline) &&
                Objects.equals(this.classification, ItemSummary.classification) &&
                Objects.equals(this.path, ItemSummary.path) &&
                Objects.equals(this.watchPath, ItemSummary.watchPath) &&
                Objects.equals(this.scopes, ItemSummary.scopes) &&
                Objects.equals(this.releaseYear, ItemSummary.releaseYear) &&
                Objects.equals(this.episodeCount, ItemSummary.episodeCount) &&
                Objects.equals(this.availableEpisodeCount, ItemSummary.availableEpisodeCount) &&
                Objects.equals(this.availableSeasonCount, ItemSummary.availableSeasonCount) &&
                Objects.equals(this.seasonNumber, ItemSummary.seasonNumber) &&
                Objects.equals(this.episodeNumber, ItemSummary.episodeNumber) &&
                Objects.equals(this.episodeName, ItemSummary.episodeName) &&
                Objects.equals(this.showId, ItemSummary.showId) &&
                Objects.equals(this.showTitle, ItemSummary.showTitle) &&
                Objects.equals(this.seasonId, ItemSummary.seasonId) &&
                Objects.equals(this.channelShortCode, ItemSummary.channelShortCode) &&
                Objects.equals(this.channelStreamUrl, ItemSummary.channelStreamUrl) &&
                Objects.equals(this.hasClosedCaptions, ItemSummary.hasClosedCaptions) &&
                Objects.equals(this.averageUserRating, ItemSummary.averageUserRating) &&
                Objects.equals(this.badge, ItemSummary.badge) &&
                Objects.equals(this.genres, ItemSummary.genres) &&
                Objects.equals(this.duration, ItemSummary.duration) &&
                Objects.equals(this.customId, ItemSummary.customId) &&
                Objects.equals(this.offers, ItemSummary.offers) &&
                Objects.equals(this.images, ItemSummary.images) &&
                Objects.equals(this.themes, ItemSummary.themes) &&
                Objects.equals(this.customFields, ItemSummary.customFields) &&
                Objects.equals(this.playAction, ItemSummary.playAction) &&
                Objects.equals(this.destination, ItemSummary.destination) &&
                Objects.equals(this.destinationCode, ItemSummary.destinationCode) &&
                Objects.equals(this.availablePlaybackLanguages, ItemSummary.availablePlaybackLanguages) &&
                Objects.equals(this.classifications, ItemSummary.classifications) &&
                Objects.equals(this.showName, ItemSummary.showName) &&
                Objects.equals(this.watchedPosition, ItemSummary.watchedPosition) &&
                Objects.equals(this.playbackMetadata, ItemSummary.playbackMetadata) &&
                Objects.equals(this.releaseYears, ItemSummary.releaseYears) &&
                Objects.equals(this.isDocumentary, ItemSummary.isDocumentary) &&
                Objects.equals(this.leagueTitle, ItemSummary.leagueTitle) &&
                Objects.equals(this.vcatItemExternalId, ItemSummary.vcatItemExternalId) &&
                Objects.equals(this.scheduledItem, ItemSummary.scheduledItem) &&
                Objects.equals(this.badgeTitle, ItemSummary.badgeTitle) &&
                Objects.equals(this.badgeDescription, ItemSummary.badgeDescription) &&
                Objects.equals(this.playTitle, ItemSummary.playTitle) &&
                Objects.equals(this.playLabel, ItemSummary.playLabel) &&
                Objects.equals(this.playMessage, ItemSummary.playMessage) &&
                Objects.equals(this.size, ItemSummary.size);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal items always give equal hash
        // codes. Because list and map contents feed the hash, adding a genre after storing an item
        // in a HashSet leaves it in the wrong bucket.
        return Objects.hash(id, type, subtype, title, contextualTitle, shortDescription, tagline, classification, path, watchPath, scopes, releaseYear, episodeCount, availableEpisodeCount, availableSeasonCount, seasonNumber, episodeNumber, episodeName, showId, showTitle, seasonId, channelShortCode, channelStreamUrl, hasClosedCaptions, averageUserRating, badge, genres, duration, customId, offers, images, themes, customFields, playAction, destination, destinationCode, availablePlaybackLanguages, classifications, showName, watchedPosition, playbackMetadata, releaseYears, isDocumentary, leagueTitle, vcatItemExternalId, scheduledItem, badgeTitle, badgeDescription, playTitle, playLabel, playMessage, size);
    }

    @Override
    public String toString() {
        // Builds a block with one "name: value" line per field, in the same order as the Parcel,
        // indented four spaces inside "class ItemSummary {" and "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemSummary {\n");

        // Each value goes through toIndentedString, so a nested object whose own toString spans
        // several lines stays indented under its label.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    contextualTitle: ").append(toIndentedString(contextualTitle)).append("\n");
        sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
        sb.append("    tagline: ").append(toIndentedString(tagline)).append("\n");
        sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    watchPath: ").append(toIndentedString(watchPath)).append("\n");
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
        sb.append("    releaseYear: ").append(toIndentedString(releaseYear)).append("\n");
        sb.append("    episodeCount: ").append(toIndentedString(episodeCount)).append("\n");
        sb.append("    availableEpisodeCount: ").append(toIndentedString(availableEpisodeCount)).append("\n");
        sb.append("    availableSeasonCount: ").append(toIndentedString(availableSeasonCount)).append("\n");
        sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
        sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
        sb.append("    episodeName: ").append(toIndentedString(episodeName)).append("\n");
        sb.append("    showId: ").append(toIndentedString(showId)).append("\n");
        sb.append("    showTitle: ").append(toIndentedString(showTitle)).append("\n");
        sb.append("    seasonId: ").append(toIndentedString(seasonId)).append("\n");
        sb.append("    channelShortCode: ").append(toIndentedString(channelShortCode)).append("\n");
        sb.append("    channelStreamUrl: ").append(toIndentedString(channelStreamUrl)).append("\n");
        sb.append("    hasClosedCaptions: ").append(toIndentedString(hasClosedCaptions)).append("\n");
        sb.append("    averageUserRating: ").append(toIndentedString(averageUserRating)).append("\n");
        sb.append("    badge: ").append(toIndentedString(badge)).append("\n");
        sb.append("    genres: ").append(toIndentedString(genres)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    customId: ").append(toIndentedString(customId)).append("\n");
        sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
        sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        // Prints the raw field, so an unset action shows as "null" here even though getPlayAction
        // would report NO_ACTION.
        sb.append("    playAction: ").append(toIndentedString(playAction)).append("\n");
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("    destinationCode: ").append(toIndentedString(destinationCode)).append("\n");
        sb.append("    availablePlaybackLanguages: ").append(toIndentedString(availablePlaybackLanguages)).append("\n");
        sb.append("    classifications: ").append(toIndentedString(classifications)).append("\n");
        sb.append("    showName: ").append(toIndentedString(showName)).append("\n");
        sb.append("    watchedPosition: ").append(toIndentedString(watchedPosition)).append("\n");
        sb.append("    playbackMetadata: ").append(toIndentedString(playbackMetadata)).append("\n");
        sb.append("    releaseYears: ").append(toIndentedString(releaseYears)).append("\n");
        sb.append("    isDocumentary: ").append(toIndentedString(isDocumentary)).append("\n");
        sb.append("    leagueTitle: ").append(toIndentedString(leagueTitle)).append("\n");
        sb.append("    vcatItemExternalId: ").append(toIndentedString(vcatItemExternalId)).append("\n");
        sb.append("    scheduledItem: ").append(toIndentedString(scheduledItem)).append("\n");
        sb.append("    badgeTitle: ").append(toIndentedString(badgeTitle)).append("\n");
        sb.append("    badgeDescription: ").append(toIndentedString(badgeDescription)).append("\n");
        sb.append("    playTitle: ").append(toIndentedString(playTitle)).append("\n");
        sb.append("    playLabel: ").append(toIndentedString(playLabel)).append("\n");
        sb.append("    playMessage: ").append(toIndentedString(playMessage)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null" instead of causing a NullPointerException on
        // o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, e.g. "a\nb" becomes "a\n    b", so continuation
        // lines line up under the field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each writeValue call stores a type tag followed by the value, and readValue uses the tag to
     * rebuild it. Any type Parcel does not support, possible through customFields, throws
     * RuntimeException. Fields must stay in the order the Parcel constructor reads them, and flags
     * is not used.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(id);
        // Written as a Serializable, so the constant's Java name, not its JSON string, is what the
        // Parcel carries.
        out.writeValue(type);
        out.writeValue(subtype);
        out.writeValue(title);
        out.writeValue(contextualTitle);
        out.writeValue(shortDescription);
        out.writeValue(tagline);
        // Nested models go through writeValue as well, so each must be a type Parcel can write,
        // such as a Parcelable or a Serializable; otherwise this call throws.
        out.writeValue(classification);
        out.writeValue(path);
        out.writeValue(watchPath);
        out.writeValue(scopes);
        out.writeValue(releaseYear);
        out.writeValue(episodeCount);
        out.writeValue(availableEpisodeCount);
        out.writeValue(availableSeasonCount);
        out.writeValue(seasonNumber);
        out.writeValue(episodeNumber);
        out.writeValue(episodeName);
        out.writeValue(showId);
        out.writeValue(showTitle);
        out.writeValue(seasonId);
        out.writeValue(channelShortCode);
        out.writeValue(channelStreamUrl);
        out.writeValue(hasClosedCaptions);
        out.writeValue(averageUserRating);
        out.writeValue(badge);
        out.writeValue(genres);
        out.writeValue(duration);
        out.writeValue(customId);
        out.writeValue(offers);
        out.writeValue(images);
        out.writeValue(themes);
        // Whatever structure Gson built for customFields is written here; maps, lists, strings,
        // Double and Boolean values are all types writeValue accepts.
        out.writeValue(customFields);
        out.writeValue(playAction);
        out.writeValue(destination);
        out.writeValue(destinationCode);
        out.writeValue(availablePlaybackLanguages);
        out.writeValue(classifications);
        out.writeValue(showName);
        out.writeValue(watchedPosition);
        out.writeValue(playbackMetadata);
        out.writeValue(releaseYears);
        out.writeValue(isDocumentary);
        out.writeValue(leagueTitle);
        out.writeValue(vcatItemExternalId);
        out.writeValue(scheduledItem);
        out.writeValue(badgeTitle);
        out.writeValue(badgeDescription);
        out.writeValue(playTitle);
        out.writeValue(playLabel);
        out.writeValue(playMessage);
        // Written last, after playMessage, to match the final read in the Parcel constructor; a
        // new field must be added at the same position in both methods.
        out.writeValue(size);
    }

    /**
     * Zero means the parcelled data holds no file descriptors that need special handling.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Gets or Sets type
     */
    public enum TypeEnum {
        @SerializedName("movie")
        MOVIE("movie"),

        @SerializedName("show")
        SHOW("show"),

        @SerializedName("season")
        SEASON("season"),

        @SerializedName("episode")
        EPISODE("episode"),

        @SerializedName("program")
        PROGRAM("program"),

        @SerializedName("link")
        LINK("link"),

        @SerializedName("trailer")
        TRAILER("trailer"),

        @SerializedName("channel")
        CHANNEL("channel"),

        /**
         * The serialized string keeps camel case ("customAsset") while the Java name is
         * CUSTOMASSET; Gson goes by the annotation, so the difference does not affect parsing.
         */
        @SerializedName("customAsset")
        CUSTOMASSET("customAsset");

        /**
         * Set once by the constructor from a string literal, so it is never null for any constant.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the JSON string, so ItemSummary.toString shows "movie" rather than MOVIE. name()
         * still returns MOVIE, and TypeEnum.valueOf("movie") throws IllegalArgumentException
         * because valueOf matches Java names only.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Gets or Sets playAction
     */
    public enum PlayActionEnum {
        /**
         * The JSON strings mix hyphens and underscores, e.g. SIGN_IN is written as "sign-in"; Gson
         * maps them through the annotations, so Enum.valueOf on a JSON string will not find the
         * constant.
         */
        @SerializedName("play")
        PLAY("play"),

        @SerializedName("sign-in")
        SIGN_IN("sign-in"),

        @SerializedName("subscribe")
        SUBSCRIBE("subscribe"),

        /**
         * This is the constant getPlayAction returns whenever the stored field is null.
         */
        @SerializedName("no-action")
        NO_ACTION("no-action"),

        @SerializedName("coming-soon")
        COMING_SOON("coming-soon"),

        @SerializedName("nothing-to-offer")
        NOTHING_TO_OFFER("nothing-to-offer"),

        @SerializedName("subscribe_cravep")
        SUBSCRIBE_CRAVEP("subscribe_cravep"),

        @SerializedName("subscribe_cravetv")
        SUBSCRIBE_CRAVETV("subscribe_cravetv"),

        @SerializedName("subscribe_starz")
        SUBSCRIBE_STARZ("subscribe_starz"),

        @SerializedName("subscribe_se")
        SUBSCRIBE_SE("subscribe_se"),

        @SerializedName("subscribe_cravep_iap")
        SUBSCRIBE_CRAVEP_IAP("subscribe_cravep_iap"),

        @SerializedName("subscribe_cravetv_iap")
        SUBSCRIBE_CRAVETV_IAP("subscribe_cravetv_iap"),

        @SerializedName("subscribe_starz_iap")
        SUBSCRIBE_STARZ_IAP("subscribe_starz_iap"),

        @SerializedName("subscribe_se_iap")
        SUBSCRIBE_SE_IAP("subscribe_se_iap"),

        @SerializedName("subscribe_cravetotal_repack")
        SUBSCRIBE_CRAVETOTAL_REPACK("subscribe_cravetotal_repack"),

        @SerializedName("subscribe_craveads_repack")
        SUBSCRIBE_CRAVEADS_REPACK("subscribe_craveads_repack"),

        @SerializedName("subscribe_starz_repack")
        SUBSCRIBE_STARZ_REPACK("subscribe_starz_repack"),

        @SerializedName("subscribe_starz_iap_repack")
        SUBSCRIBE_STARZ_IAP_REPACK("subscribe_starz_iap_repack"),

        @SerializedName("subscribe_cravetotal_iap_repack")
        SUBSCRIBE_CRAVETOTAL_IAP_REPACK("subscribe_cravetotal_iap_repack"),

        @SerializedName("subscribe_cravepremium_repack")
        SUBSCRIBE_CRAVEPREMIUM_REPACK("subscribe_cravepremium_repack"),

        @SerializedName("contact-provider_cravepremium_repack")
        CONTACT_PROVIDER_CRAVEPREMIUM_REPACK("contact-provider_cravepremium_repack"),

        @SerializedName("subscribe_cravepremium_live_repack")
        SUBSCRIBE_CRAVEPREMIUM_LIVE_REPACK("subscribe_cravepremium_live_repack"),

        @SerializedName("subscribe_cravepremium_iap_repack")
        SUBSCRIBE_CRAVEPREMIUM_IAP_REPACK("subscribe_cravepremium_iap_repack"),

        @SerializedName("subscribe_cravepremium_no_subs_iap_repack")
        SUBSCRIBE_CRAVEPREMIUM_NO_SUBS_IAP_REPACK("subscribe_cravepremium_no_subs_iap_repack"),

        @SerializedName("subscribe_cravepremium_no_subs_repack")
        SUBSCRIBE_CRAVEPREMIUM_NO_SUBS_REPACK("subscribe_cravepremium_no_subs_repack"),

        @SerializedName("subscribe_craveads_iap")
        SUBSCRIBE_CRAVEADS_IAP("subscribe_craveads_iap"),

        @SerializedName("subscribe_craveads_iap_repack")
        SUBSCRIBE_CRAVEADS_IAP_REPACK("subscribe_craveads_iap_repack"),

        @SerializedName("subscribe_tsn")
        SUBSCRIBE_TSN("subscribe_tsn"),

        @SerializedName("subscribe_tsnp")
        SUBSCRIBE_TSNP("subscribe_tsnp"),

        @SerializedName("subscribe_tsn2")
        SUBSCRIBE_TSN2("subscribe_tsn2"),

        @SerializedName("subscribe_tsn3")
        SUBSCRIBE_TSN3("subscribe_tsn3"),

        @SerializedName("subscribe_rds")
        SUBSCRIBE_RDS("subscribe_rds"),

        @SerializedName("subscribe_rds2")
        SUBSCRIBE_RDS2("subscribe_rds2"),

        @SerializedName("subscribe_rdsin")
        SUBSCRIBE_RDSIN("subscribe_rdsin"),

        @SerializedName("upgrade_cravep")
        UPGRADE_CRAVEP("upgrade_cravep"),

        @SerializedName("upgrade_cravetv")
        UPGRADE_CRAVETV("upgrade_cravetv"),

        @SerializedName("upgrade_starz")
        UPGRADE_STARZ("upgrade_starz"),

        @SerializedName("upgrade_se")
        UPGRADE_SE("upgrade_se"),

        @SerializedName("upgrade_cravetotal")
        UPGRADE_CRAVETOTAL("upgrade_cravetotal"),

        @SerializedName("upgrade_starz_iap")
        UPGRADE_STARZ_IAP("upgrade_starz_iap"),

        @SerializedName("upgrade_se_iap")
        UPGRADE_SE_IAP("upgrade_se_iap"),

        @SerializedName("upgrade_cravetotal_repack")
        UPGRADE_CRAVETOTAL_REPACK("upgrade_cravetotal_repack"),

        @SerializedName("upgrade_starz_repack")
        UPGRADE_STARZ_REPACK("upgrade_starz_repack"),

        @SerializedName("upgrade_starz_ads_repack")
        UPGRADE_STARZ_ADS_REPACK("upgrade_starz_ads_repack"),

        @SerializedName("upgrade_starz_iap_repack")
        UPGRADE_STARZ_IAP_REPACK("upgrade_starz_iap_repack"),

        @SerializedName("upgrade_starz_ads_iap_repack")
        UPGRADE_STARZ_ADS_IAP_REPACK("upgrade_starz_ads_iap_repack"),

        /**
         * Here the Java name has an underscore that the serialized string lacks; Gson still maps
         * it through the annotation, but a name built by upper-casing the string would not match.
         */
        @SerializedName("upgrade_cravepremium_iap_repack")
        UPGRADE_CRAVE_PREMIUM_IAP_REPACK("upgrade_cravepremium_iap_repack"),

        @SerializedName("upgrade_tsn")
        UPGRADE_TSN("upgrade_tsn"),

        @SerializedName("upgrade_tsn2")
        UPGRADE_TSN2("upgrade_tsn2"),

        @SerializedName("upgrade_tsn3")
        UPGRADE_TSN3("upgrade_tsn3"),

        @SerializedName("upgrade_rds")
        UPGRADE_RDS("upgrade_rds"),

        @SerializedName("upgrade_rds2")
        UPGRADE_RDS2("upgrade_rds2"),

        @SerializedName("upgrade_rdsin")
        UPGRADE_RDSIN("upgrade_rdsin"),

        @SerializedName("contact-provider_cravep")
        CONTACT_PROVIDER_CRAVEP("contact-provider_cravep"),

        @SerializedName("contact-provider_cravetv")
        CONTACT_PROVIDER_CRAVETV("contact-provider_cravetv"),

        @SerializedName("contact-provider_starz")
        CONTACT_PROVIDER_STARZ("contact-provider_starz"),

        @SerializedName("contact-provider_se")
        CONTACT_PROVIDER_SE("contact-provider_se"),

        @SerializedName("contact-provider_cravetotal_repack")
        CONTACT_PROVIDER_CRAVETOTAL_REPACK("contact-provider_cravetotal_repack"),

        @SerializedName("contact-provider_starz_repack")
        CONTACT_PROVIDER_STARZ_REPACK("contact-provider_starz_repack"),

        @SerializedName("contact-provider_tsn")
        CONTACT_PROVIDER_TSN("contact-provider_tsn"),

        @SerializedName("contact-provider_tsn2")
        CONTACT_PROVIDER_TSN2("contact-provider_tsn2"),

        @SerializedName("contact-provider_tsn3")
        CONTACT_PROVIDER_TSN3("contact-provider_tsn3"),

        @SerializedName("contact-provider_rds")
        CONTACT_PROVIDER_RDS("contact-provider_rds"),

        @SerializedName("contact-provider_rds2")
        CONTACT_PROVIDER_RDS2("contact-provider_rds2"),

        @SerializedName("contact-provider_rdsin")
        CONTACT_PROVIDER_RDSIN("contact-provider_rdsin");

        /**
         * Set once by the constructor from a string literal, so it is never null for any constant.
         */
        private String value;

        PlayActionEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the JSON string, e.g. "no-action" for NO_ACTION, which is what
         * ItemSummary.toString prints for a set playAction.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

}
