package bond.raace.model;

import android.os.Parcel;

/**
 * One video stream entry, parceled inside MobileSimpleRotator as a typed array.
 */
public class MobileVideoStream extends BaseRaaceContent {

    public final int axisId;
    public final int tagId;
    public final String tagName;
    public final String streamName;
    public final String logoRef;
    public final String subscriptionPackage;
    public final String resourceCode;
    public final int axisCollectionId;
    public final int axisMediaStreamId;
    /**
     * Unlike the other fields this is not final, so setAdUnit can attach or replace the ad unit
     * after construction. A parcel holds whichever value is set when it is written.
     */
    public AdUnit adUnit;

    /**
     * Reads ids and strings in exactly the order writeToParcel writes them. The ad unit comes last
     * and may be null.
     */
    public MobileVideoStream(Parcel p) {
        super(p);
        this.axisId = p.readInt();
        this.tagId = p.readInt();
        this.tagName = p.readString();
        this.streamName = p.readString();
        this.logoRef = p.readString();
        this.subscriptionPackage = p.readString();
        this.resourceCode = p.readString();
        this.axisCollectionId = p.readInt();
        this.axisMediaStreamId = p.readInt();
        this.adUnit = p.readParcelable(AdUnit.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.axisId);
        dest.writeInt(this.tagId);
        dest.writeString(this.tagName);
        dest.writeString(this.streamName);
        dest.writeString(this.logoRef);
        dest.writeString(this.subscriptionPackage);
        dest.writeString(this.resourceCode);
        dest.writeInt(this.axisCollectionId);
        dest.writeInt(this.axisMediaStreamId);
        dest.writeParcelable(this.adUnit, flags);
    }

    public static final Creator<MobileVideoStream> CREATOR = new Creator<MobileVideoStream>() {
        @Override
        public MobileVideoStream createFromParcel(Parcel in) {
            return new MobileVideoStream(in);
        }

        @Override
        public MobileVideoStream[] newArray(int size) {
            return new MobileVideoStream[size];
        }
    };

    public void setAdUnit(AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
