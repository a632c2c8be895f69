/*
 * Holds one profile's settings and per-item history as a mutable bean. Gson fills it from the JSON
 * keys named in its SerializedName annotations, and Android can pass it between components as a
 * Parcelable. Each field has a getter, a void setter and a same-named method that sets the field
 * and returns this for chaining; collection fields also get add or put helpers that change the
 * current collection in place. writeToParcel and the Parcel constructor must walk the nineteen
 * fields in the same order, because Parcel values are read back by position, not by name. equals,
 * hashCode and toString each cover all nineteen fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A user profile associated with an account.
 */
public class ProfileDetail implements Parcelable {
  /**
   * Android looks up this static field by name when it unparcels a ProfileDetail, so it must stay
   * public, static and named CREATOR. createFromParcel hands the Parcel to the package-private
   * constructor, and newArray returns an array of the requested size whose slots are all null.
   */
  public static final Creator<ProfileDetail> CREATOR = new Creator<ProfileDetail>() {
        @Override
        public ProfileDetail createFromParcel(Parcel in) {
          return new ProfileDetail(in);
        }

        @Override
        public ProfileDetail[] newArray(int size) {
          return new ProfileDetail[size];
        }
    };
  /**
   * The string in each SerializedName annotation is the JSON key Gson maps to the field, so
   * renaming a Java field is safe while changing the annotation value breaks reading and writing
   * of that key.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * The Boolean flags are boxed and start as null, so each has three states: true, false and not
   * set. Unboxing one in a plain if or with ! throws NullPointerException while it is still null.
   */
  @SerializedName("pinEnabled")
  private Boolean pinEnabled = null;

  @SerializedName("purchaseEnabled")
  private Boolean purchaseEnabled = null;

  @SerializedName("color")
  private String color = null;

  /**
   * Starts as an empty list rather than null so addSegmentsItem works on a freshly built object.
   * The fluent method, the setter or a Parcel round trip of a null value can still leave it null.
   */
  @SerializedName("segments")
  private List<String> segments = new ArrayList<>();

  @SerializedName("isActive")
  private Boolean isActive = null;

  @SerializedName("marketingEnabled")
  private Boolean marketingEnabled = null;

  @SerializedName("maxRatingContentFilter")
  private ClassificationSummary maxRatingContentFilter = null;

  @SerializedName("minRatingPlaybackGuard")
  private ClassificationSummary minRatingPlaybackGuard = null;

  @SerializedName("languageCode")
  private String languageCode = null;

  @SerializedName("playbackLanguageCode")
  private String playbackLanguageCode = null;

  @SerializedName("maturity")
  private String maturity = null;

  @SerializedName("maturityLabel")
  private String maturityLabel = null;

  /**
   * The three maps start empty for the same reason as segments: putWatchedItem, putRatedItem and
   * putBookmarkedItem call put on whatever map the field currently holds.
   */
  @SerializedName("watched")
  private Map<String, Watched> watched = new HashMap<String, Watched>();

  @SerializedName("rated")
  private Map<String, Integer> rated = new HashMap<String, Integer>();

  /**
   * The values are Joda-Time DateTime objects, written with the fully qualified name because the
   * type is not imported.
   */
  @SerializedName("bookmarked")
  private Map<String, org.joda.time.DateTime> bookmarked = new HashMap<String, org.joda.time.DateTime>();

  @SerializedName("subscriptions")
  private List<Subscription> subscriptions = new ArrayList<>();

  @SerializedName("subscriptionCode")
  private String subscriptionCode = null;

