/*
 * Gson fills in the name and the list of ContentItem choices. As a Parcelable, the name is written
 * first, then the list with writeTypedList, and the list is rebuilt with ContentItem.CREATOR in
 * that order.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A facet of a collection page (for example its genres) with the choices it offers.
 */
public class FacetsItem implements Parcelable {

    @SerializedName("name")
    private String name;

    /**
     * Starts as an empty list, so when the JSON lacks a content key getContent returns an empty
     * list, not null. An explicit JSON null still sets it to null.
     */
    @SerializedName("content")
    private ArrayList<ContentItem> content = new ArrayList<>();

    public FacetsItem() {
    }

    protected FacetsItem(Parcel in) {
        name = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        content = in.createTypedArrayList(ContentItem.CREATOR);
    }

    public String getName() {
        return name;
    }

    public ArrayList<ContentItem> getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(content);
    }

    public static final Creator<FacetsItem> CREATOR = new Creator<FacetsItem>() {
        @Override
        public FacetsItem createFromParcel(Parcel source) {
            return new FacetsItem(source);
        }

        @Override
        public FacetsItem[] newArray(int size) {
            return new FacetsItem[size];
        }
    };

    @Override
    public String toString() {
        return "FacetsItem{name = '" + name + "', content = " + content + "}";
    }
}
