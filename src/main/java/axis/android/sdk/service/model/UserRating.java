/*
 * Pairs an item id with an Integer rating, mapped by Gson from itemId and rating and flattened
 * into a Parcel in that order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class UserRating implements Parcelable {

  @SerializedName("itemId")
  private String itemId = null;

  /**
   * Boxed, so null means no rating; no bounds are checked here.
   */
  @SerializedName("rating")
  private Integer rating = null;

  public String getItemId() {
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public UserRating itemId(String itemId) {
    this.itemId = itemId;
    return this;
  }

  public Integer getRating() {
    return rating;
  }

  public void setRating(Integer rating) {
    this.rating = rating;
  }

  public UserRating rating(Integer rating) {
    this.rating = rating;
    return this;
  }

  public UserRating() {
  }

  /**
   * Reads itemId then rating. A reversed order would cast a String to Integer and throw
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  UserRating(Parcel in) {
    this.itemId = (String) in.readValue(UserRating.class.getClassLoader());
    this.rating = (Integer) in.readValue(UserRating.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(itemId);
    dest.writeValue(rating);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<UserRating> CREATOR = new Parcelable.Creator<UserRating>() {
    @Override
    public UserRating createFromParcel(Parcel in) {
      return new UserRating(in);
    }

    @Override
    public UserRating[] newArray(int size) {
      return new UserRating[size];
    }
  };
}