  /**
   * Gson can build the object through this public no-arg constructor, so every field initializer
   * runs first. A key missing from the JSON then leaves its field at that initial value: null for
   * scalars, an empty collection for lists and maps.
   */
  public ProfileDetail() {}
  /**
   * Reads the fields in exactly the order writeToParcel wrote them. Adding, removing or reordering
   * a field on one side only shifts every later value onto the wrong field and usually fails with
   * a ClassCastException.
   */
  ProfileDetail(final Parcel in) {
      // String and Boolean are platform types, so a null class loader is enough to read them back.
      id = (String) in.readValue(null);
      name = (String) in.readValue(null);
      pinEnabled = (Boolean) in.readValue(null);
      purchaseEnabled = (Boolean) in.readValue(null);
      color = (String) in.readValue(null);
      // Parcel.readValue returns a list written with writeValue as an ArrayList. A null written on
      // the other side comes back as null, so the empty-list initializer is not restored here.
      segments = (List<String>) in.readValue(null);
      isActive = (Boolean) in.readValue(null);
      marketingEnabled = (Boolean) in.readValue(null);
      // The class loader of the expected type is passed so Parcel can resolve the app-defined
      // class when it rebuilds the value.
      maxRatingContentFilter = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
      minRatingPlaybackGuard = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
      languageCode = (String) in.readValue(null);
      playbackLanguageCode = (String) in.readValue(null);
      maturity = (String) in.readValue(null);
      maturityLabel = (String) in.readValue(null);
      // A map written with writeValue comes back as a HashMap. The Watched class loader is passed
      // so that app-defined values inside it can be resolved.
      watched = (Map<String, Watched>) in.readValue(Watched.class.getClassLoader());
      rated = (Map<String, Integer>) in.readValue(null);
      // The DateTime class loader lets Parcel find the Joda-Time class when it rebuilds the map's
      // values.
      bookmarked = (Map<String, org.joda.time.DateTime>) in.readValue(org.joda.time.DateTime.class.getClassLoader());
      // Subscription elements need their own class's loader for the same reason as the
      // classification fields.
      subscriptions = (List<Subscription>) in.readValue(Subscription.class.getClassLoader());
      subscriptionCode = (String) in.readValue(null);
  }


  /**
   * Each fluent method assigns exactly as its setter does, but returns this so that calls can be
   * chained, as in new ProfileDetail().id("a").name("b").
   */
  public ProfileDetail id(String id) {
    this.id = id;
    return this;
  }

  /**
   * The id of the profile.
   *
   * @return id
   **/
  @ApiModelProperty(example = "null", required = true, value = "The id of the profile.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ProfileDetail name(String name) {
    this.name = name;
    return this;
  }

  /**
   * The unique name of the profile.
   *
   * @return name
   **/
  @ApiModelProperty(example = "null", required = true, value = "The unique name of the profile.")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ProfileDetail pinEnabled(Boolean pinEnabled) {
    this.pinEnabled = pinEnabled;
    return this;
  }

  /**
   * Whether a pin is required to enter the profile.
   *
   * @return pinEnabled
   **/
  @ApiModelProperty(example = "null", required = true, value = "Whether a pin is required to enter the profile.")
  public Boolean getPinEnabled() {
    // May return null when the flag was never set or was absent from the JSON.
    return pinEnabled;
  }

  public void setPinEnabled(Boolean pinEnabled) {
    this.pinEnabled = pinEnabled;
  }

  public ProfileDetail purchaseEnabled(Boolean purchaseEnabled) {
    this.purchaseEnabled = purchaseEnabled;
    return this;
  }

  /**
   * Whether the profile can make purchases with the account payment options.
   *
   * @return purchaseEnabled
   **/
  @ApiModelProperty(example = "null", required = true, value = "Whether the profile can make purchases with the account payment options.")
  public Boolean getPurchaseEnabled() {
    return purchaseEnabled;
  }

  public void setPurchaseEnabled(Boolean purchaseEnabled) {
    this.purchaseEnabled = purchaseEnabled;
  }

  public ProfileDetail color(String color) {
    this.color = color;
    return this;
  }

  /**
   * Hex color value assigned to the profile.
   *
   * @return color
   **/
  @ApiModelProperty(example = "null", value = "Hex color value assigned to the profile.")
  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up in this object, and the other way round.
   */
  public ProfileDetail segments(List<String> segments) {
    this.segments = segments;
    return this;
  }

  public ProfileDetail addSegmentsItem(String segmentsItem) {
    // Appends to the list the field currently holds. It throws NullPointerException if segments
    // was set to null, and UnsupportedOperationException if it was given a fixed-size or
    // unmodifiable list.
    this.segments.add(segmentsItem);
    return this;
  }

  /**
   * The segments a profile has been placed under
   *
   * @return segments
   **/
  @ApiModelProperty(example = "null", required = true, value = "The segments a profile has been placed under")
  public List<String> getSegments() {
    // Returns the live list, so a caller that changes it changes this profile, and with it the
    // results of equals and hashCode.
    return segments;
  }

  public void setSegments(List<String> segments) {
    this.segments = segments;
  }

  public ProfileDetail isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  /**
   * Whether the profile is active or not.  **DEPRECATED** - Always true. Inactive profiles are no longer returned. 
   *
   * @return isActive
   **/
  @ApiModelProperty(example = "null", required = true, value = "Whether the profile is active or not.  **DEPRECATED** - Always true. Inactive profiles are no longer returned. ")
  public Boolean getIsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public ProfileDetail marketingEnabled(Boolean marketingEnabled) {
    this.marketingEnabled = marketingEnabled;
    return this;
  }

