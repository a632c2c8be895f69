/*
 * Describes one numbered season of an axis media item, with its resource codes, and parcels it
 * after the base fields. The public constructor fixes the type to TYPE, derives the alias from the
 * SQL id and leaves images null, so only a season built from a Parcel can carry images.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.raace.ShoehornUtil;

import java.util.Arrays;

public class MobileSimpleAxisSeason extends BaseRaaceContent {

    public static final String TYPE = "mobile-simple-axis-season";

    public final int number;
    public final Images images;
    public final String[] resourceCodes;

    public MobileSimpleAxisSeason(int number, String sqlId, String[] resourceCodes) {
        super(ShoehornUtil.sqlIdToAlias(sqlId), TYPE, sqlId);
        this.number = number;
        this.images = null;
        this.resourceCodes = resourceCodes;
    }

    private MobileSimpleAxisSeason(Parcel source) {
        super(source);
        number = source.readInt();
        images = source.readParcelable(Images.class.getClassLoader());
        resourceCodes = source.createStringArray();
    }

    @Override
    public String toString() {
        return "MobileSimpleAxisSeason{" +
                "number=" + number +
                ", images=" + images +
                ", alias=" + alias +
                ", type='" + type + '\'' +
                ", resourceCodes=" + Arrays.toString(resourceCodes) +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(number);
        // Images is written even when it is null, and readParcelable in the Parcel constructor
        // gives null back in that case.
        dest.writeParcelable(images, flags);
        dest.writeStringArray(resourceCodes);
    }

    public static final Parcelable.Creator<MobileSimpleAxisSeason> CREATOR = new Parcelable.Creator<MobileSimpleAxisSeason>() {
        @Override
        public MobileSimpleAxisSeason createFromParcel(Parcel source) {
            return new MobileSimpleAxisSeason(source);
        }

        @Override
        public MobileSimpleAxisSeason[] newArray(int size) {
            return new MobileSimpleAxisSeason[size];
        }
    };
}
