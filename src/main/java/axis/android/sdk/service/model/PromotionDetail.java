/*
 * Holds one promotion as the API sends it: an id, code, title, description, a map of image strings
 * keyed by string, and an end date held as a Long. Gson fills each field from the JSON key named
 * in its @SerializedName. The object can also be flattened into an Android Parcel. writeToParcel
 * writes the six fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so both lists must change together.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class PromotionDetail implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("code")
  private String code = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("images")
  private Map<String, String> images = null;

  @SerializedName("endDate")
  private Long endDate = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Assigns the field and returns this so setters can be chained, e.g. new
   * PromotionDetail().id(a).code(b).title(c).
   */
  public PromotionDetail id(String id) {
    this.id = id;
    return this;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public PromotionDetail code(String code) {
    this.code = code;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public PromotionDetail title(String title) {
    this.title = title;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public PromotionDetail description(String description) {
    this.description = description;
    return this;
  }

  public Map<String, String> getImages() {
    return images;
  }

  public void setImages(Map<String, String> images) {
    this.images = images;
  }

  public Long getEndDate() {
    return endDate;
  }

  public void setEndDate(Long endDate) {
    this.endDate = endDate;
  }

  public PromotionDetail() {
  }

  /**
   * Rebuilds an instance from a Parcel. Values carry a type tag but no name, so each readValue
   * must sit at the same position as its writeValue. A null field round-trips as null because
   * writeValue records it.
   */
  @SuppressWarnings("unchecked")
  PromotionDetail(Parcel in) {
    this.id = (String) in.readValue(PromotionDetail.class.getClassLoader());
    this.code = (String) in.readValue(PromotionDetail.class.getClassLoader());
    this.title = (String) in.readValue(PromotionDetail.class.getClassLoader());
    this.description = (String) in.readValue(PromotionDetail.class.getClassLoader());
    // readValue hands back a raw Map, so this cast is unchecked; that is why the constructor
    // carries the warning suppression.
    this.images = (Map<String, String>) in.readValue(PromotionDetail.class.getClassLoader());
    this.endDate = (Long) in.readValue(PromotionDetail.class.getClassLoader());
  }

  /**
   * The order of these writes defines the layout the Parcel constructor reads; the flags argument
   * is not consulted.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(code);
    dest.writeValue(title);
    dest.writeValue(description);
    dest.writeValue(images);
    dest.writeValue(endDate);
  }

  /**
   * Zero declares that the flattened form holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static field by name to rebuild single instances and typed arrays.
   */
  public static final Parcelable.Creator<PromotionDetail> CREATOR = new Parcelable.Creator<PromotionDetail>() {
    @Override
    public PromotionDetail createFromParcel(Parcel in) {
      return new PromotionDetail(in);
    }

    @Override
    public PromotionDetail[] newArray(int size) {
      return new PromotionDetail[size];
    }
  };
}