  /**
   * Whether the profile has opted in or out of marketing material.  **DEPRECATED** - Marketing material is no longer tied to profiles, only account. See `Account.marketingEnabled`. 
   *
   * @return marketingEnabled
   **/
  @ApiModelProperty(example = "null", required = true, value = "Whether the profile has opted in or out of marketing material.  **DEPRECATED** - Marketing material is no longer tied to profiles, only account. See `Account.marketingEnabled`. ")
  public Boolean getMarketingEnabled() {
    return marketingEnabled;
  }

  public void setMarketingEnabled(Boolean marketingEnabled) {
    this.marketingEnabled = marketingEnabled;
  }

  public ProfileDetail maxRatingContentFilter(ClassificationSummary maxRatingContentFilter) {
    this.maxRatingContentFilter = maxRatingContentFilter;
    return this;
  }

  /**
   * The maximum rating (inclusive) of content to return in feeds.  **DEPRECATED** - It's no longer recommended filtering content globally as apps can end up with pages without content, even the homepage. Instead using features like segmentation tags to target demographics like kids means content curation can be more thought out. 
   *
   * @return maxRatingContentFilter
   **/
  @ApiModelProperty(example = "null", value = "The maximum rating (inclusive) of content to return in feeds.  **DEPRECATED** - It's no longer recommended filtering content globally as apps can end up with pages without content, even the homepage. Instead using features like segmentation tags to target demographics like kids means content curation can be more thought out. ")
  public ClassificationSummary getMaxRatingContentFilter() {
    // Returns the stored ClassificationSummary instance itself; changes made through it affect
    // this object.
    return maxRatingContentFilter;
  }

  public void setMaxRatingContentFilter(ClassificationSummary maxRatingContentFilter) {
    this.maxRatingContentFilter = maxRatingContentFilter;
  }

  public ProfileDetail minRatingPlaybackGuard(ClassificationSummary minRatingPlaybackGuard) {
    this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    return this;
  }

  /**
   * The minumum rating (inclusive) of content where an account pin should be presented before entring playback.  **DEPRECATED** - The playback guard is now defined at the account level, where an account pin also exists. This is then applied across all profiles. 
   *
   * @return minRatingPlaybackGuard
   **/
  @ApiModelProperty(example = "null", value = "The minumum rating (inclusive) of content where an account pin should be presented before entring playback.  **DEPRECATED** - The playback guard is now defined at the account level, where an account pin also exists. This is then applied across all profiles. ")
  public ClassificationSummary getMinRatingPlaybackGuard() {
    return minRatingPlaybackGuard;
  }

  public void setMinRatingPlaybackGuard(ClassificationSummary minRatingPlaybackGuard) {
    this.minRatingPlaybackGuard = minRatingPlaybackGuard;
  }

  public ProfileDetail languageCode(String languageCode) {
    this.languageCode = languageCode;
    return this;
  }

