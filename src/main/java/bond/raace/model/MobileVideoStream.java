/*
 * Describes one video stream with its axis and tag ids, names, logo data, subscription and
 * resource codes, package name, ad unit and an auth flag, and carries it across Parcels. The
 * public constructor derives the alias from the SQL id and turns null Integer ids into 0. The
 * Parcel constructor reads fields in the order writeToParcel writes them, which differs from the
 * declaration order. adUnit is the one mutable field, and setAdUnit can replace it after
 * construction.
 */
package bond.raace.model;

import android.os.Parcel;

import bond.raace.ShoehornUtil;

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
     * Unlike the other fields this one is not final, so setAdUnit can swap it; writeToParcel
     * writes whichever ad unit is current at that moment.
     */
    public AdUnit adUnit;
    public final String logoAlt;
    public final String packageName;
    public final boolean authRequired;

    public MobileVideoStream(String sqlId, String type, Integer axisId, int tagId, String tagName, String streamName,
                             String logoRef, String logoAlt, String subscriptionPackage, String resourceCode,
                             String packageName, Integer axisCollectionId, Integer axisMediaStreamId, AdUnit adUnit,
                             boolean authRequired) {
        super(ShoehornUtil.sqlIdToAlias(sqlId), type, sqlId);
        // A null id becomes 0 so that a missing value does not throw on unboxing: a null axisId
        // gives 0, and 42 gives 42.
        this.axisId = axisId != null ? axisId : 0;
        this.tagId = tagId;
        this.tagName = tagName;
        this.streamName = streamName;
        this.logoRef = logoRef;
        this.logoAlt = logoAlt;
        this.subscriptionPackage = subscriptionPackage;
        this.resourceCode = resourceCode;
        this.packageName = packageName;
        // Both collection and media stream ids follow the same rule, with null becoming 0.
        this.axisCollectionId = axisCollectionId != null ? axisCollectionId : 0;
        this.axisMediaStreamId = axisMediaStreamId != null ? axisMediaStreamId : 0;
        this.adUnit = adUnit;
        this.authRequired = authRequired;
    }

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
        // adUnit sits between the ids and logoAlt in the Parcel, so moving either the read or the
        // write on its own would shift every later field.
        this.adUnit = p.readParcelable(AdUnit.class.getClassLoader());
        this.logoAlt = p.readString();
        this.packageName = p.readString();
        // True only for a stored 1; writeToParcel writes 1 or 0.
        this.authRequired = p.readInt() == 1;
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
        // The ad unit is written in its current state, which may differ from the one given to the
        // constructor if setAdUnit has been called.
        dest.writeParcelable(this.adUnit, flags);
        dest.writeString(logoAlt);
        dest.writeString(packageName);
        dest.writeInt(authRequired ? 1 : 0);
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

    /**
     * Replaces the ad unit on an existing stream, and the change is seen by anything holding this
     * instance.
     */
    public void setAdUnit(AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
