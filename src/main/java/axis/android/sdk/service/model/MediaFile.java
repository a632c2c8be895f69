/*
 * Describes one playable media file: a name, its URL, format and DRM strings, resolution and
 * delivery type, and pixel width and height. Every field is optional, and Gson fills each one by
 * its JSON key. Two nested enums list values for resolution and delivery type, but the fields
 * themselves stay plain strings, so any string the API sends is kept. Parcelling writes the eight
 * fields in declaration order and reads them back in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class MediaFile implements Parcelable {

  @SerializedName("name")
  private String name = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("format")
  private String format = null;

  @SerializedName("drm")
  private String drm = null;

  /**
   * A plain String rather than ResolutionEnum, so values outside that enum, or null, can be held.
   */
  @SerializedName("resolution")
  private String resolution = null;

  /**
   * The same applies to DeliveryTypeEnum. Compare against the enum's toString, as in
   * "Progressive".equals(file.getDeliveryType()), since the constant itself is not a string.
   */
  @SerializedName("deliveryType")
  private String deliveryType = null;

  /**
   * Width and height are boxed and can each be null independently. Code that derives an aspect
   * ratio must check both and guard against a zero height; for example, 1920 and 1080 give 1920 /
   * 1080f, about 1.78.
   */
  @SerializedName("width")
  private Integer width = null;

  @SerializedName("height")
  private Integer height = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public MediaFile name(String name) {
    this.name = name;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public MediaFile url(String url) {
    this.url = url;
    return this;
  }

  public String getFormat() {
    return format;
  }

  public void setFormat(String format) {
    this.format = format;
  }

  public MediaFile format(String format) {
    this.format = format;
    return this;
  }

  public String getDrm() {
    return drm;
  }

  public void setDrm(String drm) {
    this.drm = drm;
  }

  public MediaFile drm(String drm) {
    this.drm = drm;
    return this;
  }

  public String getResolution() {
    return resolution;
  }

  public void setResolution(String resolution) {
    this.resolution = resolution;
  }

  public MediaFile resolution(String resolution) {
    this.resolution = resolution;
    return this;
  }

  public String getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
  }

  public MediaFile deliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

  public Integer getWidth() {
    return width;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  public MediaFile width(Integer width) {
    this.width = width;
    return this;
  }

  public Integer getHeight() {
    return height;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  public MediaFile height(Integer height) {
    this.height = height;
    return this;
  }

  public MediaFile() {
  }

  @SuppressWarnings("unchecked")
  MediaFile(Parcel in) {
    this.name = (String) in.readValue(MediaFile.class.getClassLoader());
    this.url = (String) in.readValue(MediaFile.class.getClassLoader());
    this.format = (String) in.readValue(MediaFile.class.getClassLoader());
    this.drm = (String) in.readValue(MediaFile.class.getClassLoader());
    this.resolution = (String) in.readValue(MediaFile.class.getClassLoader());
    this.deliveryType = (String) in.readValue(MediaFile.class.getClassLoader());
    // width is read seventh and height eighth, matching writeToParcel. Both are Integer, so
    // swapping one side would not fail; it would silently transpose the dimensions.
    this.width = (Integer) in.readValue(MediaFile.class.getClassLoader());
    this.height = (Integer) in.readValue(MediaFile.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(url);
    dest.writeValue(format);
    dest.writeValue(drm);
    dest.writeValue(resolution);
    dest.writeValue(deliveryType);
    dest.writeValue(width);
    dest.writeValue(height);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
    @Override
    public MediaFile createFromParcel(Parcel in) {
      return new MediaFile(in);
    }

    @Override
    public MediaFile[] newArray(int size) {
      return new MediaFile[size];
    }
  };

  /**
   * How a media file is delivered; the item request asks for one of these by value.
   */
  public enum DeliveryTypeEnum {
    @SerializedName("Progressive")
    PROGRESSIVE("Progressive");

    private final String value;

    DeliveryTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  /**
   * The resolution of a media file; the item request asks for one of these by value.
   */
  public enum ResolutionEnum {
    @SerializedName("HD-1080")
    HD_1080("HD-1080");

    private final String value;

    ResolutionEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }
}
