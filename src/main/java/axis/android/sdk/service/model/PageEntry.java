/*
 * Describes one entry on a page: a type tag and a template name, plus whichever payload suits that
 * type, such as an item summary, list metadata and a list, text, people, images or free-form
 * custom fields. Gson fills it from JSON by the SerializedName keys, and TypeEnum maps the entry
 * type strings to constants. The class never checks that the payload matches the type, so any mix
 * of fields may be set and any unset field stays null or empty. writeToParcel and the Parcel
 * constructor move all eleven fields in one fixed order, with CREATOR as the entry point for
 * unparcelling.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Represents an entry of a Page. Defines what specific piece of content should be presented e.g. an Item or ItemList. Also defines what visual template should be used to render that content.
 */
@ApiModel(description = "Represents an entry of a Page. Defines what specific piece of content should be presented e.g. an Item or ItemList. Also defines what visual template should be used to render that content. ")
public class PageEntry implements Parcelable {
  
  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * The annotation string is the exact JSON text Gson matches for this constant, case included.
     */
    @SerializedName("ItemEntry")
    ITEMENTRY("ItemEntry"),
    
    @SerializedName("ItemDetailEntry")
    ITEMDETAILENTRY("ItemDetailEntry"),
    
    @SerializedName("ListEntry")
    LISTENTRY("ListEntry"),
    
    @SerializedName("ListDetailEntry")
    LISTDETAILENTRY("ListDetailEntry"),
    
    @SerializedName("UserEntry")
    USERENTRY("UserEntry"),
    
    @SerializedName("TextEntry")
    TEXTENTRY("TextEntry"),
    
    @SerializedName("ImageEntry")
    IMAGEENTRY("ImageEntry"),
    
    @SerializedName("CustomEntry")
    CUSTOMENTRY("CustomEntry"),
    
    @SerializedName("PeopleEntry")
    PEOPLEENTRY("PeopleEntry");

    private String value;

    /**
     * Each constant keeps its JSON string, and toString returns it, so ITEMDETAILENTRY prints as
     * "ItemDetailEntry".
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  @SerializedName("id")
  private String id = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("template")
  private String template = null;

  @SerializedName("item")
  private ItemSummary item = null;

  @SerializedName("listMeta")
  private ListMeta listMeta = null;

  @SerializedName("list")
  private ItemList list = null;

  @SerializedName("text")
  private String text = null;

  /**
   * Empty by default rather than null so addPeopleItem can append on a freshly constructed entry.
   */
  @SerializedName("people")
  private List<Person> people = new ArrayList<Person>();

  /**
   * Declared as Object, so Gson picks the runtime type from the JSON shape: a Map for a JSON
   * object, a List for an array, and a String, Double or Boolean for a scalar.
   */
  @SerializedName("customFields")
  private Object customFields = null;

  /**
   * Empty by default so putImagesItem can add entries on a new object.
   */
  @SerializedName("images")
  private Map<String, String> images = new HashMap<String, String>();

  public PageEntry() {
  }

  /**
   * Parcelling part
   */
  PageEntry(Parcel in) {
    // Reads follow exactly the order of writeToParcel; any mismatch assigns values to the wrong
    // fields or fails on a cast.
    this.id = (String) in.readValue(null);
    this.type = (TypeEnum) in.readValue(null);
    this.title = (String) in.readValue(null);
    this.template = (String) in.readValue(null);
    // The class loaders of ItemSummary, ListMeta, ItemList and Person are passed so values of
    // those types can be resolved; the string, enum and map fields are read with null.
    this.item = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
    this.listMeta = (ListMeta) in.readValue(ListMeta.class.getClassLoader());
    this.list = (ItemList) in.readValue(ItemList.class.getClassLoader());
    this.text = (String) in.readValue(null);
    this.people = (List<Person>) in.readValue(Person.class.getClassLoader());
    // No cast is needed because the field is Object; it gets back whatever type writeValue
    // recorded.
    this.customFields = in.readValue(null);
    // readValue builds a new map from the parcel, so the result is not the instance that was
    // written.
    this.images = (Map<String, String>) in.readValue(null);
  }

