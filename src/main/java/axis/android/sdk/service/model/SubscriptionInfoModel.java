/*
 * Holds subscription display data: five strings (code, name, sub, seasons and lang) and a nullable
 * isSubscribed flag. Each field has a getter, a void setter and a chained setter that returns
 * this. Gson fills the fields from JSON keys of the same names, and the object crosses a Parcel in
 * declaration order, with the constructor reading exactly what writeToParcel wrote.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class SubscriptionInfoModel implements Parcelable {

  @SerializedName("code")
  private String code = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("sub")
  private String sub = null;

  /**
   * Held as text, not as a number or a list; any parsing of it is left to the caller.
   */
  @SerializedName("seasons")
  private String seasons = null;

  @SerializedName("lang")
  private String lang = null;

  /**
   * Boxed, so it stays null when the JSON omits it.
   */
  @SerializedName("isSubscribed")
  private Boolean isSubscribed = null;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public SubscriptionInfoModel code(String code) {
    this.code = code;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public SubscriptionInfoModel name(String name) {
    this.name = name;
    return this;
  }

  public String getSub() {
    return sub;
  }

  public void setSub(String sub) {
    this.sub = sub;
  }

  public SubscriptionInfoModel sub(String sub) {
    this.sub = sub;
    return this;
  }

  public String getSeasons() {
    return seasons;
  }

  public void setSeasons(String seasons) {
    this.seasons = seasons;
  }

  public SubscriptionInfoModel seasons(String seasons) {
    this.seasons = seasons;
    return this;
  }

  public String getLang() {
    return lang;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public SubscriptionInfoModel lang(String lang) {
    this.lang = lang;
    return this;
  }

  /**
   * Returns null when unset; test it with Boolean.TRUE.equals(...) rather than unboxing.
   */
  public Boolean getIsSubscribed() {
    return isSubscribed;
  }

  public void setIsSubscribed(Boolean isSubscribed) {
    this.isSubscribed = isSubscribed;
  }

  /**
   * Assigns the flag and returns this, e.g. new
   * SubscriptionInfoModel().code(c).isSubscribed(true).
   */
  public SubscriptionInfoModel isSubscribed(Boolean isSubscribed) {
    this.isSubscribed = isSubscribed;
    return this;
  }

  public SubscriptionInfoModel() {
  }

  /**
   * Reads in the order code, name, sub, seasons, lang, isSubscribed, the same order writeToParcel
   * uses.
   */
  @SuppressWarnings("unchecked")
  SubscriptionInfoModel(Parcel in) {
    this.code = (String) in.readValue(SubscriptionInfoModel.class.getClassLoader());
    this.name = (String) in.readValue(SubscriptionInfoModel.class.getClassLoader());
    this.sub = (String) in.readValue(SubscriptionInfoModel.class.getClassLoader());
    this.seasons = (String) in.readValue(SubscriptionInfoModel.class.getClassLoader());
    this.lang = (String) in.readValue(SubscriptionInfoModel.class.getClassLoader());
    this.isSubscribed = (Boolean) in.readValue(SubscriptionInfoModel.class.getClassLoader());
  }

  /**
   * The first five values are all Strings. Reordering them on one side throws nothing; it just
   * shifts values, so swapping name and sub here would put the name into sub on the other end.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    dest.writeValue(name);
    dest.writeValue(sub);
    dest.writeValue(seasons);
    dest.writeValue(lang);
    dest.writeValue(isSubscribed);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<SubscriptionInfoModel> CREATOR = new Parcelable.Creator<SubscriptionInfoModel>() {
    @Override
    public SubscriptionInfoModel createFromParcel(Parcel in) {
      return new SubscriptionInfoModel(in);
    }

    @Override
    public SubscriptionInfoModel[] newArray(int size) {
      return new SubscriptionInfoModel[size];
    }
  };
}
