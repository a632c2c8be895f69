/*
 * Pairs a list id with a size count, both optional, taken from the "id" and "size" JSON keys and
 * parcelled in that order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ListMeta implements Parcelable {

  @SerializedName("id")
  private String id = null;

  /**
   * Integer rather than int, so a missing size stays null instead of becoming zero. Callers that
   * compare or unbox it must check for null first.
   */
  @SerializedName("size")
  private Integer size = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ListMeta id(String id) {
    this.id = id;
    return this;
  }

  public Integer getSize() {
    return size;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public ListMeta size(Integer size) {
    this.size = size;
    return this;
  }

  public ListMeta() {
  }

  @SuppressWarnings("unchecked")
  ListMeta(Parcel in) {
    // id is read before size to mirror writeToParcel. Reversing one side alone would make the
    // String cast fail against an Integer.
    this.id = (String) in.readValue(ListMeta.class.getClassLoader());
    this.size = (Integer) in.readValue(ListMeta.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(size);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ListMeta> CREATOR = new Parcelable.Creator<ListMeta>() {
    @Override
    public ListMeta createFromParcel(Parcel in) {
      return new ListMeta(in);
    }

    @Override
    public ListMeta[] newArray(int size) {
      return new ListMeta[size];
    }
  };
}
