/*
 * Describes one entitlement to content: how it may be delivered, its resolution and kind of
 * ownership, play, download and period limits, key dates, usage counters, and the item and plan it
 * covers. Gson maps JSON keys through @SerializedName, including on the enum constants, whose
 * annotated names are the values on the wire. Each field has a fluent setter returning this, a
 * getter and a plain setter, and the two list fields also have add methods. writeToParcel writes
 * all twenty fields in a fixed order and the Parcel constructor reads them back in that order, so
 * the two must always be edited together.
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

/**
 * Entitlement
 */

public class Entitlement implements Parcelable {
  /**
   * Delivery methods for the entitlement.
   */

  public enum DeliveryTypeEnum {
    /**
     * Gson reads and writes the annotated text rather than the constant name. A JSON value that
     * matches no constant leaves deliveryType null instead of raising an error.
     */
    @SerializedName("Stream")
    STREAM("Stream"),

    @SerializedName("Download")
    DOWNLOAD("Download"),

    @SerializedName("StreamOrDownload")
    STREAMORDOWNLOAD("StreamOrDownload"),

    @SerializedName("ProgressiveDownload")
    PROGRESSIVEDOWNLOAD("ProgressiveDownload"),

    @SerializedName("None")
    NONE("None");

    /**
     * Holds the same text as the serialized name, so toString yields the wire value:
     * STREAMORDOWNLOAD prints as StreamOrDownload, not as its constant name.
     */
    private String value;

    DeliveryTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Stays null until it is set or filled from JSON, so readers must handle a missing delivery
   * type.
   */
  @SerializedName("deliveryType")
  private DeliveryTypeEnum deliveryType = null;


  /**
   * Starts as an empty list so addScopesItem works on a freshly constructed object. The fluent
   * setter, plain setter and getter all hand over this same list reference rather than a copy.
   */
  @SerializedName("scopes")
  private List<String> scopes = new ArrayList<String>();

  /**
   * Resolution of the entitlement.
   */

  public enum ResolutionEnum {
    @SerializedName("SD")
    SD("SD"),

    /**
     * A constant name cannot contain a hyphen, so HD_720 reaches the wire value HD-720 through
     * this annotation and through its value field.
     */
    @SerializedName("HD-720")
    HD_720("HD-720"),

    @SerializedName("HD-1080")
    HD_1080("HD-1080"),

    @SerializedName("HD-4K")
    HD_4K("HD-4K"),

    @SerializedName("External")
    EXTERNAL("External"),

    @SerializedName("Unknown")
    UNKNOWN("Unknown");

    private String value;

    ResolutionEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("resolution")
  private ResolutionEnum resolution = null;

  /**
   * Kind of ownership the entitlement grants.
   */

  public enum OwnershipEnum {
    @SerializedName("Subscription")
    SUBSCRIPTION("Subscription"),

    @SerializedName("Free")
    FREE("Free"),

    @SerializedName("Rent")
    RENT("Rent"),

    @SerializedName("Own")
    OWN("Own"),

    /**
     * This NONE is a separate constant from DeliveryTypeEnum.NONE, although both serialize as
     * None.
     */
    @SerializedName("None")
    NONE("None");

    private String value;

    OwnershipEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("ownership")
  private OwnershipEnum ownership = null;

  /**
   * Every Integer limit and counter below starts null, so code unboxing one into an int must check
   * for null first or it throws NullPointerException.
   */
  @SerializedName("maxPlays")
  private Integer maxPlays = null;

  @SerializedName("maxDownloads")
  private Integer maxDownloads = null;

  @SerializedName("rentalPeriod")
  private Integer rentalPeriod = null;

  /**
   * Shares its unit, minutes, with rentalPeriod; the difference is only in when the period starts,
   * as the getters' comments describe.
   */
  @SerializedName("playPeriod")
  private Integer playPeriod = null;

  /**
   * Like scopes, this list starts empty so addExclusionRulesItem can append straight away.
   */
  @SerializedName("exclusionRules")
  private List<ExclusionRule> exclusionRules = new ArrayList<ExclusionRule>();

  @SerializedName("code")
  private String code = null;

