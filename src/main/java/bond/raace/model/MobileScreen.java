/*
 * Holds one screen's generic list of collections, with its secondary navigation links, title
 * rendering strings and an ad unit, and carries them across Android Parcels. The public
 * constructor derives the base alias from the SQL id through ShoehornUtil. The Parcel constructor,
 * reached through CREATOR, reads back what writeToParcel wrote, in the same order and after the
 * base class's own fields. The element type T is erased at run time, so writeToParcel records the
 * first element's class, and the reader uses that class to pick a class loader for the list.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.raace.ShoehornUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unused")
public class MobileScreen<T> extends BaseRaaceContent {
    /**
     * The caller chooses the element type; when parcelling, the class of the first element stands
     * for all of them.
     */
    public final List<T> collections;
    public final MobileLink[] secondaryNavLinks;
    public final String renderSecondaryNavTitleAs;
    public final String secondaryNavTitleText;
    public final String secondaryNavTitleImage;
    public final AdUnit adUnit;

    public MobileScreen(String sqlId, String type, List<T> collections, MobileLink[] secondaryNavLinks,
                        String renderSecondaryNavTitleAs, String secondaryNavTitleText, String secondaryNavTitleImage,
                        AdUnit adUnit) {
        // The alias passed to the base is derived from sqlId, and sqlId itself is also kept.
        super(ShoehornUtil.sqlIdToAlias(sqlId), type, sqlId);
        this.collections = collections;
        this.secondaryNavLinks = secondaryNavLinks;
        this.renderSecondaryNavTitleAs = renderSecondaryNavTitleAs;
        this.secondaryNavTitleText = secondaryNavTitleText;
        this.secondaryNavTitleImage = secondaryNavTitleImage;
        this.adUnit = adUnit;
    }

    private MobileScreen(Parcel source) {
        super(source);
        // A zero here means writeToParcel found the list null, empty or starting with null, and
        // wrote nothing more for it. Such a screen comes back with an empty list, never null.
        if (source.readInt() == 0) {
            collections = new ArrayList<>();
        } else {
            // The element class is written ahead of the list so its class loader can be used
            Class clazz = (Class<T>) source.readSerializable();
            collections = new ArrayList<>();
            source.readList(collections, clazz.getClassLoader());
        }
        secondaryNavLinks = source.createTypedArray(MobileLink.CREATOR);
        renderSecondaryNavTitleAs = source.readString();
        secondaryNavTitleText = source.readString();
        secondaryNavTitleImage = source.readString();
        adUnit = source.readParcelable(AdUnit.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "MobileScreen{" + "collections=" + collections +
                ", secondaryNavLinks=" + Arrays.toString(secondaryNavLinks) +
                ", renderSecondaryNavTitleAs='" + renderSecondaryNavTitleAs +
                '\'' + ", secondaryNavTitleText='" + secondaryNavTitleText +
                '\'' + ", secondaryNavTitleImage='" + secondaryNavTitleImage +
                '\'' + '}' + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The first element must be non-null because its class is what gets recorded; a list of
        // three items writes 3, then that class, then the list itself.
        if (collections != null && !collections.isEmpty() && collections.get(0) != null) {

            Class clazz = collections.get(0).getClass();
            dest.writeInt(collections.size());
            dest.writeSerializable(clazz);
            dest.writeList(collections);
        } else {
            dest.writeInt(0);
        }
        // These writes must keep the same order as the reads in the Parcel constructor, since a
        // Parcel carries no field names.
        dest.writeTypedArray(secondaryNavLinks, flags);
        dest.writeString(renderSecondaryNavTitleAs);
        dest.writeString(secondaryNavTitleText);
        dest.writeString(secondaryNavTitleImage);
        dest.writeParcelable(adUnit, flags);
    }

    /**
     * Android uses this to rebuild instances; createFromParcel hands off to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MobileScreen> CREATOR = new Parcelable.Creator<MobileScreen>() {
        @Override
        public MobileScreen createFromParcel(Parcel source) {
            return new MobileScreen(source);
        }

        @Override
        public MobileScreen[] newArray(int size) {
            return new MobileScreen[size];
        }
    };
}
