/*
 * Groups three ItemSummary references, show, season and episode, mapped by Gson, each with a
 * getter, setter and fluent setter. The class is Parcelable, so ContinueWatchingListData can
 * parcel maps of it. The three values are written and read in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class ContinueWatchingListDataExpansion implements Parcelable {

  /**
   * Any of the three may be null, either because the JSON left it out or because a setter stored
   * null; writeValue and readValue carry null through.
   */
  @SerializedName("show")
  private ItemSummary show = null;

  @SerializedName("season")
  private ItemSummary season = null;

  @SerializedName("episode")
  private ItemSummary episode = null;

  public ItemSummary getShow() {
    return show;
  }

  public void setShow(ItemSummary show) {
    this.show = show;
  }

  public ContinueWatchingListDataExpansion show(ItemSummary show) {
    this.show = show;
    return this;
  }

  public ItemSummary getSeason() {
    return season;
  }

  public void setSeason(ItemSummary season) {
    this.season = season;
  }

  public ContinueWatchingListDataExpansion season(ItemSummary season) {
    this.season = season;
    return this;
  }

  public ItemSummary getEpisode() {
    return episode;
  }

  public void setEpisode(ItemSummary episode) {
    this.episode = episode;
  }

  public ContinueWatchingListDataExpansion episode(ItemSummary episode) {
    this.episode = episode;
    return this;
  }

  public ContinueWatchingListDataExpansion() {
  }

  @SuppressWarnings("unchecked")
  ContinueWatchingListDataExpansion(Parcel in) {
    // The read order show, season, episode must match writeToParcel. All three share one type, so
    // a mismatch would not throw but would, for example, put the season summary into show.
    this.show = (ItemSummary) in.readValue(ContinueWatchingListDataExpansion.class.getClassLoader());
    this.season = (ItemSummary) in.readValue(ContinueWatchingListDataExpansion.class.getClassLoader());
    this.episode = (ItemSummary) in.readValue(ContinueWatchingListDataExpansion.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each ItemSummary is handed to writeValue, which requires it to be a type Parcel can write.
    dest.writeValue(show);
    dest.writeValue(season);
    dest.writeValue(episode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ContinueWatchingListDataExpansion> CREATOR = new Parcelable.Creator<ContinueWatchingListDataExpansion>() {
    @Override
    public ContinueWatchingListDataExpansion createFromParcel(Parcel in) {
      return new ContinueWatchingListDataExpansion(in);
    }

    @Override
    public ContinueWatchingListDataExpansion[] newArray(int size) {
      return new ContinueWatchingListDataExpansion[size];
    }
  };
}
