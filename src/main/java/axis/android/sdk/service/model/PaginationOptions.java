/*
 * Holds the paging, sorting and filtering options of a list request or response as six nullable
 * fields, each mapped to a JSON key by Gson's SerializedName annotations. Every field has a fluent
 * method that sets it and returns this for chaining, plus a plain getter and setter. equals,
 * hashCode and toString all cover the same six fields, so a new field has to be added to each of
 * them. The object can be passed between Android components as a Parcel, and the Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PaginationOptions  implements Parcelable {
  /**
   * Null means the option is unset, and the getter returns that null as is, so a caller that
   * unboxes it straight to int gets a NullPointerException.
   */
  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * The applied sort order if any.
   */
  public enum OrderEnum {
    @SerializedName("asc")
    ASC("asc"),
    @SerializedName("desc")
    DESC("desc");

    private String value;

    OrderEnum(String value) {
      this.value = value;
    }
    /**
     * Returns the wire string, so DESC prints as "desc" rather than "DESC", and the outer toString
     * therefore shows the JSON form of the value.
     */
    public String toString() {
      return String.valueOf(value);
    }
  }
  @SerializedName("order")
  private OrderEnum order = null;

  /**
   * The applied sort ordering property if any.
   */
  public enum OrderByEnum {
    /**
     * The JSON values contain hyphens, which Java identifiers cannot, so each constant name
     * differs from its wire value and SerializedName carries the mapping, for example
     * "release-year" to RELEASE_YEAR.
     */
    @SerializedName("a-z")
    A_Z("a-z"),
    @SerializedName("release-year")
    RELEASE_YEAR("release-year"),
    @SerializedName("date-added")
    DATE_ADDED("date-added");

    private String value;

    OrderByEnum(String value) {
      this.value = value;
    }
    public String toString() {
      return String.valueOf(value);
    }
  }
  @SerializedName("orderBy")
  private OrderByEnum orderBy = null;

  /**
   * Kept as free text rather than an enum, so nothing here checks the rating value.
   */
  @SerializedName("maxRating")
  private String maxRating = null;

  /**
   * Specific item type filter.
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
     * The wire value is camel-case "customAsset", which does not match the constant name, so only
     * the annotation links the two.
     */
    @SerializedName("customAsset")
    CUSTOMASSET("customAsset");

    private String value;

    ItemTypeEnum(String value) {
      this.value = value;
    }
    public String toString() {
      return String.valueOf(value);
    }
  }
  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  @SerializedName("completed")
  private Boolean completed = null;

  /**
   * Returning this lets a caller build options in one expression, for example new
   * PaginationOptions().pageSize(20).order(OrderEnum.ASC).
   */
  public PaginationOptions pageSize(Integer pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * The number of items to return in a list page.
   * @return pageSize
  **/
  @ApiModelProperty(example = "null", value = "The number of items to return in a list page.")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public PaginationOptions order(OrderEnum order) {
    this.order = order;
    return this;
  }

   /**
   * The applied sort order if any.
   * @return order
  **/
  @ApiModelProperty(example = "null", value = "The applied sort order if any.")
  public OrderEnum getOrder() {
    return order;
  }

  public void setOrder(OrderEnum order) {
    this.order = order;
  }

  public PaginationOptions orderBy(OrderByEnum orderBy) {
    this.orderBy = orderBy;
    return this;
  }

   /**
   * The applied sort ordering property if any.
   * @return orderBy
  **/
  @ApiModelProperty(example = "null", value = "The applied sort ordering property if any.")
  public OrderByEnum getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(OrderByEnum orderBy) {
    this.orderBy = orderBy;
  }

  public PaginationOptions maxRating(String maxRating) {
    this.maxRating = maxRating;
    return this;
  }

   /**
   * The maximum rating (inclusive) of items returned, e.g. &#39;AUOFLC-PG&#39;.
   * @return maxRating
  **/
  @ApiModelProperty(example = "null", value = "The maximum rating (inclusive) of items returned, e.g. 'AUOFLC-PG'.")
  public String getMaxRating() {
    return maxRating;
  }

  public void setMaxRating(String maxRating) {
    this.maxRating = maxRating;
  }

  public PaginationOptions itemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
    return this;
  }

   /**
   * Specific item type filter.
   * @return itemType
  **/
  @ApiModelProperty(example = "null", value = "Specific item type filter.")
  public ItemTypeEnum getItemType() {
    return itemType;
  }

  public void setItemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
  }

  public PaginationOptions completed(Boolean completed) {
    this.completed = completed;
    return this;
  }

   /**
    * Items filtered by whether they've been fully watched or not.  Only available on the `/account/profile/watched/list` endpoint currently. 
    *
    * @return completed
   **/
  @ApiModelProperty(example = "null", value = "Items filtered by whether they've been fully watched or not.  Only available on the `/account/profile/watched/list` endpoint currently. ")
  public Boolean getCompleted() {
    return completed;
   }

   public void setCompleted(Boolean completed) {
     this.completed = completed;
   }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison, rather than instanceof, means an instance of a subclass is never
    // equal to a plain PaginationOptions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaginationOptions paginationOptions = (PaginationOptions) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with no options set compare
    // equal.
    return Objects.equals(this.pageSize, paginationOptions.pageSize) &&
        Objects.equals(this.order, paginationOptions.order) &&
        Objects.equals(this.orderBy, paginationOptions.orderBy) &&
        Objects.equals(this.maxRating, paginationOptions.maxRating) &&
        Objects.equals(this.itemType, paginationOptions.itemType) &&
        Objects.equals(this.completed, paginationOptions.completed);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(pageSize, order, orderBy, maxRating, itemType, completed);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaginationOptions {\n");
    
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
    sb.append("    maxRating: ").append(toIndentedString(maxRating)).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("    completed: ").append(toIndentedString(completed)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as "null". Otherwise each newline in the value's text gets four spaces
    // after it, so any multi-line nested output stays indented under its field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public PaginationOptions() {}

  /**
   * Each readValue must match the position of the matching writeValue in writeToParcel, or values
   * land in the wrong fields or fail the cast. None of these types is a Parcelable, so no class
   * loader is passed.
   */
  PaginationOptions(Parcel in) {
    this.pageSize = (Integer) in.readValue(null);
    this.order = (OrderEnum) in.readValue(null);
    this.orderBy = (OrderByEnum) in.readValue(null);
    this.maxRating = (String) in.readValue(null);
    this.itemType = (ItemTypeEnum) in.readValue(null);
    this.completed = (Boolean) in.readValue(null);
  }

  @Override
  public int describeContents () {
    // Zero declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel (Parcel dest, int flags) {
    // writeValue records a type tag with each value, so a null field comes back as null.
    dest.writeValue(this.pageSize);
    dest.writeValue(this.order);
    dest.writeValue(this.orderBy);
    dest.writeValue(this.maxRating);
    dest.writeValue(this.itemType);
    dest.writeValue(this.completed);
  }

  /**
   * Android's Parcelable contract looks up this static field by name. createFromParcel hands the
   * parcel to the package-private constructor, and newArray gives arrays of the right element
   * type.
   */
  public static final Parcelable.Creator<PaginationOptions> CREATOR
      = new Parcelable.Creator<PaginationOptions>() {
    @Override
    public PaginationOptions createFromParcel(Parcel source) {
      return new PaginationOptions(source);
    }

    @Override
    public PaginationOptions[] newArray(int size) {
      return new PaginationOptions[size];
    }
  };
}
