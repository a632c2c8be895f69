/*
 * Extends ContentItem with a sort method and a sort direction, both plain strings fixed at
 * construction, and carries them through an Android Parcel after whatever the parent class writes.
 * The name and selected state go through the parent's setters rather than being passed to a parent
 * constructor.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SortingContentItem extends ContentItem {
    private String sortMethod;
    private String sortDirection;

    public SortingContentItem(String name, Boolean selected, String sortMethod, String sortDirection) {
        super();
        setName(name);
        setSelected(selected);
        this.sortMethod = sortMethod;
        this.sortDirection = sortDirection;
    }

    public String getSortMethod() {
        return sortMethod;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(sortMethod);
        dest.writeString(sortDirection);
    }


    /**
     * Reads the parent's data first, then the two strings in the order writeToParcel wrote them;
     * changing either order shifts every later field.
     */
    protected SortingContentItem(Parcel in) {
        super(in);
        this.sortMethod = in.readString();
        this.sortDirection = in.readString();
    }

    public static final Parcelable.Creator<SortingContentItem> CREATOR = new Parcelable.Creator<SortingContentItem>() {
        @Override
        public SortingContentItem createFromParcel(Parcel source) {
            return new SortingContentItem(source);
        }

        @Override
        public SortingContentItem[] newArray(int size) {
            return new SortingContentItem[size];
        }
    };
}