  /**
   * The three dates are Joda DateTime values. A null activationDate is what marks an entitlement
   * as not yet activated.
   */
  @SerializedName("activationDate")
  private DateTime activationDate = null;

  @SerializedName("expirationDate")
  private DateTime expirationDate = null;

  @SerializedName("creationDate")
  private DateTime creationDate = null;

  @SerializedName("playCount")
  private Integer playCount = null;

  @SerializedName("remainingDownloads")
  private Integer remainingDownloads = null;

  @SerializedName("itemId")
  private String itemId = null;

  /**
   * The type of item this entitlement is for.
   */

  public enum ItemTypeEnum {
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
     * The wire value keeps the camel case customAsset while the constant is written CUSTOMASSET.
     */
    @SerializedName("customAsset")
    CUSTOMASSET("customAsset");

    private String value;

    ItemTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  @SerializedName("planId")
  private String planId = null;

  @SerializedName("mediaDuration")
  private Integer mediaDuration = null;

  @SerializedName("classification")
  private ClassificationSummary classification = null;

  /**
   * Leaves every scalar and enum field null and both lists empty; callers then fill them through
   * the fluent setters or through Gson.
   */
  public Entitlement() {}

  public Entitlement deliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

  /**
   * Get deliveryType
   *
   * @return deliveryType
   **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public DeliveryTypeEnum getDeliveryType() {
    return 
    deliveryType;
  }

  public void setDeliveryType(DeliveryTypeEnum 
    deliveryType) {
    this.deliveryType = 
    deliveryType;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through getScopes. Passing
   * null makes a later addScopesItem throw NullPointerException.
   */
  public Entitlement scopes(List<String> scopesList) {
    this.scopes = scopesList;
    return this;
  }

  /**
   * Appends to whichever list is stored at the time. That list may be one the caller passed in
   * earlier, and it must be modifiable: a list from Arrays.asList throws
   * UnsupportedOperationException here.
   */
  public Entitlement addScopesItem(String scopesItem) {
    this.scopes.add(scopesItem);
    return this;
  }

  /**
   * Get scopes
   * @return scopes
   **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<String> getScopes() {
    return scopes;
  }

  public void setScopes(List<String> scopesList) {
    this.scopes = scopesList;
  }

  public Entitlement resolution(ResolutionEnum resolution) {
    this.resolution = resolution;
    return this;
  }

  /**
   * Get resolution
   *
   * @return resolution
   **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public ResolutionEnum getResolution() {
    return resolution;
  }

  public void setResolution(ResolutionEnum resolution) {
    this.resolution = resolution;
  }

  public Entitlement ownership(OwnershipEnum ownership) {
    this.ownership = ownership;
    return this;
  }

  /**
   * Get ownership
   *
   * @return ownership
   **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public OwnershipEnum getOwnership() {
    return ownership;
  }

  public void setOwnership(OwnershipEnum ownership) {
    this.ownership = ownership;
  }

  public Entitlement maxPlays(Integer maxPlays) {
    this.maxPlays = maxPlays;
    return this;
  }

  /**
   * The maximum number of allowed plays.
   *
   * @return maxPlays
   **/
  @ApiModelProperty(example = "null", value = "The maximum number of allowed plays.")
  public Integer getMaxPlays() {
    return maxPlays;
  }

  public void setMaxPlays(Integer maxPlays) {
    this.maxPlays = maxPlays;
  }

  public Entitlement maxDownloads(Integer maxDownloads) {
    this.maxDownloads = maxDownloads;
    return this;
  }

  /**
   * The maximum number of allowed downloads.
   *
   * @return maxDownloads
   **/
  @ApiModelProperty(example = "null", value = "The maximum number of allowed downloads.")
  public Integer getMaxDownloads() {
    return maxDownloads;
  }

  public void setMaxDownloads(Integer maxDownloads) {
    this.maxDownloads = maxDownloads;
  }

  public Entitlement rentalPeriod( Integer rentalPeriod) {
    this.rentalPeriod = rentalPeriod;
    return this;
  }

