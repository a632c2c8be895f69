/*
 * Holds the whole app configuration in one object: a site map of page summaries, navigation, five
 * settings sections and a map from string keys to classification data. Gson fills the fields by
 * their JSON names. The site map starts as an empty list and classification as an empty HashMap,
 * while navigation and the sections stay null unless given. Getters return the held list and map
 * themselves. writeToParcel and the Parcel constructor handle the eight fields in one order that
 * must match.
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
 * The app's configuration: site map, navigation, playback, localisation and general settings.
 */
public class AppConfig implements Parcelable {

  /**
   * Starts empty so addSitemapItem works on a new object.
   */
  @SerializedName("sitemap")
  private List<PageSummary> sitemap = new ArrayList<>();

  @SerializedName("navigation")
  private Navigation navigation = null;

  @SerializedName("general")
  private AppConfigGeneral general = null;

  @SerializedName("playback")
  private AppConfigPlayback playback = null;

  @SerializedName("display")
  private AppConfigDisplay display = null;

  @SerializedName("i18n")
  private AppConfigI18n i18n = null;

  @SerializedName("subscription")
  private AppConfigSubscription subscription = null;

  /**
   * Starts as an empty HashMap; each key holds one value, so a key put twice keeps the last one.
   */
  @SerializedName("classification")
  private Map<String,Classification> classification = new HashMap<>();

  public List<PageSummary> getSitemap() {
    return sitemap;
  }

  public void setSitemap(List<PageSummary> sitemap) {
    this.sitemap = sitemap;
  }

  public AppConfig sitemap(List<PageSummary> sitemap) {
    this.sitemap = sitemap;
    return this;
  }

  /**
   * Appends and returns this; throws NullPointerException if sitemap was set to null.
   */
  public AppConfig addSitemapItem(PageSummary item) {
    this.sitemap.add(item);
    return this;
  }

  public Navigation getNavigation() {
    return navigation;
  }

  public void setNavigation(Navigation navigation) {
    this.navigation = navigation;
  }

  public AppConfig navigation(Navigation navigation) {
    this.navigation = navigation;
    return this;
  }

  public AppConfigGeneral getGeneral() {
    return general;
  }

  public void setGeneral(AppConfigGeneral general) {
    this.general = general;
  }

  public AppConfig general(AppConfigGeneral general) {
    this.general = general;
    return this;
  }

  public AppConfigPlayback getPlayback() {
    return playback;
  }

  public void setPlayback(AppConfigPlayback playback) {
    this.playback = playback;
  }

  public AppConfig playback(AppConfigPlayback playback) {
    this.playback = playback;
    return this;
  }

  public AppConfigDisplay getDisplay() {
    return display;
  }

  public void setDisplay(AppConfigDisplay display) {
    this.display = display;
  }

  public AppConfig display(AppConfigDisplay display) {
    this.display = display;
    return this;
  }

  public AppConfigI18n getI18n() {
    return i18n;
  }

  public void setI18n(AppConfigI18n i18n) {
    this.i18n = i18n;
  }

  public AppConfig i18n(AppConfigI18n i18n) {
    this.i18n = i18n;
    return this;
  }

  public AppConfigSubscription getSubscription() {
    return subscription;
  }

  public void setSubscription(AppConfigSubscription subscription) {
    this.subscription = subscription;
  }

  public AppConfig subscription(AppConfigSubscription subscription) {
    this.subscription = subscription;
    return this;
  }

  /**
   * Returns the held map, so changes to it alter this object.
   */
  public Map<String,Classification> getClassification() {
    return classification;
  }

  public void setClassification(Map<String,Classification> classification) {
    this.classification = classification;
  }

  /**
   * Replaces the map rather than merging, e.g. passing a map with one key drops every key held
   * before.
   */
  public AppConfig classification(Map<String,Classification> classification) {
    this.classification = classification;
    return this;
  }

  public AppConfig() {
  }

  /**
   * Covers the unchecked casts of readValue's results to the generic List and Map types.
   */
  @SuppressWarnings("unchecked")
  AppConfig(Parcel in) {
    // Order must match writeToParcel; the list comes back as an ArrayList, and a field written as
    // null reads back null.
    this.sitemap = (List<PageSummary>) in.readValue(AppConfig.class.getClassLoader());
    this.navigation = (Navigation) in.readValue(AppConfig.class.getClassLoader());
    this.general = (AppConfigGeneral) in.readValue(AppConfig.class.getClassLoader());
    this.playback = (AppConfigPlayback) in.readValue(AppConfig.class.getClassLoader());
    this.display = (AppConfigDisplay) in.readValue(AppConfig.class.getClassLoader());
    this.i18n = (AppConfigI18n) in.readValue(AppConfig.class.getClassLoader());
    this.subscription = (AppConfigSubscription) in.readValue(AppConfig.class.getClassLoader());
    // A map written by writeValue comes back as a HashMap with the same entries.
    this.classification = (Map<String,Classification>) in.readValue(AppConfig.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(sitemap);
    dest.writeValue(navigation);
    dest.writeValue(general);
    dest.writeValue(playback);
    dest.writeValue(display);
    dest.writeValue(i18n);
    dest.writeValue(subscription);
    // Parcel writes each key and value through writeValue, so every Classification value must be a
    // type Parcel can flatten, else it throws RuntimeException.
    dest.writeValue(classification);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name; createFromParcel delegates to the package-private
   * constructor.
   */
  public static final Parcelable.Creator<AppConfig> CREATOR = new Parcelable.Creator<AppConfig>() {
    @Override
    public AppConfig createFromParcel(Parcel in) {
      return new AppConfig(in);
    }

    @Override
    public AppConfig[] newArray(int size) {
      return new AppConfig[size];
    }
  };
}
