/*
 * Holds one page of search results: a list of GoogleSearchItem plus the page number, the page size
 * and a flag telling whether another page follows, mapped from JSON keys through Gson's
 * SerializedName. Callers fill it with chainable methods or setters, and addItemsItem appends to
 * whatever list is currently held. As a Parcelable it writes the list first and then the three
 * scalars, and the Parcel constructor reads them back in that order, passing GoogleSearchItem's
 * class loader for the list so its elements can be rebuilt.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Google search page.
 */
@ApiModel(description = "Google search page.")
public class GoogleSearchPage implements Parcelable {
    /**
     * Starts as an empty ArrayList rather than null, so addItemsItem works on a newly constructed
     * page without a prior call to items or setItems.
     */
    @SerializedName("items")
    private List<GoogleSearchItem> items = new ArrayList<GoogleSearchItem>();

    @SerializedName("pageSize")
    private Integer pageSize = null;

    @SerializedName("page")
    private Integer page = null;

    @SerializedName("hasNext")
    private Boolean hasNext = null;

    public GoogleSearchPage() {
    }


    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * page and addItemsItem adds into it.
     */
    public GoogleSearchPage items(List<GoogleSearchItem> items) {
        this.items = items;
        return this;
    }

    /**
     * Appends to the current list in place; the list must be non-null and modifiable, so after
     * items(null) or after an unmodifiable list has been passed in, this call throws.
     */
    public GoogleSearchPage addItemsItem(GoogleSearchItem itemsItem) {
        this.items.add(itemsItem);
        return this;
    }

    /**
     * A list of items
     *
     * @return items
     **/
    @ApiModelProperty(example = "null", required = true, value = "A list of items")
    public List<GoogleSearchItem> getItems() {
        // Returns the live list, so changes a caller makes to it change this page and its equals
        // and hashCode results.
        return items;
    }

    public void setItems(List<GoogleSearchItem> items) {
        this.items = items;
    }

    public GoogleSearchPage pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Page size of of page
     *
     * @return pageSize
     **/
    @ApiModelProperty(example = "null", required = true, value = "Page size of of page")
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public GoogleSearchPage page(Integer page) {
        this.page = page;
        return this;
    }

    /**
     * Current page number
     *
     * @return page
     **/
    @ApiModelProperty(example = "null", required = true, value = "Current page number")
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public GoogleSearchPage hasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        return this;
    }

    /**
     * Indicates whether there are more pages
     *
     * @return hasNext
     **/
    @ApiModelProperty(example = "null", required = true, value = "Indicates whether there are more pages")
    public Boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoogleSearchPage googleSearchPage = (GoogleSearchPage) o;
        // List equality compares elements pairwise in order using GoogleSearchItem.equals, so two
        // pages holding the same items in a different order are not equal.
        return Objects.equals(this.items, googleSearchPage.items) &&
                Objects.equals(this.pageSize, googleSearchPage.pageSize) &&
                Objects.equals(this.page, googleSearchPage.page) &&
                Objects.equals(this.hasNext, googleSearchPage.hasNext);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, pageSize, page, hasNext);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GoogleSearchPage {\n");

        // The list's own toString includes each item's multi-line text, and toIndentedString
        // indents those lines by four spaces so they nest under the items label.
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
        sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
        sb.append("    page: ").append(toIndentedString(page)).append("\n");
        sb.append("    hasNext: ").append(toIndentedString(hasNext)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * The unchecked cast is needed because readValue returns Object and the element type of the
     * list cannot be checked at runtime.
     */
    @SuppressWarnings("unchecked")
    GoogleSearchPage(Parcel in) {
        // Each GoogleSearchItem in the list was stored as a Parcelable together with its class
        // name, so rebuilding it needs a loader that can find that class; the Integer and Boolean
        // reads below need none.
        items = (List<GoogleSearchItem>) in.readValue(GoogleSearchItem.class.getClassLoader());
        pageSize = (Integer) in.readValue(null);
        page = (Integer) in.readValue(null);
        // A boxed Boolean keeps three states after the round trip: true, false, or null when the
        // flag was never set.
        hasNext = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the list as a value sends each element through its own writeToParcel; this order
        // of writes must match the reads in the Parcel constructor.
        dest.writeValue(items);
        dest.writeValue(pageSize);
        dest.writeValue(page);
        dest.writeValue(hasNext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild pages from a Parcel;
     * newArray returns an array of nulls of the requested length.
     */
    public static final Parcelable.Creator<GoogleSearchPage> CREATOR = new Parcelable.Creator<GoogleSearchPage>() {
        @Override
        public GoogleSearchPage createFromParcel(Parcel in) {
            return new GoogleSearchPage(in);
        }

        @Override
        public GoogleSearchPage[] newArray(int size) {
            return new GoogleSearchPage[size];
        }
    };
}
