/*
 * Holds the header and footer lists of NavEntry plus a free-form customFields value, filled by
 * Gson from the JSON keys named in each @SerializedName and passed between Android components as a
 * Parcelable. Fluent setters return this so calls can chain. writeToParcel and the Parcel
 * constructor must visit the three fields in the same order: header, footer, customFields.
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
public class Navigation implements Parcelable {

  /**
   * Starts as an empty list so addHeaderItem works on a new instance. Gson keeps it empty when the
   * key is absent but sets null on an explicit JSON null.
   */
  @SerializedName("header")
  private List<NavEntry> header = new ArrayList<>();

  @SerializedName("footer")
  private List<NavEntry> footer = new ArrayList<>();

  /**
   * Untyped, so whatever Gson put here must be a type Parcel.writeValue supports, or writeToParcel
   * throws.
   */
  @SerializedName("customFields")
  private Object customFields = null;

  public List<NavEntry> getHeader() {
    return header;
  }

  public void setHeader(List<NavEntry> header) {
    this.header = header;
  }

  public Navigation header(List<NavEntry> header) {
    this.header = header;
    return this;
  }

  public Navigation addHeaderItem(NavEntry item) {
    // Appends in place and throws NullPointerException if header was replaced with null through a
    // setter or a parcel.
    this.header.add(item);
    return this;
  }

  public List<NavEntry> getFooter() {
    return footer;
  }

  public void setFooter(List<NavEntry> footer) {
    this.footer = footer;
  }

  public Navigation footer(List<NavEntry> footer) {
    this.footer = footer;
    return this;
  }

  public Navigation addFooterItem(NavEntry item) {
    this.footer.add(item);
    return this;
  }

  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public Navigation customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  public Navigation() {
  }

  @SuppressWarnings("unchecked")
  Navigation(Parcel in) {
    // Reads must follow the write order in writeToParcel exactly. The model class loader lets
    // readValue resolve classes from this package inside the list.
    this.header = (List<NavEntry>) in.readValue(Navigation.class.getClassLoader());
    this.footer = (List<NavEntry>) in.readValue(Navigation.class.getClassLoader());
    this.customFields = (Object) in.readValue(Navigation.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(header);
    dest.writeValue(footer);
    dest.writeValue(customFields);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Navigation> CREATOR = new Parcelable.Creator<Navigation>() {
    @Override
    public Navigation createFromParcel(Parcel in) {
      return new Navigation(in);
    }

    @Override
    public Navigation[] newArray(int size) {
      return new Navigation[size];
    }
  };
}
