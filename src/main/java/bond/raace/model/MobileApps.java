/*
 * Carries arrays of screens, navigation links and corporate links, and can only be restored from
 * an Android Parcel through CREATOR because its one constructor is private. writeToParcel and that
 * constructor handle the base fields first, then the three arrays in the same order.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class MobileApps extends BaseRaaceContent {

    public static final Parcelable.Creator<MobileApps> CREATOR = new Parcelable.Creator<MobileApps>() {
        public MobileApps createFromParcel(Parcel source) {
            return new MobileApps(source);
        }

        public MobileApps[] newArray(int size) {
            return new MobileApps[size];
        }
    };

    public final MobileSimpleScreen[] screens;
    public final MobileNavigationScreen[] navigationLinks;
    public final MobileCorporatePage[] corporateLinks;

    /**
     * Each array is rebuilt with its element class's CREATOR, in the order writeToParcel writes
     * them; a reorder on one side alone would hand one array's data to another.
     */
    private MobileApps(Parcel in) {
        super(in);
        this.screens = in.createTypedArray(MobileSimpleScreen.CREATOR);
        this.navigationLinks = in.createTypedArray(MobileNavigationScreen.CREATOR);
        this.corporateLinks = in.createTypedArray(MobileCorporatePage.CREATOR);
    }

    @Override
    public String toString() {
        return "MobileApps{" +
                "screens=" + Arrays.toString(screens) +
                ", navigationLinks=" + Arrays.toString(navigationLinks) +
                ", corporateLinks=" + Arrays.toString(corporateLinks) +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedArray(this.screens, flags);
        dest.writeTypedArray(this.navigationLinks, flags);
        dest.writeTypedArray(this.corporateLinks, flags);
    }

}
