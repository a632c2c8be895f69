/*
 * Describes a content classification by code, name, advisory text, images keyed by string, a level
 * and a system, mapped from JSON by Gson. Each field has a getter, a setter and a fluent setter
 * returning this. The Parcel constructor and writeToParcel handle the six values in the same
 * order, and that shared order is the only link between them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * A model of the main API.
 */
public class Classification implements Parcelable {

  @SerializedName("code")
  private String code = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("advisoryText")
  private String advisoryText = null;

  /**
   * Starts as an empty map rather than null; getImages returns this map itself, so callers adding
   * entries change this object.
   */
  @SerializedName("images")
  private Map<String,String> images = new HashMap<>();

  /**
   * Integer, so it is null when the source gave none; comparing it as an int needs a null check
   * first.
   */
  @SerializedName("level")
  private Integer level = null;

  @SerializedName("system")
  private String system = null;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public Classification code(String code) {
    this.code = code;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Classification name(String name) {
    this.name = name;
    return this;
  }

  public String getAdvisoryText() {
    return advisoryText;
  }

  public void setAdvisoryText(String advisoryText) {
    this.advisoryText = advisoryText;
  }

  public Classification advisoryText(String advisoryText) {
    this.advisoryText = advisoryText;
    return this;
  }

  public Map<String,String> getImages() {
    return images;
  }

  public void setImages(Map<String,String> images) {
    this.images = images;
  }

  public Classification images(Map<String,String> images) {
    this.images = images;
    return this;
  }

  public Integer getLevel() {
    return level;
  }

  public void setLevel(Integer level) {
    this.level = level;
  }

  public Classification level(Integer level) {
    this.level = level;
    return this;
  }

  public String getSystem() {
    return system;
  }

  public void setSystem(String system) {
    this.system = system;
  }

  public Classification system(String system) {
    this.system = system;
    return this;
  }

  public Classification() {
  }

  @SuppressWarnings("unchecked")
  Classification(Parcel in) {
    // The order is code, name, advisoryText, images, level, system, matching writeToParcel. Moving
    // images would make a String slot receive a Map and fail with ClassCastException. Swapping two
    // strings such as code and name would not fail but would mix them up.
    this.code = (String) in.readValue(Classification.class.getClassLoader());
    this.name = (String) in.readValue(Classification.class.getClassLoader());
    this.advisoryText = (String) in.readValue(Classification.class.getClassLoader());
    // This unchecked cast is what the SuppressWarnings on the constructor covers; entry types are
    // not checked at this point.
    this.images = (Map<String,String>) in.readValue(Classification.class.getClassLoader());
    this.level = (Integer) in.readValue(Classification.class.getClassLoader());
    this.system = (String) in.readValue(Classification.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    dest.writeValue(name);
    dest.writeValue(advisoryText);
    dest.writeValue(images);
    dest.writeValue(level);
    dest.writeValue(system);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Classification> CREATOR = new Parcelable.Creator<Classification>() {
    @Override
    public Classification createFromParcel(Parcel in) {
      return new Classification(in);
    }

    @Override
    public Classification[] newArray(int size) {
      return new Classification[size];
    }
  };
}
