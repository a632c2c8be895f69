/*
 * Short form of a classification holding only code and name, mapped by Gson and parceled as two
 * strings in a fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ClassificationSummary implements Parcelable {

  @SerializedName("code")
  private String code = null;

  @SerializedName("name")
  private String name = null;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public ClassificationSummary code(String code) {
    this.code = code;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ClassificationSummary name(String name) {
    this.name = name;
    return this;
  }

  public ClassificationSummary() {
  }

  @SuppressWarnings("unchecked")
  ClassificationSummary(Parcel in) {
    // Reads must follow writeToParcel's order, code then name. Swapping them would not throw,
    // since both are strings, but would exchange the values.
    this.code = (String) in.readValue(ClassificationSummary.class.getClassLoader());
    this.name = (String) in.readValue(ClassificationSummary.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    dest.writeValue(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by the name CREATOR when recreating the object; newArray
   * returns an array of the given size with every entry null.
   */
  public static final Parcelable.Creator<ClassificationSummary> CREATOR = new Parcelable.Creator<ClassificationSummary>() {
    @Override
    public ClassificationSummary createFromParcel(Parcel in) {
      return new ClassificationSummary(in);
    }

    @Override
    public ClassificationSummary[] newArray(int size) {
      return new ClassificationSummary[size];
    }
  };
}