  /**
   * The length of time in minutes which the rental will last once purchased.
   *
   * @return rentalPeriod
   **/
  @ApiModelProperty(example = "null", value = "The length of time in minutes which the rental will last once purchased.")
  public Integer getRentalPeriod() {
    return rentalPeriod;
  }

  public void setRentalPeriod(Integer rentalPeriod) {
    this.rentalPeriod = rentalPeriod;
  }

  public Entitlement playPeriod(Integer playPeriod) {
    this.playPeriod = playPeriod;
    return this;
  }

  /**
   * The length of time in minutes which the rental will last once played for the first time.
   *
   * @return playPeriod
   **/
  @ApiModelProperty(example = "null", value = "The length of time in minutes which the rental will last once played for the first time.")
  public Integer getPlayPeriod() {
    return playPeriod;
  }

  public void setPlayPeriod(Integer playPeriod) {
    this.playPeriod = playPeriod;
  }

  /**
   * Follows the same sharing rule as scopes: the given list is kept, not copied, and
   * addExclusionRulesItem needs it to be non-null and modifiable.
   */
  public Entitlement exclusionRules(List<ExclusionRule> exclusionRulesList) {
    this.exclusionRules = exclusionRulesList;
    return this;
  }

  public Entitlement addExclusionRulesItem(ExclusionRule exclusionRulesItem) {
    this.exclusionRules.add(exclusionRulesItem);
    return this;
  }

  /**
   * Any specific playback exclusion rules.
   *
   * @return exclusionRules
   **/
  @ApiModelProperty(example = "null", value = "Any specific playback exclusion rules.")
  public List<ExclusionRule> getExclusionRules() {
    return exclusionRules;
  }

  public void setExclusionRules(List<ExclusionRule> exclusionRulesList) {
    this.exclusionRules = exclusionRulesList;
  }

  public Entitlement code(String code) {
    this.code = code;
    return this;
  }

  /**
   * The subscription code needed to play the content.
   *
   * @return code
   **/
  @ApiModelProperty(example = "null", required = true, value = "The subscription code needed to play the content.")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Setting a date through the fluent setter or setActivationDate is the only way, in this class,
   * to turn a not-yet-activated entitlement into an activated one.
   */
  public Entitlement activationDate(DateTime activationDate) {
    this.activationDate = activationDate;
    return this;
  }

  /**
   * The date of activation. If no date is defined the entitlement has not be activated.
   *
   * @return activationDate
   **/
  @ApiModelProperty(example = "null", value = "The date of activation. If no date is defined the entitlement has not be activated.")
  public DateTime getActivationDate() {
    return activationDate;
  }

  public void setActivationDate(DateTime activationDate) {
    this.activationDate = activationDate;
  }

  public Entitlement expirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  /**
   * The date the entitlement expires.
   *
   * @return expirationDate
   **/
  @ApiModelProperty(example = "null", value = "The date the entitlement expires.")
  public DateTime getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
  }

  public Entitlement creationDate(DateTime creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  /**
   * The date the entitlement was created.
   *
   * @return creationDate
   **/
  @ApiModelProperty(example = "null", value = "The date the entitlement was created.")
  public DateTime getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(DateTime creationDate) {
    this.creationDate = creationDate;
  }

  public Entitlement playCount(Integer playCount) {
    this.playCount = playCount;
    return this;
  }

  /**
   * How many times the media has been played.
   *
   * @return playCount
   **/
  @ApiModelProperty(example = "null", value = "How many times the media has been played.")
  public Integer getPlayCount() {
    return playCount;
  }

  public void setPlayCount(Integer playCount) {
    this.playCount = playCount;
  }

  public Entitlement remainingDownloads( Integer remainingDownloads) {
    this.remainingDownloads = remainingDownloads;
    return this;
  }

  /**
   * How many more downloads of this media are available.
   *
   * @return remainingDownloads
   **/
  @ApiModelProperty(example = "null", value = "How many more downloads of this media are available.")
  public Integer getRemainingDownloads() {
    return remainingDownloads;
  }

  public void setRemainingDownloads(Integer remainingDownloads) {
    this.remainingDownloads = remainingDownloads;
  }

  public Entitlement itemId(String itemId) {
    this.itemId = itemId;
    return this;
  }

  /**
   * The id of the item this entitlement is for.
   *
   * @return itemId
   **/
  @ApiModelProperty(example = "null", value = "The id of the item this entitlement is for.")
  public String getItemId() {
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public Entitlement itemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
    return this;
  }

  /**
   * The type of item this entitlement is for.
   *
   * @return itemType
   **/
  @ApiModelProperty(example = "null", value = 
  "The type of item this entitlement is for.")
  public ItemTypeEnum getItemType() {
    return 
    itemType;
  }

  public void setItemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
  }

