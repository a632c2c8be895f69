/*
 * Holds a language's code, title and label as Gson-mapped strings and lets the object travel
 * through an Android Parcel. Fields are set either with plain setters or with chained fluent
 * methods. writeToParcel and the Parcel constructor must handle the three fields in the same
 * order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class Language implements Parcelable {

  @SerializedName("code")
  private String code = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("label")
  private String label = null;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Fluent form of setCode: returns this so calls can be chained, e.g. new
   * Language().code(c).title(t).
   */
  public Language code(String code) {
    this.code = code;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Language title(String title) {
    this.title = title;
    return this;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public Language label(String label) {
    this.label = label;
    return this;
  }

  public Language() {
  }

  @SuppressWarnings("unchecked")
  Language(Parcel in) {
    // Reads in the order writeToParcel writes (code, title, label); readValue gives back a written
    // null as null.
    this.code = (String) in.readValue(Language.class.getClassLoader());
    this.title = (String) in.readValue(Language.class.getClassLoader());
    this.label = (String) in.readValue(Language.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    dest.writeValue(title);
    dest.writeValue(label);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Parcelable requires this; Android uses it to rebuild Language objects and arrays from a
   * Parcel.
   */
  public static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {
    @Override
    public Language createFromParcel(Parcel in) {
      return new Language(in);
    }

    @Override
    public Language[] newArray(int size) {
      return new Language[size];
    }
  };
}
