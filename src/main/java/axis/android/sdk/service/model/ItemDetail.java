/*
 * Holds the full detail of a catalog item on top of the state inherited from ItemSummary, filled
 * from JSON by Gson through the @SerializedName keys and passed between Android components as a
 * Parcelable. Each property has a fluent method that assigns and returns this, a getter and a void
 * setter, and list properties also get an add method that appends to whatever list is currently
 * held. equals, hashCode and toString combine every field declared here with the superclass
 * result. Parceling writes the superclass state first and then each field in a fixed order, and
 * the Parcel constructor reads them back in exactly that order, so the two must always change
 * together. The season and show values are themselves ItemDetail, so comparing, printing and
 * parceling recurse into them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class ItemDetail extends ItemSummary implements Parcelable {
    /**
     * Scalar fields start as null, which means the value was not supplied; Gson only overwrites a
     * field when its JSON key appears, so a missing key keeps the initializer value.
     */
    @SerializedName("advisoryText")
    private String advisoryText = null;

    @SerializedName("copyright")
    private String copyright = null;

    @SerializedName("distributor")
    private String distributor = null;

    @SerializedName("description")
    private String description = null;

    /**
     * List fields start as empty ArrayLists rather than null, so the add methods and callers
     * iterating the getters work on a freshly built object or one whose JSON omitted the key.
     */
    @SerializedName("customMetadata")
    private List<ItemCustomMetadata> customMetadata = new ArrayList<>();

    @SerializedName("genrePaths")
    private List<String> genrePaths = new ArrayList<>();

    @SerializedName("location")
    private String location = null;

    @SerializedName("venue")
    private String venue = null;

    @SerializedName("eventDate")
    private DateTime eventDate = null;

    @SerializedName("credits")
    private List<Credit> credits = new ArrayList<>();

    /**
     * Seasons and episodes are held as ItemList, not as a plain Java List, so they carry whatever
     * paging or list metadata ItemList holds alongside the entries.
     */
    @SerializedName("seasons")
    private ItemList seasons = null;

    @SerializedName("episodes")
    private ItemList episodes = null;

    /**
     * Season and show point to further ItemDetail objects, so one detail can contain another to
     * any depth the JSON provides; every recursive method below follows these links.
     */
    @SerializedName("season")
    private ItemDetail season = null;

    @SerializedName("show")
    private ItemDetail show = null;

    /**
     * Boxed Integer rather than int so that "not supplied" (null) stays distinct from a count of
     * zero.
     */
    @SerializedName("totalUserRatings")
    private Integer totalUserRatings = null;

    @SerializedName("trailers")
    private List<ItemSummary> trailers = new ArrayList<>();

    @SerializedName("contentPackageId")
    private String contentPackageId = null;

    @SerializedName("playbackContentUrl")
    private String playbackContentUrl = null;

    @SerializedName("videoAdUnit")
    private String videoAdUnit = null;

    @SerializedName("revShare")
    private RevShareSummary revShare = null;

    @SerializedName("ownerName")
    private String ownerName = null;

    @SerializedName("mediaType")
    private String mediaType = null;

    @SerializedName("resourceCode")
    private String resourceCode = null;

    /**
     * Kept as the raw string from the payload, unlike eventDate, which Gson must turn into a Joda
     * DateTime; no parsing or format check happens here.
     */
    @SerializedName("broadcastDate")
    private String broadcastDate = null;

    /**
     * Boxed Boolean gives three states: true, false, and null when the payload did not say.
     */
    @SerializedName("containsSeasons")
    private Boolean containsSeasons = null;

    @SerializedName("subscriptionInfo")
    private List<SubscriptionInfoModel> subscriptionInfo = new ArrayList<>();

    @SerializedName("originalSpokenLanguage")
    private String originalSpokenLanguage = null;

    @SerializedName("relatedItems")
    private List<RelatedItem> relatedItems = new ArrayList<>();

    /**
     * Public no-argument constructor; because it exists, Gson can call it when deserializing, so
     * the field initializers above run and the lists start non-null.
     */
    public ItemDetail() {}

    public ItemDetail advisoryText(String advisoryText) {
        this.advisoryText = advisoryText;
        return this;
    }

    /**
     * Advisory text about this item, related to the classification
     *
     * @return advisoryText
     **/
    @ApiModelProperty(example = "null", value = "Advisory text about this item, related to the classification")
    public String getAdvisoryText() {
        return advisoryText;
    }

    /**
     * Plain setter with the same effect as the fluent method but no return value, for code that
     * expects JavaBean-style accessors.
     */
    public void setAdvisoryText(String advisoryText) {
        this.advisoryText = advisoryText;
    }

    public ItemDetail copyright(String copyright) {
        this.copyright = copyright;
        return this;
    }

    /**
     * Copyright information about this item
     *
     * @return copyright
     **/
    @ApiModelProperty(example = "null", value = "Copyright information about this item")
    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public ItemDetail distributor(String distributor) {
        this.distributor = distributor;
        return this;
    }

    /**
     * The distributor of this item.
     *
     * @return distributor
     **/
    @ApiModelProperty(example = "null", value = "The distributor of this item.")
    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public ItemDetail description(String description) {
        this.description = description;
        return this;
    }

    /**
     * The description of this item.
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", value = "The description of this item.")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Replaces the held list with the caller's own reference; nothing is copied, so later changes
     * to that list by the caller show up in this object, in equals and in the parcel.
     */
    public ItemDetail customMetadata(List<ItemCustomMetadata> customMetadata) {
        this.customMetadata = customMetadata;
        return this;
    }

    /**
     * Appends to the list currently held. If the list was replaced with null through
     * customMetadata or setCustomMetadata, this call throws NullPointerException; the other add
     * methods behave the same way.
     */
    public ItemDetail addCustomMetadataItem(ItemCustomMetadata customMetadataItem) {
        this.customMetadata.add(customMetadataItem);
        return this;
    }

    /**
     * An ordered list of custom name-value-pair item metadata.  Usually displayed on an item detail page. 
     *
     * @return customMetadata
     **/
    @ApiModelProperty(example = "null", value = "An ordered list of custom name-value-pair item metadata.  Usually displayed on an item detail page. ")
    public List<ItemCustomMetadata> getCustomMetadata() {
        // Returns the live list, not a copy, so a caller that modifies it changes this object
        // directly.
        return customMetadata;
    }

    public void setCustomMetadata(List<ItemCustomMetadata> customMetadata) {
        this.customMetadata = customMetadata;
    }

    /**
     * Same reference-sharing rule as the other list setters: the given list becomes the stored
     * list.
     */
    public ItemDetail genrePaths(List<String> genrePaths) {
        this.genrePaths = genrePaths;
        return this;
    }

    /**
     * Appends one path to the current genrePaths list; duplicates are kept, since a List has no
     * uniqueness check.
     */
    public ItemDetail addGenrePathsItem(String genrePathsItem) {
        this.genrePaths.add(genrePathsItem);
        return this;
    }

    /**
     * An array of genre paths mapping to the values within the `genres` array from ItemSummary. 
     *
     * @return genrePaths
     **/
    @ApiModelProperty(example = "null", value = "An array of genre paths mapping to the values within the `genres` array from ItemSummary. ")
    public List<String> getGenrePaths() {
        return genrePaths;
    }

    public void setGenrePaths(List<String> genrePaths) {
        this.genrePaths = genrePaths;
    }

    public ItemDetail location(String location) {
        this.location = location;
        return this;
    }

    /**
     * The optional location (e.g. city) of an event. Specific to a Program item type. 
     *
     * @return location
     **/
    @ApiModelProperty(example = "null", value = "The optional location (e.g. city) of an event. Specific to a Program item type. ")
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ItemDetail venue(String venue) {
        this.venue = venue;
        return this;
    }

    /**
     * The optional venue of an event. Specific to a Program item type. 
     *
     * @return venue
     **/
    @ApiModelProperty(example = "null", value = "The optional venue of an event. Specific to a Program item type. ")
    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    /**
     * Unlike broadcastDate, this holds a Joda DateTime, so Gson needs a DateTime type adapter
     * registered elsewhere for the JSON key to be read.
     */
    public ItemDetail eventDate(DateTime eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    /**
     * The optional date of an event. Specific to a Program item type. 
     *
     * @return eventDate
     **/
    @ApiModelProperty(example = "null", value = "The optional date of an event. Specific to a Program item type. ")
    public DateTime getEventDate() {
        return eventDate;
    }

    public void setEventDate(DateTime eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Replacing the credits list drops any entries added earlier with addCreditsItem, because only
     * the reference is swapped.
     */
    public ItemDetail credits(List<Credit> credits) {
        this.credits = credits;
        return this;
    }

    public ItemDetail addCreditsItem(Credit creditsItem) {
        this.credits.add(creditsItem);
        return this;
    }

    /**
     * A list of credits associated with this item.
     *
     * @return credits
     **/
    @ApiModelProperty(example = "null", value = "A list of credits associated with this item.")
    public List<Credit> getCredits() {
        return credits;
    }

    public void setCredits(List<Credit> credits) {
        this.credits = credits;
    }

    /**
     * Stores the ItemList reference as given; passing null clears the seasons, and equals then
     * treats it as different from an empty ItemList.
     */
    public ItemDetail seasons(ItemList seasons) {
        this.seasons = seasons;
        return this;
    }

    /**
     * A list of seasons associated with this item.
     *
     * @return seasons
     **/
    @ApiModelProperty(example = "null", value = "A list of seasons associated with this item.")
    public ItemList getSeasons() {
        return seasons;
    }

    public void setSeasons(ItemList seasons) {
        this.seasons = seasons;
    }

    public ItemDetail episodes(ItemList episodes) {
        this.episodes = episodes;
        return this;
    }

    /**
     * A list of episodes associated with this item.
     *
     * @return episodes
     **/
    @ApiModelProperty(example = "null", value = "A list of episodes associated with this item.")
    public ItemList getEpisodes() {
        return episodes;
    }

    public void setEpisodes(ItemList episodes) {
        this.episodes = episodes;
    }

    /**
     * Links a nested ItemDetail; nothing here stops a chain that loops back to this object, and
     * such a loop would make equals, hashCode, toString and writeToParcel recurse without end.
     */
    public ItemDetail season(ItemDetail season) {
        this.season = season;
        return this;
    }

    /**
     * The season associated with this item.
     *
     * @return season
     **/
    @ApiModelProperty(example = "null", value = "The season associated with this item.")
    public ItemDetail getSeason() {
        return season;
    }

    public void setSeason(ItemDetail season) {
        this.season = season;
    }

    /**
     * Same nesting rule as season: the value is another full ItemDetail and is compared, hashed,
     * printed and parceled recursively.
     */
    public ItemDetail show(ItemDetail show) {
        this.show = show;
        return this;
    }

    /**
     * The show associated with this item.
     *
     * @return show
     **/
    @ApiModelProperty(example = "null", value = "The season associated with this item.")
    public ItemDetail getShow() {
        return show;
    }

    public void setShow(ItemDetail show) {
        this.show = show;
    }

    /**
     * Accepts null to mark the count as unknown, which equals and the parcel both keep distinct
     * from zero.
     */
    public ItemDetail totalUserRatings(Integer totalUserRatings) {
        this.totalUserRatings = totalUserRatings;
        return this;
    }

    /**
     * The total number of users who have rated this item.
     *
     * @return totalUserRatings
     **/
    @ApiModelProperty(example = "null", value = "The total number of users who have rated this item.")
    public Integer getTotalUserRatings() {
        return totalUserRatings;
    }

    public void setTotalUserRatings(Integer totalUserRatings) {
        this.totalUserRatings = totalUserRatings;
    }

    /**
     * Trailers are stored as ItemSummary, not ItemDetail, so they carry only the summary-level
     * fields.
     */
    public ItemDetail trailers(List<ItemSummary> trailers) {
        this.trailers = trailers;
        return this;
    }

    public ItemDetail addTrailersItem(ItemSummary trailersItem) {
        this.trailers.add(trailersItem);
        return this;
    }

    /**
     * A list of trailers associated with this item.
     *
     * @return trailers
     **/
    @ApiModelProperty(example = "null", value = "A list of trailers associated with this item.")
    public List<ItemSummary> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<ItemSummary> trailers) {
        this.trailers = trailers;
    }

    public ItemDetail contentPackageId(String contentPackageId) {
        this.contentPackageId = contentPackageId;
        return this;
    }

    /**
     * Returns CAPI ContentPackageId
     *
     * @return contentPackageId
     **/
    @ApiModelProperty(example = "null", value = "Returns Northwind CAPI ContentPackageId")
    public String getContentPackageId() {
        return contentPackageId;
    }

    public void setContentPackageId(String contentPackageId) {
        this.contentPackageId = contentPackageId;
    }

    public ItemDetail playbackContentUrl(String playbackContentUrl) {
        this.playbackContentUrl = playbackContentUrl;
        return this;
    }

    /**
     * Url for CAPI ContentPackage to get manifest. Url is being resolved based on offer and device type.
     *
     * @return playbackContentUrl
     **/
    @ApiModelProperty(example = "null", value = "Url for Northwind CAPI ContentPackage to get manifest. Url is being resolved based on offer and device type.")
    public String getPlaybackContentUrl() {
        return playbackContentUrl;
    }

    public void setPlaybackContentUrl(String playbackContentUrl) {
        this.playbackContentUrl = playbackContentUrl;
    }

    public ItemDetail videoAdUnit(String videoAdUnit) {
        this.videoAdUnit = videoAdUnit;
        return this;
    }

    /**
     * Relative url to retrieve ads info. Url is being resolved based on asset and device type.
     *
     * @return videoAdUnit
     **/
    @ApiModelProperty(example = "null", value = "Relative url to retrieve ads info. Url is being resolved based on asset and device type.")
    public String getVideoAdUnit() {
        return videoAdUnit;
    }

    public void setVideoAdUnit(String videoAdUnit) {
        this.videoAdUnit = videoAdUnit;
    }

    public ItemDetail revShare(RevShareSummary revShare) {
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

    public ItemDetail ownerName(String ownerName) {
        this.ownerName = ownerName;
        return this;
    }

    /**
     * Asset Owner Name - for analytics purposes
     *
     * @return ownerName
     **/
    @ApiModelProperty(example = "null", value = "Asset Northwind Owner Name - for analytics purposes")
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public ItemDetail mediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * Asset Media Type - not to be confused with our itemType
     *
     * @return mediaType
     **/
    @ApiModelProperty(example = "null", value = "Asset Northwind Media Type - not to be confused with our itemType")
    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public ItemDetail resourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
        return this;
    }

    /**
     * Asset Resource Code from Offer
     *
     * @return resourceCode
     **/
    @ApiModelProperty(example = "null", value = "Asset Northwind Resource Code from Offer")
    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public ItemDetail broadcastDate(String broadcastDate) {
        this.broadcastDate = broadcastDate;
        return this;
    }

    /**
     * Asset Broadcast date.
     *
     * @return broadcastDate
     **/
    @ApiModelProperty(example = "null", value = "Asset Northwind Broadcast date.")
    public String getBroadcastDate() {
        return broadcastDate;
    }

    public void setBroadcastDate(String broadcastDate) {
        this.broadcastDate = broadcastDate;
    }

    /**
     * Null, true and false are all preserved by equals, hashCode and parceling, so callers must
     * handle the null case when unboxing.
     */
    public ItemDetail containsSeasons(Boolean containsSeasons) {
        this.containsSeasons = containsSeasons;
        return this;
    }

    /**
     * Whether has season
     *
     * @return containsSeasons
     **/
    @ApiModelProperty(example = "null", value = "Whether has season")
    public Boolean getContainsSeasons() {
        return containsSeasons;
    }

    public void setContainsSeasons(Boolean containsSeasons) {
        this.containsSeasons = containsSeasons;
    }

    /**
     * Shares the caller's list reference in the same way as the other list setters.
     */
    public ItemDetail subscriptionInfo(List<SubscriptionInfoModel> subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
        return this;
    }

    public ItemDetail addSubscriptionInfoItem(SubscriptionInfoModel subscriptionInfoItem) {
        this.subscriptionInfo.add(subscriptionInfoItem);
        return this;
    }

    /**
     * Show and movie's season subscription info
     *
     * @return subscriptionInfo
     **/
    @ApiModelProperty(example = "null", value = "Show and movie's season subscription info")
    public List<SubscriptionInfoModel> getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public void setSubscriptionInfo(List<SubscriptionInfoModel> subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public ItemDetail originalSpokenLanguage(String originalSpokenLanguage) {
        this.originalSpokenLanguage = originalSpokenLanguage;
        return this;
    }

    /**
     * original spoken language
     *
     * @return originalSpokenLanguage
     **/
    @ApiModelProperty(example = "null", value = "original spoken language")
    public String getOriginalSpokenLanguage() {
        return originalSpokenLanguage;
    }

    public void setOriginalSpokenLanguage(String originalSpokenLanguage) {
        this.originalSpokenLanguage = originalSpokenLanguage;
    }

    /**
     * Replaces the related-items list wholesale; use addRelatedItemsItem to extend the list
     * already held instead.
     */
    public ItemDetail relatedItems(List<RelatedItem> relatedItems) {
        this.relatedItems = relatedItems;
        return this;
    }

    public ItemDetail addRelatedItemsItem(RelatedItem relatedItemsItem) {
        this.relatedItems.add(relatedItemsItem);
        return this;
    }

    /**
     * A list of related items.
     *
     * @return relatedItems
     **/
    @ApiModelProperty(example = "null", value = "A list of related items.")
    public List<RelatedItem> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(List<RelatedItem> relatedItems) {
        this.relatedItems = relatedItems;
    }


    /**
     * Two details are equal only when every field declared here matches and ItemSummary's own
     * equals also agrees; lists compare element by element in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Same reference short-circuits before any field work, which also avoids walking the
        // nested season and show chains.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an ItemDetail never equals a subclass instance
        // or a plain ItemSummary even when all shared fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemDetail itemDetail = (ItemDetail) o;
        // Objects.equals treats two nulls as equal, so a field left unset on both sides matches; a
        // null list and an empty list do not.
        return Objects.equals(this.advisoryText, itemDetail.advisoryText) &&
                Objects.equals(this.copyright, itemDetail.copyright) &&
                Objects.equals(this.distributor, itemDetail.distributor) &&
                Objects.equals(this.description, itemDetail.description) &&
                Objects.equals(this.customMetadata, itemDetail.customMetadata) &&
                Objects.equals(this.genrePaths, itemDetail.genrePaths) &&
                Objects.equals(this.location, itemDetail.location) &&
                Objects.equals(this.venue, itemDetail.venue) &&
                Objects.equals(this.eventDate, itemDetail.eventDate) &&
                Objects.equals(this.credits, itemDetail.credits) &&
                Objects.equals(this.seasons, itemDetail.seasons) &&
                Objects.equals(this.episodes, itemDetail.episodes) &&
                Objects.equals(this.season, itemDetail.season) &&
                Objects.equals(this.show, itemDetail.show) &&
                Objects.equals(this.totalUserRatings, itemDetail.totalUserRatings) &&
                Objects.equals(this.trailers, itemDetail.trailers) &&
                Objects.equals(this.contentPackageId, itemDetail.contentPackageId) &&
                Objects.equals(this.playbackContentUrl, itemDetail.playbackContentUrl) &&
                Objects.equals(this.videoAdUnit, itemDetail.videoAdUnit) &&
                Objects.equals(this.revShare, itemDetail.revShare) &&
                Objects.equals(this.ownerName, itemDetail.ownerName) &&
                Objects.equals(this.mediaType, itemDetail.mediaType) &&
                Objects.equals(this.resourceCode, itemDetail.resourceCode) &&
                Objects.equals(this.broadcastDate, itemDetail.broadcastDate) &&
                Objects.equals(this.containsSeasons, itemDetail.containsSeasons) &&
                Objects.equals(this.subscriptionInfo, itemDetail.subscriptionInfo) &&
                Objects.equals(this.originalSpokenLanguage, itemDetail.originalSpokenLanguage) &&
                Objects.equals(this.relatedItems, itemDetail.relatedItems) &&
                super.equals(o);
    }

    /**
     * Built from the same fields as equals plus super.hashCode, keeping the rule that equal
     * objects give equal hashes.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts all values into one array and combines them in this order; null
        // entries count as zero, and nested details and lists are hashed recursively.
        return Objects.hash(advisoryText, copyright, distributor, description, customMetadata, genrePaths, location, venue, eventDate, credits, seasons, episodes, season, show, totalUserRatings, trailers, contentPackageId, playbackContentUrl, videoAdUnit, revShare, ownerName, mediaType, resourceCode, broadcastDate, containsSeasons, subscriptionInfo, originalSpokenLanguage, relatedItems, super.hashCode());
    }


    /**
     * Produces a multi-line dump with the superclass text first, then one "name: value" line per
     * field in the same order as equals.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemDetail {\n");
        // The superclass string is indented like a field so its own lines nest under this class's
        // block.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    advisoryText: ").append(toIndentedString(advisoryText)).append("\n");
        sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
        sb.append("    distributor: ").append(toIndentedString(distributor)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    customMetadata: ").append(toIndentedString(customMetadata)).append("\n");
        sb.append("    genrePaths: ").append(toIndentedString(genrePaths)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    venue: ").append(toIndentedString(venue)).append("\n");
        sb.append("    eventDate: ").append(toIndentedString(eventDate)).append("\n");
        sb.append("    credits: ").append(toIndentedString(credits)).append("\n");
        sb.append("    seasons: ").append(toIndentedString(seasons)).append("\n");
        sb.append("    episodes: ").append(toIndentedString(episodes)).append("\n");
        sb.append("    season: ").append(toIndentedString(season)).append("\n");
        sb.append("    show: ").append(toIndentedString(show)).append("\n");
        sb.append("    totalUserRatings: ").append(toIndentedString(totalUserRatings)).append("\n");
        sb.append("    trailers: ").append(toIndentedString(trailers)).append("\n");
        sb.append("    contentPackageId: ").append(toIndentedString(contentPackageId)).append("\n");
        sb.append("    playbackContentUrl: ").append(toIndentedString(playbackContentUrl)).append("\n");
        sb.append("    videoAdUnit: ").append(toIndentedString(videoAdUnit)).append("\n");
        sb.append("    revShare: ").append(toIndentedString(revShare)).append("\n");
        sb.append("    ownerName: ").append(toIndentedString(ownerName)).append("\n");
        sb.append("    mediaType: ").append(toIndentedString(mediaType)).append("\n");
        sb.append("    resourceCode: ").append(toIndentedString(resourceCode)).append("\n");
        sb.append("    broadcastDate: ").append(toIndentedString(broadcastDate)).append("\n");
        sb.append("    containsSeasons: ").append(toIndentedString(containsSeasons)).append("\n");
        sb.append("    subscriptionInfo: ").append(toIndentedString(subscriptionInfo)).append("\n");
        sb.append("    originalSpokenLanguage: ").append(toIndentedString(originalSpokenLanguage)).append("\n");
        sb.append("    relatedItems: ").append(toIndentedString(relatedItems)).append("\n");
        // Closing brace at column zero; when this text is nested inside another object's output,
        // toIndentedString indents it along with the rest.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the word null, so unset values remain visible in the dump.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so nested output lines up; for example "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }", and the first line stays unindented
        // because the caller already wrote its prefix.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; it is package-private and
     * reached through CREATOR below.
     */
    ItemDetail(Parcel in) {
        // Must run first because writeToParcel writes the ItemSummary state before any field of
        // this class, so the parcel position has to move past that block before these reads start.
        super(in);
        // Strings, Integer and Boolean are built-in Parcel value types, so readValue needs no
        // class loader for them and null is passed.
        advisoryText = (String) in.readValue(null);
        copyright = (String) in.readValue(null);
        distributor = (String) in.readValue(null);
        description = (String) in.readValue(null);
        // For lists, Parcel reads each element back with readValue, so the element class's loader
        // is supplied to resolve custom element types; the result comes back as a fresh list.
        customMetadata = (List<ItemCustomMetadata>) in.readValue(ItemCustomMetadata.class.getClassLoader());
        genrePaths = (List<String>) in.readValue(null);
        location = (String) in.readValue(null);
        venue = (String) in.readValue(null);
        // Each read must sit in the same position as its write; reordering or removing one line on
        // either side shifts every later value and breaks the casts or assigns values to the wrong
        // fields.
        eventDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        credits = (List<Credit>) in.readValue(Credit.class.getClassLoader());
        seasons = (ItemList) in.readValue(ItemList.class.getClassLoader());
        episodes = (ItemList) in.readValue(ItemList.class.getClassLoader());
        // Nested details come back through readValue, which for a Parcelable looks up the type's
        // CREATOR and so runs this same constructor again for the inner object.
        season = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        show = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        totalUserRatings = (Integer) in.readValue(null);
        trailers = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
        contentPackageId = (String) in.readValue(null);
        playbackContentUrl = (String) in.readValue(null);
        videoAdUnit = (String) in.readValue(null);
        revShare = (RevShareSummary) in.readValue(RevShareSummary.class.getClassLoader());
        ownerName = (String) in.readValue(null);
        mediaType = (String) in.readValue(null);
        resourceCode = (String) in.readValue(null);
        broadcastDate = (String) in.readValue(null);
        // A Boolean written with writeValue comes back boxed, so a null written for an unset value
        // is read back as null.
        containsSeasons = (Boolean) in.readValue(null);
        subscriptionInfo = (List<SubscriptionInfoModel>) in.readValue(SubscriptionInfoModel.class.getClassLoader());
        originalSpokenLanguage = (String) in.readValue(null);
        // Last read, matching the last write; any new field must be added at the same point in
        // both methods.
        relatedItems = (List<RelatedItem>) in.readValue(RelatedItem.class.getClassLoader());
    }

    /**
     * Writes the superclass state first, then every field with writeValue, which records a type
     * tag before each value so that readValue can tell nulls, strings, lists and Parcelables apart
     * when reading back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come before the field writes because the Parcel constructor calls super(in) before
        // reading this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(advisoryText);
        dest.writeValue(copyright);
        dest.writeValue(distributor);
        dest.writeValue(description);
        // A List is written as its size followed by each element through writeValue, so every
        // element type must be something Parcel can write, such as a Parcelable.
        dest.writeValue(customMetadata);
        dest.writeValue(genrePaths);
        dest.writeValue(location);
        dest.writeValue(venue);
        // The DateTime goes through Parcel's generic value path; the reading side passes
        // DateTime's class loader for the same slot.
        dest.writeValue(eventDate);
        dest.writeValue(credits);
        dest.writeValue(seasons);
        dest.writeValue(episodes);
        // Writes the nested ItemDetail by calling its writeToParcel, so a deep season or show
        // chain enlarges the parcel accordingly.
        dest.writeValue(season);
        dest.writeValue(show);
        dest.writeValue(totalUserRatings);
        dest.writeValue(trailers);
        dest.writeValue(contentPackageId);
        dest.writeValue(playbackContentUrl);
        dest.writeValue(videoAdUnit);
        dest.writeValue(revShare);
        dest.writeValue(ownerName);
        dest.writeValue(mediaType);
        dest.writeValue(resourceCode);
        dest.writeValue(broadcastDate);
        dest.writeValue(containsSeasons);
        dest.writeValue(subscriptionInfo);
        dest.writeValue(originalSpokenLanguage);
        // Must stay the final write so that the reading order in the Parcel constructor still
        // lines up.
        dest.writeValue(relatedItems);
    }

    /**
     * Returns 0 because nothing in this object's state is flagged as holding file descriptors in
     * the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this static field by name to rebuild ItemDetail values from a Parcel,
     * including the nested season and show values during readValue.
     */
    public static final Parcelable.Creator<ItemDetail> CREATOR
            = new Parcelable.Creator<ItemDetail>() {
        @Override
        public ItemDetail createFromParcel(Parcel in) {
            // Delegates straight to the Parcel constructor, which relies on the parcel having been
            // written by writeToParcel of this class.
            ItemDetail data = new ItemDetail(in);
            return data;
        }

        @Override
        public ItemDetail[] newArray(int size) {
            // Allocates a typed array with every slot null; Android uses it when unparceling
            // arrays of this type.
            return new ItemDetail[size];
        }
    };
}
