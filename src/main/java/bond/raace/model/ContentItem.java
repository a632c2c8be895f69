/*
 * A facet choice that Gson reads through the no-argument constructor and that is moved between
 * components as a Parcelable. The Parcel constructor reads the fields in the order writeToParcel
 * writes them: name, selected, count, type.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a facet (or of the sort options): its name, its type and how many items it
 * matches, and whether it is selected.
 */
public class ContentItem implements Parcelable {

    @SerializedName("name")
    private String name;

    /**
     * Defaults to false when the JSON has no selected key. An explicit null in the JSON, or
     * setSelected(null), can still leave it null.
     */
    @SerializedName("selected")
    private Boolean selected = false;

    @SerializedName("count")
    private Integer count;

    @SerializedName("type")
    private String type;

    public ContentItem() {
    }

    protected ContentItem(Parcel in) {
        name = in.readString();
        // selected is carried as an int, so a null value is written as 0 and read back as false;
        // it does not survive a parcel round trip as null.
        selected = in.readInt() != 0;
        // count is carried with writeValue and readValue, so a null count comes back as null
        // rather than 0.
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(Boolean.TRUE.equals(selected) ? 1 : 0);
        dest.writeValue(count);
        dest.writeString(type);
    }

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel source) {
            return new ContentItem(source);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    @Override
    public String toString() {
        return "ContentItem{name = '" + name + "', selected = " + selected + ", count = " + count + ", type = '" + type + "'}";
    }
}
