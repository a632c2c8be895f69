/*
 * Holds the general section of an app configuration as Gson-mapped fields and lets it move between
 * Android components as a Parcelable. Each field has a getter, a setter, and a fluent variant that
 * returns this so calls can be chained. The Parcel constructor reads the four values in exactly
 * the order writeToParcel writes them, so the two must change together.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * A model of the main API.
 */
public class AppConfigGeneral implements Parcelable {

  /**
   * Typed Object, so its runtime type is whatever Gson or a caller stores; writeToParcel passes it
   * to writeValue unchanged.
   */
  @SerializedName("customFields")
  private Object customFields = null;

  @SerializedName("websiteUrl")
  private String websiteUrl = null;

  /**
   * Boolean rather than boolean, so it stays null when unset; unboxing a null value into boolean
   * throws NullPointerException.
   */
  @SerializedName("mandatorySignIn")
  private Boolean mandatorySignIn = null;

  /**
   * Starts as an empty map, not null, but the setters can replace it with null; the getter hands
   * out this same map, so changes made through it alter this object.
   */
  @SerializedName("itemImageTypes")
  private Map<String,String> itemImageTypes = new HashMap<>();

  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public AppConfigGeneral customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  public String getWebsiteUrl() {
    return websiteUrl;
  }

  public void setWebsiteUrl(String websiteUrl) {
    this.websiteUrl = websiteUrl;
  }

  public AppConfigGeneral websiteUrl(String websiteUrl) {
    this.websiteUrl = websiteUrl;
    return this;
  }

  public Boolean getMandatorySignIn() {
    return mandatorySignIn;
  }

  public void setMandatorySignIn(Boolean mandatorySignIn) {
    this.mandatorySignIn = mandatorySignIn;
  }

  public AppConfigGeneral mandatorySignIn(Boolean mandatorySignIn) {
    this.mandatorySignIn = mandatorySignIn;
    return this;
  }

  public Map<String,String> getItemImageTypes() {
    return itemImageTypes;
  }

  public void setItemImageTypes(Map<String,String> itemImageTypes) {
    this.itemImageTypes = itemImageTypes;
  }

  public AppConfigGeneral itemImageTypes(Map<String,String> itemImageTypes) {
    this.itemImageTypes = itemImageTypes;
    return this;
  }

  public AppConfigGeneral() {
  }

  /**
   * Reads run customFields, websiteUrl, mandatorySignIn, itemImageTypes, mirroring writeToParcel.
   * The class loader lets readValue resolve the stored types, and the map cast is unchecked.
   */
  @SuppressWarnings("unchecked")
  AppConfigGeneral(Parcel in) {
    this.customFields = (Object) in.readValue(AppConfigGeneral.class.getClassLoader());
    this.websiteUrl = (String) in.readValue(AppConfigGeneral.class.getClassLoader());
    this.mandatorySignIn = (Boolean) in.readValue(AppConfigGeneral.class.getClassLoader());
    this.itemImageTypes = (Map<String,String>) in.readValue(AppConfigGeneral.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(customFields);
    dest.writeValue(websiteUrl);
    dest.writeValue(mandatorySignIn);
    dest.writeValue(itemImageTypes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AppConfigGeneral> CREATOR = new Parcelable.Creator<AppConfigGeneral>() {
    @Override
    public AppConfigGeneral createFromParcel(Parcel in) {
      return new AppConfigGeneral(in);
    }

    @Override
    public AppConfigGeneral[] newArray(int size) {
      return new AppConfigGeneral[size];
    }
  };
}
