/*
 * Holds the display settings as one map from string keys to string values, filled by Gson or a
 * setter and passed through a Parcel as one value.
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
public class AppConfigDisplay implements Parcelable {

  /**
   * Starts as an empty HashMap, so a JSON without this key leaves it empty rather than null.
   */
  @SerializedName("imageTypes")
  private Map<String,String> imageTypes = new HashMap<>();

  public Map<String,String> getImageTypes() {
    return imageTypes;
  }

  public void setImageTypes(Map<String,String> imageTypes) {
    this.imageTypes = imageTypes;
  }

  public AppConfigDisplay imageTypes(Map<String,String> imageTypes) {
    this.imageTypes = imageTypes;
    return this;
  }

  public AppConfigDisplay() {
  }

  @SuppressWarnings("unchecked")
  AppConfigDisplay(Parcel in) {
    // Comes back as a HashMap with the same entries; a map written as null reads back null.
    this.imageTypes = (Map<String,String>) in.readValue(AppConfigDisplay.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(imageTypes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AppConfigDisplay> CREATOR = new Parcelable.Creator<AppConfigDisplay>() {
    @Override
    public AppConfigDisplay createFromParcel(Parcel in) {
      return new AppConfigDisplay(in);
    }

    @Override
    public AppConfigDisplay[] newArray(int size) {
      return new AppConfigDisplay[size];
    }
  };
}
