/*
 * Carries a description text and a list of keyword strings, which Gson fills from the
 * "description" and "keywords" keys. It is passed between components as a Parcelable holding those
 * two values in that order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A model of the main API.
 */
public class PageMetadata implements Parcelable {

  @SerializedName("description")
  private String description = null;

  /**
   * Starts as an empty list so addKeywordsItem can be called right away, and a JSON body without
   * "keywords" keeps it empty. After setKeywords(null), later adds throw NullPointerException.
   */
  @SerializedName("keywords")
  private List<String> keywords = new ArrayList<>();

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public PageMetadata description(String description) {
    this.description = description;
    return this;
  }

  public List<String> getKeywords() {
    return keywords;
  }

  public void setKeywords(List<String> keywords) {
    this.keywords = keywords;
  }

  public PageMetadata keywords(List<String> keywords) {
    this.keywords = keywords;
    return this;
  }

  public PageMetadata addKeywordsItem(String item) {
    this.keywords.add(item);
    return this;
  }

  public PageMetadata() {
  }

  @SuppressWarnings("unchecked")
  PageMetadata(Parcel in) {
    this.description = (String) in.readValue(PageMetadata.class.getClassLoader());
    // The list is read back as a new ArrayList of strings. The cast is unchecked, which is why the
    // constructor suppresses warnings.
    this.keywords = (List<String>) in.readValue(PageMetadata.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(description);
    dest.writeValue(keywords);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PageMetadata> CREATOR = new Parcelable.Creator<PageMetadata>() {
    @Override
    public PageMetadata createFromParcel(Parcel in) {
      return new PageMetadata(in);
    }

    @Override
    public PageMetadata[] newArray(int size) {
      return new PageMetadata[size];
    }
  };
}
