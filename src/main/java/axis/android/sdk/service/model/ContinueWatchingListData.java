/*
 * Maps string keys to expansion records holding show, season and episode summaries. The map is
 * read by Gson from "itemInclusions" and parceled as one value.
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
public class ContinueWatchingListData implements Parcelable {

  /**
   * Starts as an empty map; the getter returns this same map, so entries put through it change
   * this object.
   */
  @SerializedName("itemInclusions")
  private Map<String,ContinueWatchingListDataExpansion> itemInclusions = new HashMap<>();

  public Map<String,ContinueWatchingListDataExpansion> getItemInclusions() {
    return itemInclusions;
  }

  public void setItemInclusions(Map<String,ContinueWatchingListDataExpansion> itemInclusions) {
    this.itemInclusions = itemInclusions;
  }

  public ContinueWatchingListData itemInclusions(Map<String,ContinueWatchingListDataExpansion> itemInclusions) {
    this.itemInclusions = itemInclusions;
    return this;
  }

  public ContinueWatchingListData() {
  }

  @SuppressWarnings("unchecked")
  ContinueWatchingListData(Parcel in) {
    // The values were written as Parcelable ContinueWatchingListDataExpansion objects, so
    // readValue uses this class loader to find their CREATOR. The cast to the generic map is
    // unchecked.
    this.itemInclusions = (Map<String,ContinueWatchingListDataExpansion>) in.readValue(ContinueWatchingListData.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(itemInclusions);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ContinueWatchingListData> CREATOR = new Parcelable.Creator<ContinueWatchingListData>() {
    @Override
    public ContinueWatchingListData createFromParcel(Parcel in) {
      return new ContinueWatchingListData(in);
    }

    @Override
    public ContinueWatchingListData[] newArray(int size) {
      return new ContinueWatchingListData[size];
    }
  };
}
