/*
 * Describes one theme: a type from three fixed values, a list of ThemeColor entries and a
 * free-form customFields value. Gson fills customFields with its generic JSON forms, such as maps,
 * lists, strings and doubles. The colors list starts empty, so entries can be appended with
 * addColorsItem. writeToParcel and the Parcel constructor move the three fields in the same fixed
 * order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A model of the main API.
 */
public class Theme implements Parcelable {

  public enum TypeEnum {
    @SerializedName("Background")
    BACKGROUND("Background"),

    @SerializedName("Text")
    TEXT("Text"),

    @SerializedName("Button")
    BUTTON("Button");

    private final String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  /**
   * Starts as an empty ArrayList so addColorsItem works on a fresh instance.
   */
  @SerializedName("colors")
  private List<ThemeColor> colors = new ArrayList<>();

  @SerializedName("customFields")
  private Object customFields = null;

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Theme type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public List<ThemeColor> getColors() {
    return colors;
  }

  public void setColors(List<ThemeColor> colors) {
    this.colors = colors;
  }

  public Theme colors(List<ThemeColor> colors) {
    this.colors = colors;
    return this;
  }

  /**
   * Appends to the current list; throws NullPointerException if colors(null) or setColors(null)
   * was called earlier. Two calls on a new Theme give a two-element list in call order.
   */
  public Theme addColorsItem(ThemeColor item) {
    this.colors.add(item);
    return this;
  }

  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public Theme customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  public Theme() {
  }

  /**
   * The class loader passed to readValue lets Parcel resolve the ThemeColor elements inside the
   * list. The list cast is unchecked.
   */
  @SuppressWarnings("unchecked")
  Theme(Parcel in) {
    this.type = (TypeEnum) in.readValue(Theme.class.getClassLoader());
    this.colors = (List<ThemeColor>) in.readValue(Theme.class.getClassLoader());
    // Yields whatever kind of value writeToParcel stored; no type check happens here.
    this.customFields = (Object) in.readValue(Theme.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(colors);
    dest.writeValue(customFields);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<Theme> CREATOR = new Parcelable.Creator<Theme>() {
    @Override
    public Theme createFromParcel(Parcel in) {
      return new Theme(in);
    }

    @Override
    public Theme[] newArray(int size) {
      return new Theme[size];
    }
  };
}
