/*
 * Models a person with a name, a path, a string-to-string map of images and a list of Credit
 * entries, filled by Gson from the named JSON keys. Getters, void setters and fluent setters cover
 * each field, and addCreditsItem appends one credit. Parcelling writes name, path, images and
 * credits in that order, and the Parcel constructor reads them back in the same order.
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
 * A model of the main API.
 */
public class Person implements Parcelable {

  @SerializedName("name")
  private String name = null;

  @SerializedName("path")
  private String path = null;

  /**
   * Starts as an empty HashMap. readValue later rebuilds it as a HashMap, or as null if null was
   * written.
   */
  @SerializedName("images")
  private Map<String,String> images = new HashMap<>();

  @SerializedName("credits")
  private List<Credit> credits = new ArrayList<>();

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Person name(String name) {
    this.name = name;
    return this;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public Person path(String path) {
    this.path = path;
    return this;
  }

  public Map<String,String> getImages() {
    return images;
  }

  public void setImages(Map<String,String> images) {
    this.images = images;
  }

  public Person images(Map<String,String> images) {
    this.images = images;
    return this;
  }

  public List<Credit> getCredits() {
    return credits;
  }

  public void setCredits(List<Credit> credits) {
    this.credits = credits;
  }

  public Person credits(List<Credit> credits) {
    this.credits = credits;
    return this;
  }

  /**
   * Appends in place and throws NullPointerException if credits was set to null.
   */
  public Person addCreditsItem(Credit item) {
    this.credits.add(item);
    return this;
  }

  public Person() {
  }

  @SuppressWarnings("unchecked")
  Person(Parcel in) {
    this.name = (String) in.readValue(Person.class.getClassLoader());
    this.path = (String) in.readValue(Person.class.getClassLoader());
    // Unchecked casts: map and list element types are not checked here, only when an entry is
    // used.
    this.images = (Map<String,String>) in.readValue(Person.class.getClassLoader());
    this.credits = (List<Credit>) in.readValue(Person.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(path);
    dest.writeValue(images);
    dest.writeValue(credits);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
    @Override
    public Person createFromParcel(Parcel in) {
      return new Person(in);
    }

    @Override
    public Person[] newArray(int size) {
      return new Person[size];
    }
  };
}
