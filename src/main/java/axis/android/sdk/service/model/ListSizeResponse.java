/*
 * Carries a single size number from the "size" JSON key, parcelled as one tagged Integer value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ListSizeResponse implements Parcelable {

  /**
   * Null means the size was not set. Nothing rejects negative values.
   */
  @SerializedName("size")
  private Integer size = null;

  public Integer getSize() {
    return size;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public ListSizeResponse size(Integer size) {
    this.size = size;
    return this;
  }

  public ListSizeResponse() {
  }

  @SuppressWarnings("unchecked")
  ListSizeResponse(Parcel in) {
    // readValue returns the Integer written by writeToParcel, or null when the size was null. For
    // a parcel written by this class, the cast therefore meets no other type.
    this.size = (Integer) in.readValue(ListSizeResponse.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(size);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ListSizeResponse> CREATOR = new Parcelable.Creator<ListSizeResponse>() {
    @Override
    public ListSizeResponse createFromParcel(Parcel in) {
      return new ListSizeResponse(in);
    }

    @Override
    public ListSizeResponse[] newArray(int size) {
      return new ListSizeResponse[size];
    }
  };
}