  public Entitlement planId(String planId) {
    this.planId = planId;
    return this;
  }

  /**
   * The id of the plan this entitlement is for.
   *
   * @return planId
   **/
  @ApiModelProperty(example = "null", value = "The id of the plan this entitlement is for.")
  public String getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  public Entitlement  mediaDuration(Integer mediaDuration) {
    this.mediaDuration = mediaDuration;
    return this;
  }

  /**
   * The duration of the entitled media.
   *
   * @return mediaDuration
   **/
  @ApiModelProperty(example = "null", value = "The duration of the entitled media.")
  public Integer getMediaDuration() {
    return mediaDuration;
  }

  public void setMediaDuration(Integer mediaDuration) {
    this.mediaDuration = mediaDuration;
  }

  public Entitlement classification(ClassificationSummary classification) {
    this.classification = classification;
    return this;
  }

  /**
   * The classification of the entitled item.
   *
   * @return classification
   **/
  @ApiModelProperty(example = "null", value = "The classification of the entitled item.")
  public ClassificationSummary getClassification() {
    return classification;
  }

  public void setClassification(ClassificationSummary classification) {
    this.classification = classification;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing runtime classes means an instance of a subclass is never equal to an Entitlement,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Entitlement entitlement = (Entitlement) o;
    // Compares all twenty fields with Objects.equals, so two nulls match. Lists compare element by
    // element in order, so the same scopes in another order are unequal. Joda DateTime equality
    // also checks the time zone, so the same instant stored in two zones makes two entitlements
    // unequal.
    return Objects.equals(this.deliveryType, entitlement.deliveryType) &&
        Objects.equals(this.scopes, entitlement.scopes) &&
        Objects.equals(this.resolution, entitlement.resolution) &&
        Objects.equals(this.ownership, entitlement.ownership) &&
        Objects.equals(this.maxPlays, entitlement.maxPlays) &&
        Objects.equals(this.maxDownloads, entitlement.maxDownloads) &&
        Objects.equals(this.rentalPeriod, entitlement.rentalPeriod) &&
        Objects.equals(this.playPeriod, entitlement.playPeriod) &&
        Objects.equals(this.exclusionRules, entitlement.exclusionRules) &&
        Objects.equals(this.code, entitlement.code) &&
        Objects.equals(this.activationDate, entitlement.activationDate) &&
        Objects.equals(this.expirationDate, entitlement.expirationDate) &&
        Objects.equals(this.creationDate, entitlement.creationDate) &&
        Objects.equals(this.playCount, entitlement.playCount) &&
        Objects.equals(this.remainingDownloads, entitlement.remainingDownloads) &&
        Objects.equals(this.itemId, entitlement.itemId) &&
        Objects.equals(this.itemType, entitlement.itemType) &&
        Objects.equals(this.planId, entitlement.planId) &&
        Objects.equals(this.mediaDuration, entitlement.mediaDuration) &&
        Objects.equals(this.classification, entitlement.classification);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, so equal entitlements share a hash. The
    // lists are mutable and shared, so changing one after the entitlement is placed in a HashSet
    // or used as a map key changes its hash and the entry can no longer be found.
    return Objects.hash(deliveryType, scopes, resolution, ownership, maxPlays, maxDownloads, rentalPeriod, playPeriod,
        exclusionRules, code, activationDate, expirationDate, creationDate, playCount, remainingDownloads, itemId,
        itemType, planId, mediaDuration, classification);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Entitlement {\n");
    
    sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
    // A list prints on one line in its own bracket form, e.g. [a, b]; an empty scopes list prints
    // as [].
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
    sb.append("    ownership: ").append(toIndentedString(ownership)).append("\n");
    sb.append("    maxPlays: ").append(toIndentedString(maxPlays)).append("\n");
    sb.append("    maxDownloads: ").append(toIndentedString(maxDownloads)).append("\n");
    sb.append("    rentalPeriod: ").append(toIndentedString(rentalPeriod)).append("\n");
    sb.append("    playPeriod: ").append(toIndentedString(playPeriod)).append("\n");
    sb.append("    exclusionRules: ").append(toIndentedString(exclusionRules)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    activationDate: ").append(toIndentedString(activationDate)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    creationDate: ").append(toIndentedString(creationDate)).append("\n");
    sb.append("    playCount: ").append(toIndentedString(playCount)).append("\n");
    sb.append("    remainingDownloads: ").append(toIndentedString(remainingDownloads)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    mediaDuration: ").append(toIndentedString(mediaDuration)).append("\n");
    // The classification is printed through its own toString, and toIndentedString shifts any
    // extra lines of that output by four spaces.
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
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
    // Puts four spaces after each line break, so a nested value printed as "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }" and sits one level deeper than its label.
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Parcelable contents
   */
  public int describeContents() {  return 0;}
  
  /**
   * Write parcel
   */
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each entry with its kind. Strings and Integers are written directly, lists
    // are written element by element, and enums and DateTime go through Java serialization. A null
    // field is written as a null marker and comes back as null.
    dest.writeValue(deliveryType);
    dest.writeValue(scopes);
    dest.writeValue(resolution);
    dest.writeValue(ownership);
    dest.writeValue(maxPlays);
    dest.writeValue(maxDownloads);
    dest.writeValue(rentalPeriod);
    dest.writeValue(playPeriod);
    dest.writeValue(exclusionRules);
    dest.writeValue(code);
    dest.writeValue(activationDate);
    dest.writeValue(expirationDate);
    dest.writeValue(creationDate);
    dest.writeValue(playCount);
    dest.writeValue(remainingDownloads);
    dest.writeValue(itemId);
    dest.writeValue(itemType);
    dest.writeValue(planId);
    dest.writeValue(mediaDuration);
    // The twenty writes above form the wire order. Adding a field means inserting its write and
    // its read at the same position in both methods.
    dest.writeValue(classification);
  }

  /**
   * Parcelable read
   */
  Entitlement(Parcel in) {
    // Reads in exactly the write order. A mismatch between two fields of different types shows up
    // as a ClassCastException, but swapping two same-type fields, such as maxPlays and
    // maxDownloads, silently exchanges their values.
    deliveryType = (DeliveryTypeEnum) in.readValue(null);
    // The cast to List<String> is unchecked, so element types are not verified until an element is
    // used.
    scopes = (List<String>) in.readValue(null);
    resolution = (ResolutionEnum) in.readValue(null);
    ownership = (OwnershipEnum) in.readValue(null);
    maxPlays = (Integer) in.readValue(null);
    maxDownloads = (Integer) in.readValue(null);
    rentalPeriod = (Integer) in.readValue(null);
    playPeriod = (Integer) in.readValue(null);
    // A class loader is passed for values of model or library types so the Parcel can locate their
    // classes while rebuilding them. The plain String and Integer entries pass null.
    exclusionRules = (List<ExclusionRule>) in.readValue(ExclusionRule.class.getClassLoader());
    code = (String) in.readValue(null);
    activationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    expirationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    creationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    playCount = (Integer) in.readValue(null);
    remainingDownloads = (Integer) in.readValue(null);
    itemId = (String) in.readValue(null);
    itemType = (ItemTypeEnum) in.readValue(null);
    planId = (String) in.readValue(null);
    mediaDuration = (Integer) in.readValue(null);
    classification = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
  }

  /**
   * Android finds this static field by name to recreate entitlements from a Parcel. newArray only
   * allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<Entitlement> CREATOR = new Parcelable.Creator<Entitlement>() {
    public Entitlement createFromParcel(Parcel in) {
      return new Entitlement(in);

    }
    public Entitlement[] newArray(int size) {
      return new Entitlement[size];

    }
  };
}
