/*
 * Holds the rights attached to an offer or entitlement: how content is delivered, at what
 * resolution, under which ownership model, with optional play, download and time limits, scope
 * strings, exclusion rules and a code. Gson fills the fields from JSON using the SerializedName
 * keys, including the string forms of the three nested enums. writeToParcel writes the ten fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. Fluent setters return the same instance so calls can be chained, while plain
 * getters and setters give bean-style access.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The base type for both Offer and Entitlement.
 */
@ApiModel(description = "The base type for both Offer and Entitlement.")
public class OfferRights implements Parcelable {
  
  /**
   * Gets or Sets deliveryType
   */
  public enum DeliveryTypeEnum {
    /**
     * Gson maps the JSON string named in the annotation to this constant and back, so the JSON
     * text must match it exactly, case included.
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

    private String value;

    /**
     * Each constant keeps its JSON string beside its Java name, because the two forms can differ
     * and toString must return the JSON form.
     */
    DeliveryTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the JSON string, so STREAMORDOWNLOAD prints as "StreamOrDownload" rather than as
      // the constant name.
      return String.valueOf(value);
    }
  }
  @SerializedName("deliveryType")
  private DeliveryTypeEnum deliveryType = null;

  /**
   * Starts as an empty list rather than null so addScopesItem can append on a freshly constructed
   * object; if scopes or setScopes later stores null, the next addScopesItem throws
   * NullPointerException.
   */
  @SerializedName("scopes")
  private List<String> scopes = new ArrayList<String>();

  /**
   * Gets or Sets resolution
   */
  public enum ResolutionEnum {
    @SerializedName("SD")
    SD("SD"),
    
    /**
     * "HD-720" cannot be a Java identifier, so the constant is HD_720, and only the annotation and
     * toString carry the hyphen.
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
   * Gets or Sets ownership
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
   * The four limits are boxed Integers so that null can stand for a value absent from the JSON,
   * which is distinct from zero.
   */
  @SerializedName("maxPlays")
  private Integer maxPlays = null;

  @SerializedName("maxDownloads")
  private Integer maxDownloads = null;

  @SerializedName("rentalPeriod")
  private Integer rentalPeriod = null;

  @SerializedName("playPeriod")
  private Integer playPeriod = null;

  /**
   * Empty by default for the same reason as scopes, so addExclusionRulesItem works on a new
   * object.
   */
  @SerializedName("exclusionRules")
  private List<ExclusionRule> exclusionRules = new ArrayList<ExclusionRule>();

  @SerializedName("code")
  private String code = null;

  public OfferRights() {
  }

  /**
   * Parcelling part
   */
  OfferRights(Parcel in) {
    // Reads must follow the exact order of writeToParcel; swapping two lines would cast, say, a
    // List into an enum and fail with ClassCastException. readValue returns Object, so each result
    // is cast, and a field written as null comes back as null.
    this.deliveryType = (DeliveryTypeEnum) in.readValue(null);
    this.scopes = (List<String>) in.readValue(null);
    this.resolution = (ResolutionEnum) in.readValue(null);
    this.ownership = (OwnershipEnum) in.readValue(null);
    this.maxPlays = (Integer) in.readValue(null);
    this.maxDownloads = (Integer) in.readValue(null);
    this.rentalPeriod = (Integer) in.readValue(null);
    this.playPeriod = (Integer) in.readValue(null);
    // The ExclusionRule class loader is passed so elements of that type can be resolved when the
    // list is read back; the other fields hold platform or enum types and are read with null.
    this.exclusionRules = (List<ExclusionRule>) in.readValue(ExclusionRule.class.getClassLoader());
    this.code = (String) in.readValue(null);
  }

  /**
   * Sets the field and returns this, so new
   * OfferRights().deliveryType(DeliveryTypeEnum.STREAM).maxPlays(3) yields one object with both
   * values set.
   */
  public OfferRights deliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

   /**
   * Get deliveryType
   * @return deliveryType
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public DeliveryTypeEnum getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
  }

  public OfferRights scopes(List<String> scopes) {
    // Stores the caller's list reference without copying it, so later changes to that list show up
    // in this object and in its equals and hashCode.
    this.scopes = scopes;
    return this;
  }

  public OfferRights addScopesItem(String scopesItem) {
    // Appends to whatever list is currently held, which also changes a list passed in earlier
    // through scopes or setScopes.
    this.scopes.add(scopesItem);
    return this;
  }

   /**
   * Get scopes
   * @return scopes
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<String> getScopes() {
    // Returns the live list, so a caller that modifies it modifies this object.
    return scopes;
  }

  public void setScopes(List<String> scopes) {
    this.scopes = scopes;
  }

  public OfferRights resolution(ResolutionEnum resolution) {
    this.resolution = resolution;
    return this;
  }

   /**
   * Get resolution
   * @return resolution
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public ResolutionEnum getResolution() {
    return resolution;
  }

  public void setResolution(ResolutionEnum resolution) {
    this.resolution = resolution;
  }

  public OfferRights ownership(OwnershipEnum ownership) {
    this.ownership = ownership;
    return this;
  }

   /**
   * Get ownership
   * @return ownership
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public OwnershipEnum getOwnership() {
    return ownership;
  }

  public void setOwnership(OwnershipEnum ownership) {
    this.ownership = ownership;
  }

  public OfferRights maxPlays(Integer maxPlays) {
    this.maxPlays = maxPlays;
    return this;
  }

   /**
   * The maximum number of allowed plays.
   * @return maxPlays
  **/
  @ApiModelProperty(example = "null", value = "The maximum number of allowed plays.")
  public Integer getMaxPlays() {
    return maxPlays;
  }

  public void setMaxPlays(Integer maxPlays) {
    this.maxPlays = maxPlays;
  }

  public OfferRights maxDownloads(Integer maxDownloads) {
    this.maxDownloads = maxDownloads;
    return this;
  }

   /**
   * The maximum number of allowed downloads.
   * @return maxDownloads
  **/
  @ApiModelProperty(example = "null", value = "The maximum number of allowed downloads.")
  public Integer getMaxDownloads() {
    return maxDownloads;
  }

  public void setMaxDownloads(Integer maxDownloads) {
    this.maxDownloads = maxDownloads;
  }

  public OfferRights rentalPeriod(Integer rentalPeriod) {
    this.rentalPeriod = rentalPeriod;
    return this;
  }

   /**
   * The length of time in minutes which the rental will last once purchased.
   * @return rentalPeriod
  **/
  @ApiModelProperty(example = "null", value = "The length of time in minutes which the rental will last once purchased.")
  public Integer getRentalPeriod() {
    return rentalPeriod;
  }

  public void setRentalPeriod(Integer rentalPeriod) {
    this.rentalPeriod = rentalPeriod;
  }

  public OfferRights playPeriod(Integer playPeriod) {
    this.playPeriod = playPeriod;
    return this;
  }

   /**
   * The length of time in minutes which the rental will last once played for the first time.
   * @return playPeriod
  **/
  @ApiModelProperty(example = "null", value = "The length of time in minutes which the rental will last once played for the first time.")
  public Integer getPlayPeriod() {
    return playPeriod;
  }

  public void setPlayPeriod(Integer playPeriod) {
    this.playPeriod = playPeriod;
  }

  public OfferRights exclusionRules(List<ExclusionRule> exclusionRules) {
    this.exclusionRules = exclusionRules;
    return this;
  }

  public OfferRights addExclusionRulesItem(ExclusionRule exclusionRulesItem) {
    this.exclusionRules.add(exclusionRulesItem);
    return this;
  }

   /**
   * Any specific playback exclusion rules.
   * @return exclusionRules
  **/
  @ApiModelProperty(example = "null", value = "Any specific playback exclusion rules.")
  public List<ExclusionRule> getExclusionRules() {
    return exclusionRules;
  }

  public void setExclusionRules(List<ExclusionRule> exclusionRules) {
    this.exclusionRules = exclusionRules;
  }

  public OfferRights code(String code) {
    this.code = code;
    return this;
  }

   /**
   * The subscription code needed to play the content.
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
   * Two objects are equal only when they have exactly the same runtime class and all ten fields
   * match by Objects.equals; lists compare element by element in order, and two nulls count as
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfferRights offerRights = (OfferRights) o;
    return Objects.equals(this.deliveryType, offerRights.deliveryType) &&
        Objects.equals(this.scopes, offerRights.scopes) &&
        Objects.equals(this.resolution, offerRights.resolution) &&
        Objects.equals(this.ownership, offerRights.ownership) &&
        Objects.equals(this.maxPlays, offerRights.maxPlays) &&
        Objects.equals(this.maxDownloads, offerRights.maxDownloads) &&
        Objects.equals(this.rentalPeriod, offerRights.rentalPeriod) &&
        Objects.equals(this.playPeriod, offerRights.playPeriod) &&
        Objects.equals(this.exclusionRules, offerRights.exclusionRules) &&
        Objects.equals(this.code, offerRights.code);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hash codes;
    // changing a field after the object is used as a hash key changes its hash.
    return Objects.hash(deliveryType, scopes, resolution, ownership, maxPlays, maxDownloads, rentalPeriod, playPeriod, exclusionRules, code);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfferRights {\n");
    
    // Each value goes through toIndentedString so that multi-line text from nested objects stays
    // indented under its field label.
    sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
    sb.append("    ownership: ").append(toIndentedString(ownership)).append("\n");
    sb.append("    maxPlays: ").append(toIndentedString(maxPlays)).append("\n");
    sb.append("    maxDownloads: ").append(toIndentedString(maxDownloads)).append("\n");
    sb.append("    rentalPeriod: ").append(toIndentedString(rentalPeriod)).append("\n");
    sb.append("    playPeriod: ").append(toIndentedString(playPeriod)).append("\n");
    sb.append("    exclusionRules: ").append(toIndentedString(exclusionRules)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Four spaces are inserted after every newline, so the text "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }": its later lines move one level deeper, and the first line
    // stays beside its label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
  * Parcelling part
  **/
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // writeValue records a type tag before each value, and enum fields go out as Serializable
    // values; this order is the contract the Parcel constructor reads by, so a new field must take
    // the same position in both.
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
  }

  public static final Parcelable.Creator<OfferRights> CREATOR = new Parcelable.Creator<OfferRights>() {
    @Override
    public OfferRights createFromParcel(Parcel in) {
      // Rebuilds an instance through the package-private Parcel constructor; Android looks up this
      // static CREATOR field by name when it unparcels the class.
      return new OfferRights(in);
    }

    @Override
    public OfferRights[] newArray(int size) {
      // Returns a typed array of the requested size with every slot null, for parcels that carry
      // arrays of this class.
      return new OfferRights[size];
    }
  };
}
