/*
 * Holds one named colour entry: a name, a string value and a nullable Float opacity. Being
 * Parcelable lets it travel inside a Theme's colors list. Gson maps the three JSON keys, and the
 * Parcel order is name, value, opacity.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ThemeColor implements Parcelable {

  @SerializedName("name")
  private String name = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Boxed Float, null when absent; nothing in this class limits its range.
   */
  @SerializedName("opacity")
  private Float opacity = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ThemeColor name(String name) {
    this.name = name;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public ThemeColor value(String value) {
    this.value = value;
    return this;
  }

  public Float getOpacity() {
    return opacity;
  }

  public void setOpacity(Float opacity) {
    this.opacity = opacity;
  }

  /**
   * Assigns opacity and returns this for chaining after name(...) and value(...).
   */
  public ThemeColor opacity(Float opacity) {
    this.opacity = opacity;
    return this;
  }

  public ThemeColor() {
  }

  /**
   * Reads name and value as Strings, then opacity as a Float, in the order writeToParcel wrote
   * them.
   */
  @SuppressWarnings("unchecked")
  ThemeColor(Parcel in) {
    this.name = (String) in.readValue(ThemeColor.class.getClassLoader());
    this.value = (String) in.readValue(ThemeColor.class.getClassLoader());
    this.opacity = (Float) in.readValue(ThemeColor.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(value);
    dest.writeValue(opacity);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name, including when a list of these is read back inside a Theme.
   */
  public static final Parcelable.Creator<ThemeColor> CREATOR = new Parcelable.Creator<ThemeColor>() {
    @Override
    public ThemeColor createFromParcel(Parcel in) {
      return new ThemeColor(in);
    }

    @Override
    public ThemeColor[] newArray(int size) {
      return new ThemeColor[size];
    }
  };
}
