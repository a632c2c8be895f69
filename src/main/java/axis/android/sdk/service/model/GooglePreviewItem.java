/*
 * Carries an optional id and title as strings, mapped by Gson from the "id" and "title" keys, and
 * lets the pair travel inside a Parcel. The void setters and the same-named fluent methods both
 * assign the field, but only the fluent ones return this, so several fields can be set in one
 * chained expression.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class GooglePreviewItem implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("title")
  private String title = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public GooglePreviewItem id(String id) {
    this.id = id;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public GooglePreviewItem title(String title) {
    this.title = title;
    return this;
  }

  public GooglePreviewItem() {
  }

  @SuppressWarnings("unchecked")
  GooglePreviewItem(Parcel in) {
    this.id = (String) in.readValue(GooglePreviewItem.class.getClassLoader());
    this.title = (String) in.readValue(GooglePreviewItem.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each entry with its type, so a null id is written as a null marker and comes
    // back as null rather than as an empty string.
    dest.writeValue(id);
    dest.writeValue(title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<GooglePreviewItem> CREATOR = new Parcelable.Creator<GooglePreviewItem>() {
    @Override
    public GooglePreviewItem createFromParcel(Parcel in) {
      return new GooglePreviewItem(in);
    }

    @Override
    public GooglePreviewItem[] newArray(int size) {
      return new GooglePreviewItem[size];
    }
  };
}
