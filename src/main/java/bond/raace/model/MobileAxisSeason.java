/*
 * Holds one numbered season of an axis item, with its episodes, resource codes and metadata
 * upgrades, and carries it between Android components as a Parcel. There are two ways to build
 * one. The public constructor takes a SQL id and derives the alias from it through ShoehornUtil,
 * leaving the dates, the media alias and the images null. The Parcel constructor restores every
 * field. Parcel reads are positional, so writeToParcel and the Parcel constructor must list the
 * fields in the same order, after the base class's own fields.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.raace.ShoehornUtil;

import java.util.Arrays;

public class MobileAxisSeason extends BaseRaaceContent {

    /**
     * Type string that the public constructor hands to the base class together with the derived
     * alias.
     */
    static final String TYPE = "mobile-axis-season";

    public static final Parcelable.Creator<MobileAxisSeason> CREATOR = new Parcelable.Creator<MobileAxisSeason>() {
        @Override
        public MobileAxisSeason createFromParcel(Parcel source) {
            return new MobileAxisSeason(source);
        }

        @Override
        public MobileAxisSeason[] newArray(int size) {
            return new MobileAxisSeason[size];
        }
    };

    public final String startDate;
    public final String endDate;
    public final int axisId;
    public final int number;
    public final Alias axisMediaAlias;
    public final Images images;
    public final MobileAxisContent[] episodes;
    public final String[] resourceCodes;
    public final MetaDataUpgrade[] metadataUpgrade;

    /**
     * Builds a season from server-side ids only; startDate, endDate, axisMediaAlias and images
     * stay null, so callers must handle null for them.
     */
    public MobileAxisSeason(int axisId, String sqlId, int number, String[] resourceCodes,
                            MetaDataUpgrade[] metadataUpgrade, MobileAxisContent[] episodes) {
        super(ShoehornUtil.sqlIdToAlias(sqlId), TYPE, sqlId);
        this.axisId = axisId;
        this.number = number;
        this.startDate = null;
        this.endDate = null;
        this.axisMediaAlias = null;
        this.images = null;
        this.episodes = episodes;
        this.resourceCodes = resourceCodes;
        this.metadataUpgrade = metadataUpgrade;
    }

    /**
     * super(in) reads the base fields first, then this class's fields in the order writeToParcel
     * wrote them; adding or moving a field on only one side shifts every later read.
     */
    private MobileAxisSeason(Parcel in) {
        super(in);

        this.axisId = in.readInt();
        this.number = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.axisMediaAlias = in.readParcelable(Alias.class.getClassLoader());
        this.images = in.readParcelable(Images.class.getClassLoader());
        // createTypedArray rebuilds each episode with MobileAxisContent.CREATOR and returns null
        // when a null array was written.
        this.episodes = in.createTypedArray(MobileAxisContent.CREATOR);
        this.resourceCodes = in.createStringArray();
        this.metadataUpgrade = in.createTypedArray(MetaDataUpgrade.CREATOR);
    }

    @Override
    public String toString() {
        // Leaves out metadataUpgrade, so two seasons that differ only there print the same.
        return "MobileAxisSeason{"
            + "axisId=" + axisId
            + ", number=" + number
            + ", startDate='" + startDate + '\''
            + ", endDate='" + endDate + '\''
            + ", axisMediaAlias=" + axisMediaAlias
            + ", images=" + images
            + ", episodes="
            + Arrays.toString(episodes)
            + ", alias=" + alias
            + ", type='" + type + '\''
            + ", resourceCodes="
            + Arrays.toString(resourceCodes)
            + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor's super(in) consumes them before
        // reading axisId.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.axisId);
        dest.writeInt(this.number);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeParcelable(this.axisMediaAlias, flags);
        dest.writeParcelable(this.images, flags);
        dest.writeTypedArray(this.episodes, flags);
        dest.writeStringArray(this.resourceCodes);
        dest.writeTypedArray(this.metadataUpgrade, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
