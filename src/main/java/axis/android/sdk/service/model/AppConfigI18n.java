/*
 * Wraps the list of languages from an app configuration, mapped by Gson and passed between
 * components as a Parcelable whose single value is written and read back as one list.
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
public class AppConfigI18n implements Parcelable {

  @SerializedName("languages")
  private List<Language> languages = new ArrayList<>();

  public List<Language> getLanguages() {
    return languages;
  }

  public void setLanguages(List<Language> languages) {
    this.languages = languages;
  }

  public AppConfigI18n languages(List<Language> languages) {
    this.languages = languages;
    return this;
  }

  /**
   * Appends to the current list and returns this for chaining; after setLanguages(null) this call
   * throws NullPointerException.
   */
  public AppConfigI18n addLanguagesItem(Language item) {
    this.languages.add(item);
    return this;
  }

  public AppConfigI18n() {
  }

  @SuppressWarnings("unchecked")
  AppConfigI18n(Parcel in) {
    // The class loader is passed so readValue can resolve the element classes stored in the list;
    // the cast is unchecked.
    this.languages = (List<Language>) in.readValue(AppConfigI18n.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(languages);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AppConfigI18n> CREATOR = new Parcelable.Creator<AppConfigI18n>() {
    @Override
    public AppConfigI18n createFromParcel(Parcel in) {
      return new AppConfigI18n(in);
    }

    @Override
    public AppConfigI18n[] newArray(int size) {
      return new AppConfigI18n[size];
    }
  };
}
