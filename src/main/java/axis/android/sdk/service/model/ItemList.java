/*
 * Models one list from the API: string fields such as id, key, title, path and parameter, the item
 * summaries themselves, size and paging information, an image map, themes, the accepted item types
 * and optional list-specific data. Gson fills fields by their @SerializedName keys. Collections
 * start as empty containers so the add*Item methods work on a fresh instance, while scalar and
 * object fields start as null. writeToParcel and the Parcel constructor walk the same fifteen
 * fields in the same order, which is the only link between them, so a new field must be added to
 * both at the same position.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A model of the main API.
 */
public class ItemList implements Parcelable {

  public enum ItemTypesEnum {
    @SerializedName("movie")
    MOVIE("movie"),

    @SerializedName("show")
    SHOW("show"),

    @SerializedName("season")
    SEASON("season"),

    @SerializedName("episode")
    EPISODE("episode"),

    @SerializedName("program")
    PROGRAM("program"),

    @SerializedName("link")
    LINK("link"),

    @SerializedName("trailer")
    TRAILER("trailer"),

    @SerializedName("channel")
    CHANNEL("channel"),

    @SerializedName("customAsset")
    CUSTOMASSET("customAsset");

    private final String value;

    ItemTypesEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  /**
   * Starts empty rather than null, so addItemTypesItem can append straight away on a newly built
   * instance.
   */
  @SerializedName("itemTypes")
  private List<ItemTypesEnum> itemTypes = new ArrayList<>();

  @SerializedName("listData")
  private ListData listData = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("key")
  private String key = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("items")
  private List<ItemSummary> items = new ArrayList<>();

  @SerializedName("size")
  private Integer size = null;

  @SerializedName("paging")
  private Pagination paging = null;

  @SerializedName("path")
  private String path = null;

  /**
   * Untyped, so any JSON shape can be held. When parcelled, writeValue accepts only types Parcel
   * knows, such as strings, boxed numbers, maps, lists, Parcelables and Serializables, and throws
   * a RuntimeException for anything else.
   */
  @SerializedName("customFields")
  private Object customFields = null;

  /**
   * Starts as an empty map. getImages returns whatever was last stored, which can be null after
   * setImages(null).
   */
  @SerializedName("images")
  private Map<String,String> images = new HashMap<>();

  @SerializedName("parameter")
  private String parameter = null;

  @SerializedName("tagline")
  private String tagline = null;

  @SerializedName("themes")
  private List<Theme> themes = new ArrayList<>();

  public List<ItemTypesEnum> getItemTypes() {
    return itemTypes;
  }

  public void setItemTypes(List<ItemTypesEnum> itemTypes) {
    this.itemTypes = itemTypes;
  }

  public ItemList itemTypes(List<ItemTypesEnum> itemTypes) {
    this.itemTypes = itemTypes;
    return this;
  }

  /**
   * Appends to the list currently held, which may be one passed in through setItemTypes or
   * itemTypes. If that list is null the call throws NullPointerException, and if it is
   * unmodifiable, add throws.
   */
  public ItemList addItemTypesItem(ItemTypesEnum item) {
    this.itemTypes.add(item);
    return this;
  }

  public ListData getListData() {
    return listData;
  }

  public void setListData(ListData listData) {
    this.listData = listData;
  }

