/*
 * Carries a list of preview items together with a preview size and a list id, both as JSON mapped
 * by Gson and as an Android Parcelable. The items can be replaced as a whole or appended one at a
 * time, and the other two fields have fluent and plain setters. equals, hashCode and toString use
 * all three fields. The Parcel constructor must read the values in the same order writeToParcel
 * writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Google preview
 */
@ApiModel(description = "Google preview.")

public class GooglePreview implements Parcelable {
  /**
   * Starts empty so addItemsItem works on a new instance; GooglePreviewItem is declared elsewhere
   * in this package.
   */
  @SerializedName("items")
  private List<GooglePreviewItem> items = new ArrayList<GooglePreviewItem>();

  @SerializedName("previewSize")
  private Integer previewSize = null;

  @SerializedName("listId")
  private Integer listId = null;

  public GooglePreview() {}

  /**
   * Keeps the caller's list rather than a copy. Passing null makes a later addItemsItem throw
   * NullPointerException, and an unmodifiable list makes it throw UnsupportedOperationException.
   */
  public GooglePreview items(List<GooglePreviewItem> itemsList) {
    this.items = itemsList;
    return this;
  }

  public GooglePreview addItemsItem(GooglePreviewItem itemsItem) {
    this.items.add(itemsItem);
    return this;
  }

  /**
   * A list of items
   *
   * @return items
   **/
  @ApiModelProperty(example = "null", required = true, value = "A list of items")
  public List<GooglePreviewItem> getItems() {
    return items;
  }

  public void setItems(List<GooglePreviewItem> itemsList) {
    this.items = itemsList;
  }

  public GooglePreview previewSize(Integer previewSize) {
    this.previewSize = previewSize;
    return this;
  }

  /**
   * Preview size
   *
   * @return previewSize
   **/
  @ApiModelProperty(example = "null", required = true, value = "Preview size")
  public Integer getPreviewSize() {
    return previewSize;
  }

  public void setPreviewSize(Integer previewSize) {
    this.previewSize = previewSize;
  }

  public GooglePreview listId(Integer listId) {
    this.listId = listId;
    return this;
  }

  /**
   * Item list id
   *
   * @return listId
   **/
  @ApiModelProperty(example = "null", required = true, value = "Item list id")
  public Integer getListId() {
    return listId;
  }

  public void setListId(Integer listId) {
    this.listId = listId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The runtime class check means an instance of a subclass never equals a plain GooglePreview.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GooglePreview googlePreview = (GooglePreview) o;
    // Items compare element by element in order, so the same items in a different order make two
    // previews unequal.
    return Objects.equals(this.items, googlePreview.items) &&
        Objects.equals(this.previewSize, googlePreview.previewSize) &&
        Objects.equals(this.listId, googlePreview.listId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(items, previewSize, listId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GooglePreview {\n");
    
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("    previewSize: ").append(toIndentedString(previewSize)).append("\n");
    sb.append("    listId: ").append(toIndentedString(listId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so the multi-line output of a nested item nests one
    // level under the items label.
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Parcelable contents
   */
  public int describeContents() {  return 0;}
  
  /**
   * Write parcel
   */
  public void writeToParcel(Parcel dest, int flags) {
    // Nulls are written as markers, and the list is written element by element. This order is the
    // one the Parcel constructor must follow.
    dest.writeValue(items);
    dest.writeValue(previewSize);
    dest.writeValue(listId);
  }

  /**
   * Parcelable read
   */
  GooglePreview(Parcel in) {
    // The GooglePreviewItem class loader lets the Parcel locate the item class while rebuilding
    // the list. The two Integers read back with null in the order they were written.
    items = (List<GooglePreviewItem>) in.readValue(GooglePreviewItem.class.getClassLoader());
    previewSize = (Integer) in.readValue(null);
    listId = (Integer) in.readValue(null);
  }

  /**
   * Android finds this field by name to recreate previews from a Parcel. newArray only allocates
   * an empty array.
   */
  public static final Parcelable.Creator<GooglePreview> CREATOR = new Parcelable.Creator<GooglePreview>() {
    public GooglePreview createFromParcel(Parcel in) {
      return new GooglePreview(in);

    }
    public GooglePreview[] newArray(int size) {
      return new GooglePreview[size];

    }
  };
}
