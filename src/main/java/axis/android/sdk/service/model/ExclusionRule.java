/*
 * Holds one exclusion rule as two optional strings. Gson fills them from the "description" and
 * "device" JSON keys, and the Parcelable methods carry them between Android components. Each
 * property has a getter, a void setter and a fluent setter that returns this for chaining.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ExclusionRule implements Parcelable {

  @SerializedName("description")
  private String description = null;

  @SerializedName("device")
  private String device = null;

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ExclusionRule description(String description) {
    this.description = description;
    return this;
  }

  public String getDevice() {
    return device;
  }

  public void setDevice(String device) {
    this.device = device;
  }

  public ExclusionRule device(String device) {
    this.device = device;
    return this;
  }

  public ExclusionRule() {
  }

  @SuppressWarnings("unchecked")
  ExclusionRule(Parcel in) {
    // Fields are read back in the same order writeToParcel writes them. Both are strings, so
    // swapping either side alone would not fail a cast; it would quietly put each value in the
    // other field.
    this.description = (String) in.readValue(ExclusionRule.class.getClassLoader());
    this.device = (String) in.readValue(ExclusionRule.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(description);
    dest.writeValue(device);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ExclusionRule> CREATOR = new Parcelable.Creator<ExclusionRule>() {
    @Override
    public ExclusionRule createFromParcel(Parcel in) {
      return new ExclusionRule(in);
    }

    @Override
    public ExclusionRule[] newArray(int size) {
      return new ExclusionRule[size];
    }
  };
}
