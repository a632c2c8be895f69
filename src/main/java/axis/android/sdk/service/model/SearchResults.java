/*
 * Holds one search response: the searched term, a total count, separate item lists for all items,
 * movies, tv and other results, and a list of people. Gson fills the fields from JSON keys named
 * by the annotations, and callers read or change them through the getters, setters and chained
 * setters. The object can also travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order, because the values are read back by
 * position. equals, hashCode and toString all cover those same seven fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchResults implements Parcelable {

    @SerializedName("term")
    private String term = null;

    @SerializedName("total")
    private Integer total = null;

    @SerializedName("items")
    private ItemList items = null;

    @SerializedName("movies")
    private ItemList movies = null;

    @SerializedName("tv")
    private ItemList tv = null;

    @SerializedName("other")
    private ItemList other = null;

    /**
     * Starts as an empty list, unlike the other fields, which start null. Gson builds the object
     * with the no-arg constructor, so a response without a "people" key still gives an empty list
     * here, and addPeopleItem can be called on a fresh object.
     */
    @SerializedName("people")
    private List<Person> people = new ArrayList<>();


    /**
     * Gson uses this no-arg constructor, so the field initializers above run before JSON values
     * are applied.
     */
    public SearchResults() {
    }

    /**
     * The search term.
     *
     * @return term
     */
    @ApiModelProperty(example = "null", required = true, value = "The search term.")
    public String getTerm() {
        return term;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them: term, total, items, movies,
     * tv, other, people. If one side is reordered without the other, values are cast to the wrong
     * type and a ClassCastException follows.
     */
    SearchResults(Parcel in) {
        term = (String) in.readValue(null);
        total = (Integer) in.readValue(null);
        // The ItemList class loader lets Parcel rebuild the Parcelable item lists. The String and
        // Integer values above need no loader, so they pass null.
        items = (ItemList) in.readValue(ItemList.class.getClassLoader());
        movies = (ItemList) in.readValue(ItemList.class.getClassLoader());
        tv = (ItemList) in.readValue(ItemList.class.getClassLoader());
        other = (ItemList) in.readValue(ItemList.class.getClassLoader());
        // The Person class loader is handed in so that Person entries inside the list can be
        // rebuilt as they are read back.
        people = (List<Person>) in.readValue(Person.class.getClassLoader());
    }

    public void setTerm(String term) {
        this.term = term;
    }

    /**
     * Chained form of setTerm: it returns this, so calls can be joined, for example new
     * SearchResults().term("abc").total(3).
     */
    public SearchResults term(String term) {
        this.term = term;
        return this;
    }

    /**
     * The total number of results.
     *
     * @return total
     */
    @ApiModelProperty(example = "null", required = true, value = "The total number of results.")
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public SearchResults total(Integer total) {
        this.total = total;
        return this;
    }

    /**
     * The list of all items relevant to the search term.  If this is present then the `movies` and `tv` lists won't be.
     *
     * @return items
     */
    @ApiModelProperty(example = "null", value = "The list of all items relevant to the search term.  If this is present then the `movies` and `tv` lists won't be. ")
    public ItemList getItems() {
        return items;
    }

    /**
     * Each list is stored on its own. Setting items does not clear movies, tv or other, so the
     * either-or rule in the getter docs is not checked here.
     */
    public void setItems(ItemList items) {
        this.items = items;
    }

    public SearchResults items(ItemList items) {
        this.items = items;
        return this;
    }

    /**
     * The list of movie items relevant to the search term.  If this is present then the `items` list won't be.
     *
     * @return movies
     */
    @ApiModelProperty(example = "null", value = "The list of movie items relevant to the search term.  If this is present then the `items` list won't be. ")
    public ItemList getMovies() {
        return movies;
    }

    public void setMovies(ItemList movies) {
        this.movies = movies;
    }

    public SearchResults movies(ItemList movies) {
        this.movies = movies;
        return this;
    }

    /**
     * The list of tv items (shows + programs) relevant to the search term.  If this is present then the `items` list won't be.
     *
     * @return tv
     */
    @ApiModelProperty(example = "null", value = "The list of tv items (shows + programs) relevant to the search term.  If this is present then the `items` list won't be. ")
    public ItemList getTv() {
        return tv;
    }

    public void setTv(ItemList tv) {
        this.tv = tv;
    }

    public SearchResults tv(ItemList tv) {
        this.tv = tv;
        return this;
    }

    /**
     * The list of other items (`customAsset`s) relevant to the search term.  If this is present then the `items` list won't be.
     *
     * @return other
     */
    @ApiModelProperty(example = "null", value = "The list of other items (`customAsset`s) relevant to the search term.  If this is present then the `items` list won't be. ")
    public ItemList getOther() {
        return other;
    }

    public void setOther(ItemList other) {
        this.other = other;
    }

    public SearchResults other(ItemList other) {
        this.other = other;
        return this;
    }

    /**
     * The list of people relevant to the search term.
     *
     * @return people
     */
    @ApiModelProperty(example = "null", value = "The list of people relevant to the search term.")
    public List<Person> getPeople() {
        return people;
    }

    public void setPeople(List<Person> people) {
        this.people = people;
    }

    public SearchResults people(List<Person> people) {
        this.people = people;
        return this;
    }

    /**
     * Appends to the current list. It needs people to be non-null: setPeople(null), people(null)
     * or a parcel that held null would make this call throw a NullPointerException.
     */
    public SearchResults addPeopleItem(Person peopleItem) {
        this.people.add(peopleItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass is never equal to a plain SearchResults.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchResults searchResults = (SearchResults) o;
        return Objects.equals(this.term, searchResults.term) &&
                Objects.equals(this.total, searchResults.total) &&
                Objects.equals(this.items, searchResults.items) &&
                Objects.equals(this.movies, searchResults.movies) &&
                Objects.equals(this.tv, searchResults.tv) &&
                Objects.equals(this.other, searchResults.other) &&
                Objects.equals(this.people, searchResults.people);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects always get equal
        // hash codes.
        return Objects.hash(term, total, items, movies, tv, other, people);
    }

    @Override
    public String toString() {
        // Builds one "name: value" line per field inside "class SearchResults { ... }". Nested
        // lists are indented by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchResults {\n");

        sb.append("    term: ").append(toIndentedString(term)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
        sb.append("    movies: ").append(toIndentedString(movies)).append("\n");
        sb.append("    tv: ").append(toIndentedString(tv)).append("\n");
        sb.append("    other: ").append(toIndentedString(other)).append("\n");
        sb.append("    people: ").append(toIndentedString(people)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Prints null as the text "null". Otherwise it puts four spaces after every newline, so a
     * nested value's text "a\nb" becomes "a\n    b" and stays lined up under its field.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the values written hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue for every field, which writes a type tag before each value, so null
        // fields also round-trip. This order is the contract the Parcel constructor reads by.
        dest.writeValue(term);
        dest.writeValue(total);
        dest.writeValue(items);
        dest.writeValue(movies);
        dest.writeValue(tv);
        dest.writeValue(other);
        dest.writeValue(people);
    }

    /**
     * Parcelable requires a public static CREATOR. Android finds it by reflection, which is why
     * the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SearchResults> CREATOR = new Parcelable.Creator<SearchResults>() {
        @Override
        public SearchResults createFromParcel(Parcel in) {
            return new SearchResults(in);
        }

        @Override
        public SearchResults[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill.
            return new SearchResults[size];
        }
    };
}