  public ItemList listData(ListData listData) {
    this.listData = listData;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ItemList id(String id) {
    this.id = id;
    return this;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public ItemList key(String key) {
    this.key = key;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ItemList title(String title) {
    this.title = title;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ItemList description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Returns the live list, not a copy, so callers that add or remove entries change this object's
   * state.
   */
  public List<ItemSummary> getItems() {
    return items;
  }

  public void setItems(List<ItemSummary> items) {
    this.items = items;
  }

  public ItemList items(List<ItemSummary> items) {
    this.items = items;
    return this;
  }

  /**
   * Follows the same rule as addItemTypesItem: it mutates whichever list items currently refers
   * to, so a list handed to items(...) is changed in place.
   */
  public ItemList addItemsItem(ItemSummary item) {
    this.items.add(item);
    return this;
  }

  public Integer getSize() {
    return size;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public ItemList size(Integer size) {
    this.size = size;
    return this;
  }

  public Pagination getPaging() {
    return paging;
  }

  public void setPaging(Pagination paging) {
    this.paging = paging;
  }

  public ItemList paging(Pagination paging) {
    this.paging = paging;
    return this;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public ItemList path(String path) {
    this.path = path;
    return this;
  }

  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public ItemList customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  public Map<String,String> getImages() {
    return images;
  }

  public void setImages(Map<String,String> images) {
    this.images = images;
  }

  public ItemList images(Map<String,String> images) {
    this.images = images;
    return this;
  }

  public String getParameter() {
    return parameter;
  }

  public void setParameter(String parameter) {
    this.parameter = parameter;
  }

  public ItemList parameter(String parameter) {
    this.parameter = parameter;
    return this;
  }

  public String getTagline() {
    return tagline;
  }

  public void setTagline(String tagline) {
    this.tagline = tagline;
  }

  public ItemList tagline(String tagline) {
    this.tagline = tagline;
    return this;
  }

  public List<Theme> getThemes() {
    return themes;
  }

  public void setThemes(List<Theme> themes) {
    this.themes = themes;
  }

  public ItemList themes(List<Theme> themes) {
    this.themes = themes;
    return this;
  }

  public ItemList addThemesItem(Theme item) {
    this.themes.add(item);
    return this;
  }

  public ItemList() {
  }

  @SuppressWarnings("unchecked")
  ItemList(Parcel in) {
    // Each readValue must match the writeValue at the same position in writeToParcel. The
    // unchecked casts check only the outer type. A mismatch throws ClassCastException here when
    // that type differs, or later, when an element is used, if only the element type differs.
    this.itemTypes = (List<ItemTypesEnum>) in.readValue(ItemList.class.getClassLoader());
    this.listData = (ListData) in.readValue(ItemList.class.getClassLoader());
    this.id = (String) in.readValue(ItemList.class.getClassLoader());
    this.key = (String) in.readValue(ItemList.class.getClassLoader());
    this.title = (String) in.readValue(ItemList.class.getClassLoader());
    this.description = (String) in.readValue(ItemList.class.getClassLoader());
    this.items = (List<ItemSummary>) in.readValue(ItemList.class.getClassLoader());
    this.size = (Integer) in.readValue(ItemList.class.getClassLoader());
    this.paging = (Pagination) in.readValue(ItemList.class.getClassLoader());
    this.path = (String) in.readValue(ItemList.class.getClassLoader());
    this.customFields = (Object) in.readValue(ItemList.class.getClassLoader());
    this.images = (Map<String,String>) in.readValue(ItemList.class.getClassLoader());
    this.parameter = (String) in.readValue(ItemList.class.getClassLoader());
    this.tagline = (String) in.readValue(ItemList.class.getClassLoader());
    this.themes = (List<Theme>) in.readValue(ItemList.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here is the read order in the Parcel constructor. For example, size is read
    // eighth only because it is written eighth, straight after items.
    dest.writeValue(itemTypes);
    dest.writeValue(listData);
    dest.writeValue(id);
    dest.writeValue(key);
    dest.writeValue(title);
    dest.writeValue(description);
    dest.writeValue(items);
    dest.writeValue(size);
    dest.writeValue(paging);
    dest.writeValue(path);
    dest.writeValue(customFields);
    dest.writeValue(images);
    dest.writeValue(parameter);
    dest.writeValue(tagline);
    dest.writeValue(themes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Used by Android to rebuild instances: createFromParcel calls the Parcel constructor above, and
   * newArray returns an array of nulls.
   */
  public static final Parcelable.Creator<ItemList> CREATOR = new Parcelable.Creator<ItemList>() {
    @Override
    public ItemList createFromParcel(Parcel in) {
      return new ItemList(in);
    }

    @Override
    public ItemList[] newArray(int size) {
      return new ItemList[size];
    }
  };
}
