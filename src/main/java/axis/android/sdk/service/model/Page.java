/*
 * Represents a page as Gson reads it: id, key, path, title and template strings, a list of
 * PageEntry, an optional ItemDetail and ItemList, PageMetadata, free-form customFields and two
 * Boolean flags. Each field has a getter, a setter and a fluent setter that returns this. For
 * Android parcelling, the twelve fields are written in declaration order and the Parcel
 * constructor reads them back in that same order, so the two lists of calls must change together.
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
public class Page implements Parcelable {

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
   * Empty by default so addEntriesItem can append on a new Page. Gson leaves it empty when
   * "entries" is absent from the JSON.
   */
  @SerializedName("entries")
  private List<PageEntry> entries = new ArrayList<>();

  @SerializedName("item")
  private ItemDetail item = null;

  @SerializedName("list")
  private ItemList list = null;

  @SerializedName("metadata")
  private PageMetadata metadata = null;

  /**
   * Any JSON shape can land here. It must be a type Parcel.writeValue supports, or writeToParcel
   * throws.
   */
  @SerializedName("customFields")
  private Object customFields = null;

  /**
   * Boxed Boolean, so three states survive: true, false, and absent as null. Unboxing a null
   * throws NullPointerException.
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

  public Page id(String id) {
    this.id = id;
    return this;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public Page key(String key) {
    this.key = key;
    return this;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public Page path(String path) {
    this.path = path;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Page title(String title) {
    this.title = title;
    return this;
  }

  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public Page template(String template) {
    this.template = template;
    return this;
  }

  public List<PageEntry> getEntries() {
    return entries;
  }

  public void setEntries(List<PageEntry> entries) {
    this.entries = entries;
  }

  public Page entries(List<PageEntry> entries) {
    this.entries = entries;
    return this;
  }

  /**
   * Mutates the held list in place and throws NullPointerException after setEntries(null).
   */
  public Page addEntriesItem(PageEntry item) {
    this.entries.add(item);
    return this;
  }

  public ItemDetail getItem() {
    return item;
  }

  public void setItem(ItemDetail item) {
    this.item = item;
  }

  public Page item(ItemDetail item) {
    this.item = item;
    return this;
  }

  public ItemList getList() {
    return list;
  }

  public void setList(ItemList list) {
    this.list = list;
  }

  public Page list(ItemList list) {
    this.list = list;
    return this;
  }

  public PageMetadata getMetadata() {
    return metadata;
  }

  public void setMetadata(PageMetadata metadata) {
    this.metadata = metadata;
  }

  public Page metadata(PageMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public Page customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  public Boolean getIsStatic() {
    return isStatic;
  }

  public void setIsStatic(Boolean isStatic) {
    this.isStatic = isStatic;
  }

  public Page isStatic(Boolean isStatic) {
    this.isStatic = isStatic;
    return this;
  }

  public Boolean getIsSystemPage() {
    return isSystemPage;
  }

  public void setIsSystemPage(Boolean isSystemPage) {
    this.isSystemPage = isSystemPage;
  }

  public Page isSystemPage(Boolean isSystemPage) {
    this.isSystemPage = isSystemPage;
    return this;
  }

  public Page() {
  }

  /**
   * The suppression covers the unchecked cast of the raw List that readValue returns. Element
   * types are not checked at that cast, so a wrong element fails only when it is later used.
   */
  @SuppressWarnings("unchecked")
  Page(Parcel in) {
    // Reads id, key, path, title, template, entries, item, list, metadata, customFields, isStatic
    // and isSystemPage, mirroring writeToParcel exactly.
    this.id = (String) in.readValue(Page.class.getClassLoader());
    this.key = (String) in.readValue(Page.class.getClassLoader());
    this.path = (String) in.readValue(Page.class.getClassLoader());
    this.title = (String) in.readValue(Page.class.getClassLoader());
    this.template = (String) in.readValue(Page.class.getClassLoader());
    this.entries = (List<PageEntry>) in.readValue(Page.class.getClassLoader());
    this.item = (ItemDetail) in.readValue(Page.class.getClassLoader());
    this.list = (ItemList) in.readValue(Page.class.getClassLoader());
    this.metadata = (PageMetadata) in.readValue(Page.class.getClassLoader());
    this.customFields = (Object) in.readValue(Page.class.getClassLoader());
    this.isStatic = (Boolean) in.readValue(Page.class.getClassLoader());
    this.isSystemPage = (Boolean) in.readValue(Page.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Nested values such as item, list and metadata go through writeValue, so each must be a type
    // it can write.
    dest.writeValue(id);
    dest.writeValue(key);
    dest.writeValue(path);
    dest.writeValue(title);
    dest.writeValue(template);
    dest.writeValue(entries);
    dest.writeValue(item);
    dest.writeValue(list);
    dest.writeValue(metadata);
    dest.writeValue(customFields);
    dest.writeValue(isStatic);
    dest.writeValue(isSystemPage);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
    @Override
    public Page createFromParcel(Parcel in) {
      return new Page(in);
    }

    @Override
    public Page[] newArray(int size) {
      return new Page[size];
    }
  };
}
