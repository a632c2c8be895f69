/*
 * Models content package data: an integer axis id and schedule start and end strings, all final.
 * It is carried across Android Parcels. The only constructor is the private Parcel one, so other
 * code cannot create instances with new; they come from CREATOR or from reflection-based tools.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents package data retrieved from RACE
 */
@SuppressWarnings("unused")
public class ContentPackage implements Parcelable {
    public final int axisId;
    public final String scheduleStartDate;
    public final String scheduleEndDate;

    /**
     * Reads axisId, start, then end, exactly the order writeToParcel writes them; changing one
     * side alone would misread the fields.
     */
    private ContentPackage(Parcel in) {
        axisId = in.readInt();
        scheduleStartDate = in.readString();
        scheduleEndDate = in.readString();
    }

    @Override
    public String toString() {
        return "ContentPackage{" +
                "axisId=" + axisId +
                ", scheduleStartDate='" + scheduleStartDate + '\'' +
                ", scheduleEndDate='" + scheduleEndDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(axisId);
        parcel.writeString(scheduleStartDate);
        parcel.writeString(scheduleEndDate);
    }

    /**
     * Android uses this to rebuild ContentPackage objects and arrays from a Parcel.
     */
    public static final Creator<ContentPackage> CREATOR = new Creator<ContentPackage>() {
        @Override
        public ContentPackage createFromParcel(Parcel parcel) {
            return new ContentPackage(parcel);
        }

        @Override
        public ContentPackage[] newArray(int i) {
            return new ContentPackage[i];
        }
    };
}
