/*
 * Holds a list of plan strings, mapped by Gson from the "plans" key and parceled as one list
 * value.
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
public class AppConfigSubscription implements Parcelable {

  @SerializedName("plans")
  private List<String> plans = new ArrayList<>();

  public List<String> getPlans() {
    return plans;
  }

  public void setPlans(List<String> plans) {
    this.plans = plans;
  }

  public AppConfigSubscription plans(List<String> plans) {
    this.plans = plans;
    return this;
  }

  /**
   * Appends one plan and returns this for chaining. Duplicates are kept, and after setPlans(null)
   * the call throws NullPointerException.
   */
  public AppConfigSubscription addPlansItem(String item) {
    this.plans.add(item);
    return this;
  }

  public AppConfigSubscription() {
  }

  @SuppressWarnings("unchecked")
  AppConfigSubscription(Parcel in) {
    // Unchecked cast of the list written by writeToParcel back to List<String>.
    this.plans = (List<String>) in.readValue(AppConfigSubscription.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(plans);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AppConfigSubscription> CREATOR = new Parcelable.Creator<AppConfigSubscription>() {
    @Override
    public AppConfigSubscription createFromParcel(Parcel in) {
      return new AppConfigSubscription(in);
    }

    @Override
    public AppConfigSubscription[] newArray(int size) {
      return new AppConfigSubscription[size];
    }
  };
}
