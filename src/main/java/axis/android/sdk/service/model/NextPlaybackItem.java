/*
 * Pairs an ItemDetail under "next" with an ItemSummary under "item", along with a source list
 * string and an integer suggestion type, as Gson reads them from JSON. Each field has a getter, a
 * void setter and a fluent setter returning this. Parcelling writes next, item, sourceList and
 * suggestionType in that order, and the Parcel constructor reads them back in the same order, so
 * nulls come back as nulls.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class NextPlaybackItem implements Parcelable {

  @SerializedName("next")
  private ItemDetail next = null;

  @SerializedName("item")
  private ItemSummary item = null;

  @SerializedName("sourceList")
  private String sourceList = null;

  /**
   * Boxed Integer, so an absent key stays null instead of becoming 0.
   */
  @SerializedName("suggestionType")
  private Integer suggestionType = null;

  public ItemDetail getNext() {
    return next;
  }

  public void setNext(ItemDetail next) {
    this.next = next;
  }

  public NextPlaybackItem next(ItemDetail next) {
    this.next = next;
    return this;
  }

  public ItemSummary getItem() {
    return item;
  }

  public void setItem(ItemSummary item) {
    this.item = item;
  }

  public NextPlaybackItem item(ItemSummary item) {
    this.item = item;
    return this;
  }

  public String getSourceList() {
    return sourceList;
  }

  public void setSourceList(String sourceList) {
    this.sourceList = sourceList;
  }

  public NextPlaybackItem sourceList(String sourceList) {
    this.sourceList = sourceList;
    return this;
  }

  public Integer getSuggestionType() {
    return suggestionType;
  }

  public void setSuggestionType(Integer suggestionType) {
    this.suggestionType = suggestionType;
  }

  public NextPlaybackItem suggestionType(Integer suggestionType) {
    this.suggestionType = suggestionType;
    return this;
  }

  public NextPlaybackItem() {
  }

  @SuppressWarnings("unchecked")
  NextPlaybackItem(Parcel in) {
    // Each cast depends on position. Swapping two writes in writeToParcel without swapping these
    // reads makes a cast throw ClassCastException.
    this.next = (ItemDetail) in.readValue(NextPlaybackItem.class.getClassLoader());
    this.item = (ItemSummary) in.readValue(NextPlaybackItem.class.getClassLoader());
    this.sourceList = (String) in.readValue(NextPlaybackItem.class.getClassLoader());
    this.suggestionType = (Integer) in.readValue(NextPlaybackItem.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its kind, including null, and that tag is how readValue
    // knows what to rebuild.
    dest.writeValue(next);
    dest.writeValue(item);
    dest.writeValue(sourceList);
    dest.writeValue(suggestionType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<NextPlaybackItem> CREATOR = new Parcelable.Creator<NextPlaybackItem>() {
    @Override
    public NextPlaybackItem createFromParcel(Parcel in) {
      return new NextPlaybackItem(in);
    }

    @Override
    public NextPlaybackItem[] newArray(int size) {
      return new NextPlaybackItem[size];
    }
  };
}
