/*
 * Wraps optional extra data attached to a list: a single continueWatching object under the
 * "continueWatching" JSON key. It stays null unless the API response or a caller supplies it.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ListData implements Parcelable {

  @SerializedName("continueWatching")
  private ContinueWatchingListData continueWatching = null;

  public ContinueWatchingListData getContinueWatching() {
    return continueWatching;
  }

  public void setContinueWatching(ContinueWatchingListData continueWatching) {
    this.continueWatching = continueWatching;
  }

  public ListData continueWatching(ContinueWatchingListData continueWatching) {
    this.continueWatching = continueWatching;
    return this;
  }

  public ListData() {
  }

  @SuppressWarnings("unchecked")
  ListData(Parcel in) {
    // Exactly one value is written and one is read. readValue returns null when a null
    // continueWatching was written.
    this.continueWatching = (ContinueWatchingListData) in.readValue(ListData.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(continueWatching);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ListData> CREATOR = new Parcelable.Creator<ListData>() {
    @Override
    public ListData createFromParcel(Parcel in) {
      return new ListData(in);
    }

    @Override
    public ListData[] newArray(int size) {
      return new ListData[size];
    }
  };
}
