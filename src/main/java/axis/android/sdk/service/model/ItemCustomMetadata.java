/*
 * Represents one name and value pair, both held as strings. Gson maps them from the "name" and
 * "value" keys, and the Parcelable methods pass them between Android components.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ItemCustomMetadata implements Parcelable {

  @SerializedName("name")
  private String name = null;

  @SerializedName("value")
  private String value = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ItemCustomMetadata name(String name) {
    this.name = name;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public ItemCustomMetadata value(String value) {
    this.value = value;
    return this;
  }

  public ItemCustomMetadata() {
  }

  @SuppressWarnings("unchecked")
  ItemCustomMetadata(Parcel in) {
    this.name = (String) in.readValue(ItemCustomMetadata.class.getClassLoader());
    this.value = (String) in.readValue(ItemCustomMetadata.class.getClassLoader());
  }

  /**
   * flags is ignored, so the output is the same whether or not the parcel is a return value.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this public static field by reflection when unparcelling. createFromParcel
   * defers to the package-private Parcel constructor, and newArray returns an array of nulls of
   * the requested length.
   */
  public static final Parcelable.Creator<ItemCustomMetadata> CREATOR = new Parcelable.Creator<ItemCustomMetadata>() {
    @Override
    public ItemCustomMetadata createFromParcel(Parcel in) {
      return new ItemCustomMetadata(in);
    }

    @Override
    public ItemCustomMetadata[] newArray(int size) {
      return new ItemCustomMetadata[size];
    }
  };
}