  /**
   * The code of the preferred ui language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes 
   *
   * @return languageCode
   **/
  @ApiModelProperty(example = "null", value = "The code of the preferred ui language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes ")
  public String getLanguageCode() {
    return languageCode;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  public ProfileDetail playbackLanguageCode(String playbackLanguageCode) {
    this.playbackLanguageCode = playbackLanguageCode;
    return this;
  }

  /**
   * The code of the preferred playback language. 
   *
   * @return playbackLanguageCode
   **/
  @ApiModelProperty(example = "null", value = "The code of the preferred playback language. ")
  public String getPlaybackLanguageCode() {
    return playbackLanguageCode;
  }

  public void setPlaybackLanguageCode(String playbackLanguageCode) {
    this.playbackLanguageCode = playbackLanguageCode;
  }

  public ProfileDetail maturity(String maturity) {
    this.maturity = maturity;
    return this;
  }

  /**
   * Profile maturity code. 
   *
   * @return maturity
   **/
  @ApiModelProperty(example = "null", value = "Profile maturity code. ")
  public String getMaturity() {
    return maturity;
  }

  public void setMaturity(String maturity) {
    this.maturity = maturity;
  }

  public ProfileDetail maturityLabel(String maturityLabel) {
    this.maturityLabel = maturityLabel;
    return this;
  }

  /**
   * Profile maturity name translated based on requested language. 
   *
   * @return maturityLabel
   **/
  @ApiModelProperty(example = "null", value = "Profile maturity name translated based on requested language. ")
  public String getMaturityLabel() {
    return maturityLabel;
  }

  public void setMaturityLabel(String maturityLabel) {
    this.maturityLabel = maturityLabel;
  }

  /**
   * Like the other collection fluent methods, this keeps the given map by reference, and a null
   * argument makes putWatchedItem throw.
   */
  public ProfileDetail watched(Map<String, Watched> watched) {
    this.watched = watched;
    return this;
  }

  public ProfileDetail putWatchedItem(String key, Watched watchedItem) {
    // Delegates to the current map's put, so an existing entry with the same key is overwritten,
    // not duplicated.
    this.watched.put(key, watchedItem);
    return this;
  }


  /**
   * A map of watched itemIds => last watched position
   *
   * @return watched
   **/
  @ApiModelProperty(example = "null", required = true, value = "A map of watched itemIds => last watched position")
  public Map<String, Watched> getWatched() {
    return watched;
  }

  public void setWatched(Map<String, Watched> watched) {
    this.watched = watched;
  }

  public ProfileDetail rated(Map<String, Integer> rated) {
    this.rated = rated;
    return this;
  }

  public ProfileDetail putRatedItem(String key, Integer ratedItem) {
    // Overwrites any earlier rating stored under the same key. The Integer value is boxed, so null
    // can be stored as a rating.
    this.rated.put(key, ratedItem);
    return this;
  }

  /**
   * A map of rated itemIds => rating out of 10
   *
   * @return rated
   **/
  @ApiModelProperty(example = "null", required = true, value = "A map of rated itemIds => rating out of 10")
  public Map<String, Integer> getRated() {
    return rated;
  }

  public void setRated(Map<String, Integer> rated) {
    this.rated = rated;
  }

  public ProfileDetail bookmarked(Map<String, org.joda.time.DateTime> bookmarked) {
    this.bookmarked = bookmarked;
    return this;
  }

  public ProfileDetail putBookmarkedItem(String key, org.joda.time.DateTime bookmarkedItem) {
    // Overwrites any earlier date stored under the same key in the current map.
    this.bookmarked.put(key, bookmarkedItem);
    return this;
  }

  /**
   * A map of bookmarked itemIds => created date
   *
   * @return bookmarked
   **/
  @ApiModelProperty(example = "null", required = true, value = "A map of bookmarked itemIds => created date")
  public Map<String, org.joda.time.DateTime> getBookmarked() {
    return bookmarked;
  }

  public void setBookmarked(Map<String, org.joda.time.DateTime> bookmarked) {
    this.bookmarked = bookmarked;
  }

  public ProfileDetail subscriptions(List<Subscription> subscriptions) {
    this.subscriptions = subscriptions;
    return this;
  }

  public ProfileDetail addSubscriptionsItem(Subscription subscriptionsItem) {
    // Appends to the current subscriptions list, so the same caveats as addSegmentsItem apply if
    // the list was replaced with null or an unmodifiable list.
    this.subscriptions.add(subscriptionsItem);
    return this;
  }

  /**
   * The list of subscriptions, if any, the account has signed up to.
   *
   * @return subscriptions
   **/
  @ApiModelProperty(example = "null", value = "The list of subscriptions, if any, the account has signed up to.")
  public List<Subscription> getSubscriptions() {
    return subscriptions;
  }

  public void setSubscriptions(List<Subscription> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public ProfileDetail subscriptionCode(String subscriptionCode) {
    this.subscriptionCode = subscriptionCode;
    return this;
  }

  /**
   * The active subscription code for an account. The value of this should be passed to any endpoints accepting a `sub` query parameter. 
   *
   * @return subscriptionCode
   **/
  @ApiModelProperty(example = "null", value = "The active subscription code for an account. The value of this should be passed to any endpoints accepting a `sub` query parameter. ")
  public String getSubscriptionCode() {
    return subscriptionCode;
  }

  public void setSubscriptionCode(String subscriptionCode) {
    this.subscriptionCode = subscriptionCode;
  }


  @Override
  public boolean equals(Object o) {
    // A fast path: an object always equals itself, so the field-by-field comparison is skipped.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, not instanceof, so an instance of a subclass never equals a
    // plain ProfileDetail, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfileDetail profileDetail = (ProfileDetail) o;
    // Objects.equals treats two nulls as equal and calls equals otherwise, so the lists are
    // compared element by element in order, and the maps by their entry sets whatever the
    // iteration order.
    return Objects.equals(this.id, profileDetail.id) &&
        Objects.equals(this.name, profileDetail.name) &&
        Objects.equals(this.pinEnabled, profileDetail.pinEnabled) &&
        Objects.equals(this.purchaseEnabled, profileDetail.purchaseEnabled) &&
        Objects.equals(this.color, profileDetail.color) &&
        Objects.equals(this.segments, profileDetail.segments) &&
        Objects.equals(this.isActive, profileDetail.isActive) &&
        Objects.equals(this.marketingEnabled, profileDetail.marketingEnabled) &&
        Objects.equals(this.maxRatingContentFilter, profileDetail.maxRatingContentFilter) &&
        Objects.equals(this.minRatingPlaybackGuard, profileDetail.minRatingPlaybackGuard) &&
        Objects.equals(this.languageCode, profileDetail.languageCode) &&
        Objects.equals(this.playbackLanguageCode, profileDetail.playbackLanguageCode) &&
        Objects.equals(this.maturity, profileDetail.maturity) &&
        Objects.equals(this.maturityLabel, profileDetail.maturityLabel) &&
        Objects.equals(this.watched, profileDetail.watched) &&
        Objects.equals(this.rated, profileDetail.rated) &&
        Objects.equals(this.bookmarked, profileDetail.bookmarked) &&
        Objects.equals(this.subscriptions, profileDetail.subscriptions) &&
        Objects.equals(this.subscriptionCode, profileDetail.subscriptionCode);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal profiles always get equal
    // hash codes. Because the lists and maps are mutable, changing one while the profile sits in a
    // HashSet or serves as a HashMap key leaves it in the wrong bucket.
    return Objects.hash(id, name, pinEnabled, purchaseEnabled, color, segments, isActive, marketingEnabled, maxRatingContentFilter, minRatingPlaybackGuard, languageCode, playbackLanguageCode, maturity, maturityLabel, watched, rated, bookmarked, subscriptions, subscriptionCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output has one labelled line per field inside braces, for example a line reading "
    // id: p1" for a profile whose id is p1.
    sb.append("class ProfileDetail {\n");

    // Each value goes through toIndentedString so a nested object whose own toString spans several
    // lines stays indented under its label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    pinEnabled: ").append(toIndentedString(pinEnabled)).append("\n");
    sb.append("    purchaseEnabled: ").append(toIndentedString(purchaseEnabled)).append("\n");
    sb.append("    color: ").append(toIndentedString(color)).append("\n");
    sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    sb.append("    marketingEnabled: ").append(toIndentedString(marketingEnabled)).append("\n");
    sb.append("    maxRatingContentFilter: ").append(toIndentedString(maxRatingContentFilter)).append("\n");
    sb.append("    minRatingPlaybackGuard: ").append(toIndentedString(minRatingPlaybackGuard)).append("\n");
    sb.append("    languageCode: ").append(toIndentedString(languageCode)).append("\n");
    sb.append("    playbackLanguageCode: ").append(toIndentedString(playbackLanguageCode)).append("\n");
    sb.append("    maturity: ").append(toIndentedString(maturity)).append("\n");
    sb.append("    maturityLabel: ").append(toIndentedString(maturityLabel)).append("\n");
    sb.append("    watched: ").append(toIndentedString(watched)).append("\n");
    sb.append("    rated: ").append(toIndentedString(rated)).append("\n");
    sb.append("    bookmarked: ").append(toIndentedString(bookmarked)).append("\n");
    sb.append("    subscriptions: ").append(toIndentedString(subscriptions)).append("\n");
    sb.append("    subscriptionCode: ").append(toIndentedString(subscriptionCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested value "a\nb" becomes "a\n    b" and its
    // second line lines up under the label.
    return o.toString().replace("\n", "\n    ");
  }

    /**
     * Writes all nineteen fields by position with writeValue and ignores flags. Each value,
     * including every element of the lists and maps, must be a type Parcel.writeValue can marshal,
     * or the call throws a RuntimeException at run time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(pinEnabled);
        dest.writeValue(purchaseEnabled);
        dest.writeValue(color);
        // A null list is written as a null marker, so the receiving side gets null rather than an
        // empty list.
        dest.writeValue(segments);
        dest.writeValue(isActive);
        dest.writeValue(marketingEnabled);
        // The classification objects go through writeValue too, which records their class so that
        // the constructor's readValue can rebuild them with the matching class loader.
        dest.writeValue(maxRatingContentFilter);
        dest.writeValue(minRatingPlaybackGuard);
        dest.writeValue(languageCode);
        dest.writeValue(playbackLanguageCode);
        dest.writeValue(maturity);
        dest.writeValue(maturityLabel);
        dest.writeValue(watched);
        dest.writeValue(rated);
        dest.writeValue(bookmarked);
        dest.writeValue(subscriptions);
        dest.writeValue(subscriptionCode);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