  /**
   * Chainable setter, e.g. new PageEntry().id("e1").type(TypeEnum.TEXTENTRY).text("Hi") builds one
   * entry in a single expression.
   */
  public PageEntry id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The unique identifier for a page entry.
   * @return id
  **/
  @ApiModelProperty(example = "null", required = true, value = "The unique identifier for a page entry.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PageEntry type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * The type of PageEntry. Used to help identify what type of content will be presented.
   * @return type
  **/
  @ApiModelProperty(example = "null", required = true, value = "The type of PageEntry. Used to help identify what type of content will be presented.")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public PageEntry title(String title) {
    this.title = title;
    return this;
  }

   /**
   * The name of the Page Entry.
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "The name of the Page Entry.")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public PageEntry template(String template) {
    this.template = template;
    return this;
  }

   /**
   * Template type used to present the content of the PageEntry.
   * @return template
  **/
  @ApiModelProperty(example = "null", required = true, value = "Template type used to present the content of the PageEntry.")
  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public PageEntry item(ItemSummary item) {
    this.item = item;
    return this;
  }

   /**
   * If &#x27;type&#x27; is &#x27;ItemEntry&#x27; then this is the item to be represented.
   * @return item
  **/
  @ApiModelProperty(example = "null", value = "If 'type' is 'ItemEntry' then this is the item to be represented.")
  public ItemSummary getItem() {
    return item;
  }

  public void setItem(ItemSummary item) {
    this.item = item;
  }

  public PageEntry listMeta(ListMeta listMeta) {
    this.listMeta = listMeta;
    return this;
  }

   /**
   * List metadata
   * @return listMeta
  **/
  @ApiModelProperty(example = "null", value = "List metadata")
  public ListMeta getListMeta() {
    return listMeta;
  }

  public void setListMeta(ListMeta listMeta) {
    this.listMeta = listMeta;
  }

  public PageEntry list(ItemList list) {
    this.list = list;
    return this;
  }

   /**
   * If &#x27;type&#x27; is &#x27;ListEntry&#x27; or &#x27;UserEntry&#x27; then this is the list to be represented.
   * @return list
  **/
  @ApiModelProperty(example = "null", value = "If 'type' is 'ListEntry' or 'UserEntry' then this is the list to be represented.")
  public ItemList getList() {
    return list;
  }

  public void setList(ItemList list) {
    this.list = list;
  }

  public PageEntry text(String text) {
    this.text = text;
    return this;
  }

   /**
   * If &#x27;type&#x27; is &#x27;TextEntry&#x27; then this is the text to be represented.
   * @return text
  **/
  @ApiModelProperty(example = "null", value = "If 'type' is 'TextEntry' then this is the text to be represented.")
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public PageEntry people(List<Person> people) {
    // Keeps the caller's list reference without copying it, so later changes to that list show
    // through this entry.
    this.people = people;
    return this;
  }

  public PageEntry addPeopleItem(Person peopleItem) {
    // Appends to the current list, and throws NullPointerException if people was set to null
    // before.
    this.people.add(peopleItem);
    return this;
  }

   /**
   * If &#x27;type&#x27; is &#x27;PeopleEntry&#x27; then this is the array of people to present.
   * @return people
  **/
  @ApiModelProperty(example = "null", value = "If 'type' is 'PeopleEntry' then this is the array of people to present.")
  public List<Person> getPeople() {
    return people;
  }

  public void setPeople(List<Person> people) {
    this.people = people;
  }

  public PageEntry customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

   /**
   * A map of custom fields defined by a curator for a page entry.
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for a page entry.")
  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public PageEntry images(Map<String, String> images) {
    this.images = images;
    return this;
  }

  public PageEntry putImagesItem(String key, String imagesItem) {
    // Map.put replaces any value already stored under the same key, so putting the same key twice
    // keeps only the second value; it also changes a map passed in earlier through images or
    // setImages.
    this.images.put(key, imagesItem);
    return this;
  }

   /**
   * The images for the page entry if any.  For example the images of an &#x60;ImageEntry&#x60;. 
   * @return images
  **/
  @ApiModelProperty(example = "null", value = "The images for the page entry if any.  For example the images of an `ImageEntry`. ")
  public Map<String, String> getImages() {
    // Returns the live map, so changes made by the caller change this entry.
    return images;
  }

  public void setImages(Map<String, String> images) {
    this.images = images;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class, so an instance of a subclass never equals a PageEntry.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageEntry pageEntry = (PageEntry) o;
    // Compares all eleven fields with Objects.equals; customFields uses the equals of whatever
    // runtime type it holds, and lists and maps compare by content.
    return Objects.equals(this.id, pageEntry.id) &&
        Objects.equals(this.type, pageEntry.type) &&
        Objects.equals(this.title, pageEntry.title) &&
        Objects.equals(this.template, pageEntry.template) &&
        Objects.equals(this.item, pageEntry.item) &&
        Objects.equals(this.listMeta, pageEntry.listMeta) &&
        Objects.equals(this.list, pageEntry.list) &&
        Objects.equals(this.text, pageEntry.text) &&
        Objects.equals(this.people, pageEntry.people) &&
        Objects.equals(this.customFields, pageEntry.customFields) &&
        Objects.equals(this.images, pageEntry.images);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal entries share a hash code.
    return Objects.hash(id, type, title, template, item, listMeta, list, text, people, customFields, images);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageEntry {\n");
    
    // Nested values such as item, list and people pass through toIndentedString so their
    // multi-line text stays indented under the label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    listMeta: ").append(toIndentedString(listMeta)).append("\n");
    sb.append("    list: ").append(toIndentedString(list)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    people: ").append(toIndentedString(people)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a value whose text is "a\nb" prints as "a\n    b",
    // with the first line left beside its label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
  * Parcelling part
  **/
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // This order is the contract the Parcel constructor reads by, so a new field must be written
    // and read at the same position.
    dest.writeValue(id);
    dest.writeValue(type);
    dest.writeValue(title);
    dest.writeValue(template);
    dest.writeValue(item);
    dest.writeValue(listMeta);
    dest.writeValue(list);
    dest.writeValue(text);
    dest.writeValue(people);
    // customFields is written as whatever object it holds, and writeValue throws a
    // RuntimeException for any type a Parcel cannot marshal.
    dest.writeValue(customFields);
    dest.writeValue(images);
  }

  public static final Parcelable.Creator<PageEntry> CREATOR = new Parcelable.Creator<PageEntry>() {
    @Override
    public PageEntry createFromParcel(Parcel in) {
      // Rebuilds the entry through the package-private Parcel constructor; Android finds this
      // static CREATOR field by name when it unparcels the class.
      return new PageEntry(in);
    }

    @Override
    public PageEntry[] newArray(int size) {
      // Returns an array of the requested size with every slot null.
      return new PageEntry[size];
    }
  };
}
