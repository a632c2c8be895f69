/*
 * Holds an item count, an optional collection page and an array of media items, and moves them
 * through an Android Parcel after the base content fields. The public constructor builds an
 * instance in code and always leaves the page null, so only the Parcel constructor can set it. The
 * Parcel constructor and writeToParcel must keep the same order: base fields, count, page, then
 * the content array.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileAceDynamicPaginatedObject extends BaseRaaceContent {

    public static final String TYPE = "mobile-ace-dynamic-paginated-object";

    /**
     * Rebuilds an instance through the private Parcel constructor; newArray lets the framework
     * size typed arrays of this class.
     */
    public static final Parcelable.Creator<MobileAceDynamicPaginatedObject> CREATOR = new Parcelable.Creator<MobileAceDynamicPaginatedObject>() {
        public MobileAceDynamicPaginatedObject createFromParcel(Parcel source) {
            return new MobileAceDynamicPaginatedObject(source);
        }

        public MobileAceDynamicPaginatedObject[] newArray(int size) {
            return new MobileAceDynamicPaginatedObject[size];
        }
    };

        /**
         * Stored as given; nothing here ties itemCount to the length of content.
         */
        public final int itemCount;
        public final MobileContentCollectionPage  mobileContentCollectionPage;
        public final MobileSimpleAxisMedia[] content;

    public MobileAceDynamicPaginatedObject(final int itemCount,
                                       final MobileSimpleAxisMedia[] content){
        this.itemCount = itemCount;
        this.content = content;
        this.mobileContentCollectionPage = null;
    }

    @Override
    public String toString() {
        return "MobileContentCollection{" +
                "itemCount=" + itemCount +
                ", mobileContentCollectionPage=" + mobileContentCollectionPage +
                '}';
    }

    /**
     * Reads base fields through super first, then count, page and content in the order
     * writeToParcel writes them; changing one side alone shifts every later value.
     */
    private MobileAceDynamicPaginatedObject(Parcel in) {
        super(in);
        this.itemCount = in.readInt();
        // The page is written with writeParcelable, which records its class, so it needs its class
        // loader here and a null page reads back as null.
        this.mobileContentCollectionPage = in.readParcelable(MobileContentCollectionPage.class.getClassLoader());
        this.content = in.createTypedArray(MobileSimpleAxisMedia.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.itemCount);
        dest.writeParcelable(mobileContentCollectionPage, flags);
        dest.writeTypedArray(this.content, flags);
    }

}
