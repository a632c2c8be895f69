/*
 * Carries paging data from JSON: page, size and total as boxed integers, and next and previous as
 * strings, each with a getter, a void setter and a fluent setter. The Parcel constructor reads the
 * five fields in the order writeToParcel writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class Pagination implements Parcelable {

  /**
   * Boxed Integer fields keep null when the JSON omits them, where a primitive int would turn into
   * 0.
   */
  @SerializedName("page")
  private Integer page = null;

  @SerializedName("size")
  private Integer size = null;

  @SerializedName("total")
  private Integer total = null;

  /**
   * Kept as plain strings; nothing in this class builds or checks them.
   */
  @SerializedName("next")
  private String next = null;

  @SerializedName("previous")
  private String previous = null;

  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public Pagination page(Integer page) {
    this.page = page;
    return this;
  }

  public Integer getSize() {
    return size;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public Pagination size(Integer size) {
    this.size = size;
    return this;
  }

  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public Pagination total(Integer total) {
    this.total = total;
    return this;
  }

  public String getNext() {
    return next;
  }

  public void setNext(String next) {
    this.next = next;
  }

  /**
   * Fluent setters return this, so a value can be built as new
   * Pagination().page(1).size(20).total(45).
   */
  public Pagination next(String next) {
    this.next = next;
    return this;
  }

  public String getPrevious() {
    return previous;
  }

  public void setPrevious(String previous) {
    this.previous = previous;
  }

  public Pagination previous(String previous) {
    this.previous = previous;
    return this;
  }

  public Pagination() {
  }

  @SuppressWarnings("unchecked")
  Pagination(Parcel in) {
    // Reads page, size, total, next and previous in order. An out-of-step write order would make
    // an Integer cast receive a String and throw.
    this.page = (Integer) in.readValue(Pagination.class.getClassLoader());
    this.size = (Integer) in.readValue(Pagination.class.getClassLoader());
    this.total = (Integer) in.readValue(Pagination.class.getClassLoader());
    this.next = (String) in.readValue(Pagination.class.getClassLoader());
    this.previous = (String) in.readValue(Pagination.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(page);
    dest.writeValue(size);
    dest.writeValue(total);
    dest.writeValue(next);
    dest.writeValue(previous);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android reads this static CREATOR when unparcelling. Without it, the class cannot be read back
   * from a Parcel.
   */
  public static final Parcelable.Creator<Pagination> CREATOR = new Parcelable.Creator<Pagination>() {
    @Override
    public Pagination createFromParcel(Parcel in) {
      return new Pagination(in);
    }

    @Override
    public Pagination[] newArray(int size) {
      return new Pagination[size];
    }
  };
}
