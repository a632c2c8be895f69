/*
 * Holds the page fields id, key, path, title and template plus the isStatic and isSystemPage
 * flags, without Page's entries, item, list, metadata or customFields. Gson fills it from the JSON
 * keys named in each @SerializedName. Every field has a getter, a void setter and a fluent setter
 * returning this. For parcelling, writeToParcel writes the seven fields in declaration order and
 * the Parcel constructor reads them in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class PageSummary implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("key")
  private String key = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("template")
  private String template = null;

  /**
   * Boxed so a missing flag stays null. Callers that unbox it need a null check first.
   */
  @SerializedName("isStatic")
  private Boolean isStatic = null;

  @SerializedName("isSystemPage")
  private Boolean isSystemPage = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PageSummary id(String id) {
    this.id = id;
    return this;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public PageSummary key(String key) {
    this.key = key;
    return this;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public PageSummary path(String path) {
    this.path = path;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public PageSummary title(String title) {
    this.title = title;
    return this;
  }

  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public PageSummary template(String template) {
    this.template = template;
    return this;
  }

  public Boolean getIsStatic() {
    return isStatic;
  }

  public void setIsStatic(Boolean isStatic) {
    this.isStatic = isStatic;
  }

  public PageSummary isStatic(Boolean isStatic) {
    this.isStatic = isStatic;
    return this;
  }

  public Boolean getIsSystemPage() {
    return isSystemPage;
  }

  public void setIsSystemPage(Boolean isSystemPage) {
    this.isSystemPage = isSystemPage;
  }

  public PageSummary isSystemPage(Boolean isSystemPage) {
    this.isSystemPage = isSystemPage;
    return this;
  }

  public PageSummary() {
  }

  @SuppressWarnings("unchecked")
  PageSummary(Parcel in) {
    // Each read casts the next value in the parcel, so this sequence must stay aligned with
    // writeToParcel. A shift can make a String cast receive a Boolean and throw
    // ClassCastException.
    this.id = (String) in.readValue(PageSummary.class.getClassLoader());
    this.key = (String) in.readValue(PageSummary.class.getClassLoader());
    this.path = (String) in.readValue(PageSummary.class.getClassLoader());
    this.title = (String) in.readValue(PageSummary.class.getClassLoader());
    this.template = (String) in.readValue(PageSummary.class.getClassLoader());
    this.isStatic = (Boolean) in.readValue(PageSummary.class.getClassLoader());
    this.isSystemPage = (Boolean) in.readValue(PageSummary.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only strings and Booleans are written, and writeValue handles both directly, null included.
    dest.writeValue(id);
    dest.writeValue(key);
    dest.writeValue(path);
    dest.writeValue(title);
    dest.writeValue(template);
    dest.writeValue(isStatic);
    dest.writeValue(isSystemPage);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  /**
   * Android reads this static field to rebuild instances from a Parcel. newArray supplies typed
   * PageSummary arrays.
   */
  public static final Parcelable.Creator<PageSummary> CREATOR = new Parcelable.Creator<PageSummary>() {
    @Override
    public PageSummary createFromParcel(Parcel in) {
      return new PageSummary(in);
    }

    @Override
    public PageSummary[] newArray(int size) {
      return new PageSummary[size];
    }
  };
}
