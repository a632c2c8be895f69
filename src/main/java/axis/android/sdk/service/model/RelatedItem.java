/*
 * Pairs a type string with an ItemSummary. Gson fills it from the keys type and item, and it can
 * be passed through a Parcel. writeToParcel writes type then item, and the Parcel constructor
 * reads them back in that order, passing this class's loader so readValue can resolve the class of
 * the nested value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class RelatedItem implements Parcelable {

  @SerializedName("type")
  private String type = null;

  @SerializedName("item")
  private ItemSummary item = null;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public RelatedItem type(String type) {
    this.type = type;
    return this;
  }

  public ItemSummary getItem() {
    return item;
  }

  public void setItem(ItemSummary item) {
    this.item = item;
  }

  /**
   * Assigns the nested item and returns this for chaining.
   */
  public RelatedItem item(ItemSummary item) {
    this.item = item;
    return this;
  }

  public RelatedItem() {
  }

  /**
   * The ItemSummary cast holds only if the second value written was of that type or null; reading
   * the two values in the wrong order would throw ClassCastException.
   */
  @SuppressWarnings("unchecked")
  RelatedItem(Parcel in) {
    this.type = (String) in.readValue(RelatedItem.class.getClassLoader());
    this.item = (ItemSummary) in.readValue(RelatedItem.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(item);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<RelatedItem> CREATOR = new Parcelable.Creator<RelatedItem>() {
    @Override
    public RelatedItem createFromParcel(Parcel in) {
      return new RelatedItem(in);
    }

    @Override
    public RelatedItem[] newArray(int size) {
      return new RelatedItem[size];
    }
  };
}
