/*
 * Carries the signed-in account's data between Gson-parsed JSON and Android Parcels. Scalar fields
 * start null and the four list fields start as empty ArrayLists, which stay in place unless JSON,
 * a setter or the Parcel constructor replaces them. The add...Item methods append to whatever list
 * is held at the time, and the getters hand out that same list, so changes made through either
 * alter this object. writeToParcel and the Parcel constructor go through all thirteen fields in
 * one fixed order that both must keep.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account: its profiles, subscriptions and entitlements.
 */
public class Account implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("primaryProfileId")
  private String primaryProfileId = null;

  /**
   * Starts empty so addProfilesItem works on a new object; a JSON null or setProfiles(null)
   * replaces it with null.
   */
  @SerializedName("profiles")
  private List<ProfileSummary> profiles = new ArrayList<>();

  @SerializedName("subscriptions")
  private List<Subscription> subscriptions = new ArrayList<>();

  @SerializedName("subscriptionCode")
  private String subscriptionCode = null;

  @SerializedName("entitlements")
  private List<Entitlement> entitlements = new ArrayList<>();

  @SerializedName("segments")
  private List<String> segments = new ArrayList<>();

  /**
   * Boxed Boolean: null means the value was not given, and unboxing null throws
   * NullPointerException.
   */
  @SerializedName("pinEnabled")
  private Boolean pinEnabled = null;

  @SerializedName("minRatingPlaybackGuard")
  private String minRatingPlaybackGuard = null;

  @SerializedName("trackingEnabled")
  private Boolean trackingEnabled = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Account id(String id) {
    this.id = id;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public Account email(String email) {
    this.email = email;
    return this;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public Account firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public Account lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public String getPrimaryProfileId() {
    return primaryProfileId;
  }

  public void setPrimaryProfileId(String primaryProfileId) {
    this.primaryProfileId = primaryProfileId;
  }

  public Account primaryProfileId(String primaryProfileId) {
    this.primaryProfileId = primaryProfileId;
    return this;
  }

  /**
   * Returns the held list itself, not a copy.
   */
  public List<ProfileSummary> getProfiles() {
    return profiles;
  }

  public void setProfiles(List<ProfileSummary> profiles) {
    this.profiles = profiles;
  }

  public Account profiles(List<ProfileSummary> profiles) {
    this.profiles = profiles;
    return this;
  }

  /**
   * Appends to the held list and returns this; throws NullPointerException if the list was set to
   * null, or UnsupportedOperationException if it was set to a list that cannot grow, such as
   * Collections.emptyList().
   */
  public Account addProfilesItem(ProfileSummary item) {
    this.profiles.add(item);
    return this;
  }

  public List<Subscription> getSubscriptions() {
    return subscriptions;
  }

  public void setSubscriptions(List<Subscription> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public Account subscriptions(List<Subscription> subscriptions) {
    this.subscriptions = subscriptions;
    return this;
  }

  public Account addSubscriptionsItem(Subscription item) {
    this.subscriptions.add(item);
    return this;
  }

  public String getSubscriptionCode() {
    return subscriptionCode;
  }

  public void setSubscriptionCode(String subscriptionCode) {
    this.subscriptionCode = subscriptionCode;
  }

  public Account subscriptionCode(String subscriptionCode) {
    this.subscriptionCode = subscriptionCode;
    return this;
  }

  public List<Entitlement> getEntitlements() {
    return entitlements;
  }

  public void setEntitlements(List<Entitlement> entitlements) {
    this.entitlements = entitlements;
  }

  public Account entitlements(List<Entitlement> entitlements) {
    this.entitlements = entitlements;
    return this;
  }

  public Account addEntitlementsItem(Entitlement item) {
    this.entitlements.add(item);
    return this;
  }

  public List<String> getSegments() {
    return segments;
  }

  public void setSegments(List<String> segments) {
    this.segments = segments;
  }

  public Account segments(List<String> segments) {
    this.segments = segments;
    return this;
  }

  public Account addSegmentsItem(String item) {
    this.segments.add(item);
    return this;
  }

  public Boolean getPinEnabled() {
    return pinEnabled;
  }

  public void setPinEnabled(Boolean pinEnabled) {
    this.pinEnabled = pinEnabled;
  }

  public Account pinEnabled(Boolean pinEnabled) {
    this.pinEnabled = pinEnabled;
    return this;
  }

  public String getMinRatingPlaybackGuard() {
    return minRatingPlaybackGuard;
  }

  public void setMinRatingPlaybackGuard(String minRatingPlaybackGuard) {
    this.minRatingPlaybackGuard = minRatingPlaybackGuard;
  }

  public Account minRatingPlaybackGuard(String minRatingPlaybackGuard) {
    this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    return this;
  }

  public Boolean getTrackingEnabled() {
    return trackingEnabled;
  }

  public void setTrackingEnabled(Boolean trackingEnabled) {
    this.trackingEnabled = trackingEnabled;
  }

  public Account trackingEnabled(Boolean trackingEnabled) {
    this.trackingEnabled = trackingEnabled;
    return this;
  }

  public Account() {
  }

  /**
   * Covers the generic casts below, which the compiler cannot check; readValue gives back an
   * ArrayList for a written list, and a list written as null comes back null instead of empty.
   */
  @SuppressWarnings("unchecked")
  Account(Parcel in) {
    // Reads in the order writeToParcel writes; a new field must go at the same position in both,
    // or every later read gets the wrong value or a ClassCastException.
    this.id = (String) in.readValue(Account.class.getClassLoader());
    this.email = (String) in.readValue(Account.class.getClassLoader());
    this.firstName = (String) in.readValue(Account.class.getClassLoader());
    this.lastName = (String) in.readValue(Account.class.getClassLoader());
    this.primaryProfileId = (String) in.readValue(Account.class.getClassLoader());
    this.profiles = (List<ProfileSummary>) in.readValue(Account.class.getClassLoader());
    this.subscriptions = (List<Subscription>) in.readValue(Account.class.getClassLoader());
    this.subscriptionCode = (String) in.readValue(Account.class.getClassLoader());
    this.entitlements = (List<Entitlement>) in.readValue(Account.class.getClassLoader());
    this.segments = (List<String>) in.readValue(Account.class.getClassLoader());
    this.pinEnabled = (Boolean) in.readValue(Account.class.getClassLoader());
    this.minRatingPlaybackGuard = (String) in.readValue(Account.class.getClassLoader());
    this.trackingEnabled = (Boolean) in.readValue(Account.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(email);
    dest.writeValue(firstName);
    dest.writeValue(lastName);
    dest.writeValue(primaryProfileId);
    // Parcel writes the list element by element, so each element must be a type Parcel.writeValue
    // accepts; any other type makes it throw RuntimeException.
    dest.writeValue(profiles);
    dest.writeValue(subscriptions);
    dest.writeValue(subscriptionCode);
    dest.writeValue(entitlements);
    dest.writeValue(segments);
    dest.writeValue(pinEnabled);
    dest.writeValue(minRatingPlaybackGuard);
    dest.writeValue(trackingEnabled);
  }

  @Override
  public int describeContents() {
    // Zero, as the flattened object holds no file descriptors.
    return 0;
  }

  /**
   * Android looks up this static field by name; createFromParcel delegates to the package-private
   * Parcel constructor.
   */
  public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
    @Override
    public Account createFromParcel(Parcel in) {
      return new Account(in);
    }

    @Override
    public Account[] newArray(int size) {
      return new Account[size];
    }
  };
}
