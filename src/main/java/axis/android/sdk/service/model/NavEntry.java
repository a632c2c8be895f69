/*
 * Models one entry in a navigation tree: a label, a path, an optional featured flag, free-form
 * custom fields and a list of child NavEntry objects that can nest to any depth. Gson builds the
 * tree by key, and children start as an empty list for addChildrenItem. Parcelling walks the tree
 * recursively, because each child is itself a Parcelable NavEntry.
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
public class NavEntry implements Parcelable {

  @SerializedName("label")
  private String label = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("featured")
  private Boolean featured = null;

  /**
   * Nothing limits the depth. When parcelled, each level adds one nested writeToParcel call, so a
   * tree three levels deep nests three calls.
   */
  @SerializedName("children")
  private List<NavEntry> children = new ArrayList<>();

  @SerializedName("customFields")
  private Object customFields = null;

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public NavEntry label(String label) {
    this.label = label;
    return this;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public NavEntry path(String path) {
    this.path = path;
    return this;
  }

  public Boolean getFeatured() {
    return featured;
  }

  public void setFeatured(Boolean featured) {
    this.featured = featured;
  }

  public NavEntry featured(Boolean featured) {
    this.featured = featured;
    return this;
  }

  public List<NavEntry> getChildren() {
    return children;
  }

  public void setChildren(List<NavEntry> children) {
    this.children = children;
  }

  public NavEntry children(List<NavEntry> children) {
    this.children = children;
    return this;
  }

  public NavEntry addChildrenItem(NavEntry item) {
    this.children.add(item);
    return this;
  }

  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public NavEntry customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  public NavEntry() {
  }

  @SuppressWarnings("unchecked")
  NavEntry(Parcel in) {
    this.label = (String) in.readValue(NavEntry.class.getClassLoader());
    this.path = (String) in.readValue(NavEntry.class.getClassLoader());
    this.featured = (Boolean) in.readValue(NavEntry.class.getClassLoader());
    // readValue rebuilds the child list using NavEntry's class loader. Each child comes back
    // through CREATOR and this same constructor, so the tree is restored level by level.
    this.children = (List<NavEntry>) in.readValue(NavEntry.class.getClassLoader());
    this.customFields = (Object) in.readValue(NavEntry.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(label);
    dest.writeValue(path);
    dest.writeValue(featured);
    // Writes the child list, and through writeValue each child's own writeToParcel, before
    // customFields. The constructor must read children at this same fourth position.
    dest.writeValue(children);
    dest.writeValue(customFields);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<NavEntry> CREATOR = new Parcelable.Creator<NavEntry>() {
    @Override
    public NavEntry createFromParcel(Parcel in) {
      return new NavEntry(in);
    }

    @Override
    public NavEntry[] newArray(int size) {
      return new NavEntry[size];
    }
  };
}
