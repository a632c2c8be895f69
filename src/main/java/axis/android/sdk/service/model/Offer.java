/*
 * Describes one offer: delivery type, ownership and resolution as enums, a list of scope strings,
 * a price, a name, a code, and a start and end Joda-Time DateTime. Gson maps each JSON string to
 * an enum constant through the @SerializedName on that constant, and toString gives the same
 * string back. The Parcel constructor reads the nine fields in exactly the order writeToParcel
 * writes them, so a new field must go at the same position in both. Fluent setters return this for
 * chaining.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * A model of the main API.
 */
public class Offer implements Parcelable {

  /**
   * Each constant keeps its JSON string in value. Under Gson's default enum handling, a JSON
   * string that matches no constant leaves the field null.
   */
  public enum DeliveryTypeEnum {
    @SerializedName("Stream")
    STREAM("Stream"),

    @SerializedName("Download")
    DOWNLOAD("Download"),

    @SerializedName("StreamOrDownload")
    STREAMORDOWNLOAD("StreamOrDownload"),

    @SerializedName("ProgressiveDownload")
    PROGRESSIVEDOWNLOAD("ProgressiveDownload");

    private final String value;

    DeliveryTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string rather than the constant name, for example "StreamOrDownload" for
     * STREAMORDOWNLOAD.
     */
    @Override
    public String toString() {
      return value;
    }
  }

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

    private final String value;

    OwnershipEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  public enum ResolutionEnum {
    @SerializedName("SD")
    SD("SD"),

    /**
     * "HD-720" cannot be a Java identifier, so the constant uses an underscore and the annotation
     * carries the real JSON string.
     */
    @SerializedName("HD-720")
    HD_720("HD-720"),

    @SerializedName("HD-1080")
    HD_1080("HD-1080"),

    @SerializedName("HD-4K")
    HD_4K("HD-4K"),

    @SerializedName("External")
    EXTERNAL("External");

    private final String value;

    ResolutionEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("deliveryType")
  private DeliveryTypeEnum deliveryType = null;

  @SerializedName("ownership")
  private OwnershipEnum ownership = null;

  @SerializedName("resolution")
  private ResolutionEnum resolution = null;

  /**
   * Empty by default so addScopesItem works on a new Offer.
   */
  @SerializedName("scopes")
  private List<String> scopes = new ArrayList<>();

  /**
   * Boxed Double, so a missing price stays null rather than 0.0. Callers must check for null
   * before unboxing.
   */
  @SerializedName("price")
  private Double price = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("code")
  private String code = null;

  @SerializedName("startDate")
  private DateTime startDate = null;

  @SerializedName("endDate")
  private DateTime endDate = null;

  public DeliveryTypeEnum getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
  }

  public Offer deliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

  public OwnershipEnum getOwnership() {
    return ownership;
  }

  public void setOwnership(OwnershipEnum ownership) {
    this.ownership = ownership;
  }

  public Offer ownership(OwnershipEnum ownership) {
    this.ownership = ownership;
    return this;
  }

  public ResolutionEnum getResolution() {
    return resolution;
  }

  public void setResolution(ResolutionEnum resolution) {
    this.resolution = resolution;
  }

  public Offer resolution(ResolutionEnum resolution) {
    this.resolution = resolution;
    return this;
  }

  public List<String> getScopes() {
    return scopes;
  }

  public void setScopes(List<String> scopes) {
    this.scopes = scopes;
  }

  public Offer scopes(List<String> scopes) {
    this.scopes = scopes;
    return this;
  }

  /**
   * Appends to the current list and throws NullPointerException if scopes was set to null.
   */
  public Offer addScopesItem(String item) {
    this.scopes.add(item);
    return this;
  }

  public Double getPrice() {
    return price;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public Offer price(Double price) {
    this.price = price;
    return this;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Offer name(String name) {
    this.name = name;
    return this;
  }

  public DateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(DateTime startDate) {
    this.startDate = startDate;
  }

  public Offer startDate(DateTime startDate) {
    this.startDate = startDate;
    return this;
  }

  public DateTime getEndDate() {
    return endDate;
  }

  public void setEndDate(DateTime endDate) {
    this.endDate = endDate;
  }

  public Offer endDate(DateTime endDate) {
    this.endDate = endDate;
    return this;
  }

  public Offer() {
  }

  @SuppressWarnings("unchecked")
  Offer(Parcel in) {
    // Enums and DateTime values are Serializable, so they come back through readValue's
    // Serializable branch. Each cast holds only while writeToParcel keeps the same field order.
    this.deliveryType = (DeliveryTypeEnum) in.readValue(Offer.class.getClassLoader());
    this.ownership = (OwnershipEnum) in.readValue(Offer.class.getClassLoader());
    this.resolution = (ResolutionEnum) in.readValue(Offer.class.getClassLoader());
    this.scopes = (List<String>) in.readValue(Offer.class.getClassLoader());
    this.price = (Double) in.readValue(Offer.class.getClassLoader());
    this.name = (String) in.readValue(Offer.class.getClassLoader());
    this.code = (String) in.readValue(Offer.class.getClassLoader());
    this.startDate = (DateTime) in.readValue(Offer.class.getClassLoader());
    this.endDate = (DateTime) in.readValue(Offer.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Nine values in fixed order. The constructor reads deliveryType first and endDate last.
    dest.writeValue(deliveryType);
    dest.writeValue(ownership);
    dest.writeValue(resolution);
    dest.writeValue(scopes);
    dest.writeValue(price);
    dest.writeValue(name);
    dest.writeValue(code);
    dest.writeValue(startDate);
    dest.writeValue(endDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
    @Override
    public Offer createFromParcel(Parcel in) {
      return new Offer(in);
    }

    @Override
    public Offer[] newArray(int size) {
      return new Offer[size];
    }
  };
}
