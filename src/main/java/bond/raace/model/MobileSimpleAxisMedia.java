/*
 * Models one media item from an axis source, with text, images, seasons, badge data, network logos
 * and a rating code, and carries it across Parcels. The full constructor fixes the type to TYPE,
 * derives the alias from the SQL id, leaves seasons and originatingNetwork null, and works out
 * badge visibility from the badge title. The no-argument constructor builds an empty item through
 * it. The nested OriginatingNetworkImage parcels its logo strings on its own, so it can sit inside
 * this item's Parcel. Reads and writes must follow the same field order.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.raace.ShoehornUtil;

import java.util.Arrays;

public class MobileSimpleAxisMedia extends BaseRaaceContent {

    public static final String TYPE = "mobile-simple-axis-media";

    /**
     * Wraps an array of logo strings as a Parcelable of its own; its Parcel form is just that
     * string array.
     */
    public static class OriginatingNetworkImage implements Parcelable {
        public final String[] logo;

        public OriginatingNetworkImage(String[] logo) {
            this.logo = logo;
        }

        public OriginatingNetworkImage(Parcel source) {
            logo = source.createStringArray();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(logo);
        }

        public static final Creator<OriginatingNetworkImage> CREATOR = new Creator<OriginatingNetworkImage>() {
            @Override
            public OriginatingNetworkImage createFromParcel(Parcel source) {
                return new OriginatingNetworkImage(source);
            }

            @Override
            public OriginatingNetworkImage[] newArray(int size) {
                return new OriginatingNetworkImage[size];
            }
        };
    }

    public final int axisId;
    public final String title;
    public final String mediaType;
    public final String summary;
    public final String description;
    public final MobileSimpleAxisSeason[] seasons;
    public final Images images;
    public final String badgeTitle;
    public final String flagLabel;
    public final boolean badgeVisibility;
    public final String originatingNetwork;
    public final OriginatingNetworkImage originatingNetworkImages;
    public final String agvotCode;
    public final String originatingNetworkLogoId;
    public final String heroBrandLogoId;

    /** An empty media, standing in a row for an item that has none (an ad). */
    public MobileSimpleAxisMedia() {
        // Passes 0 and nulls to the full constructor, so the badge is hidden and seasons stays
        // null.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public MobileSimpleAxisMedia(int axisId, String sqlId, String title, String mediaType, String description, String summary,
                                 Images images, String badgeTitle, String flagLabel,
                                 OriginatingNetworkImage originatingNetworkImages, String agvotCode,
                                 String originatingNetworkLogoId, String heroBrandLogoId) {
        super(ShoehornUtil.sqlIdToAlias(sqlId), TYPE, sqlId);
        this.axisId = axisId;
        this.title = title;
        this.mediaType = mediaType;
        this.summary = summary;
        this.description = description;
        // Only the Parcel constructor can fill seasons, so items built here never have any.
        this.seasons = null;
        this.images = images;
        this.badgeTitle = badgeTitle;
        this.flagLabel = flagLabel;
        // The badge is visible only for a non-empty title: "New" gives true, while null or ""
        // gives false.
        this.badgeVisibility = badgeTitle != null && !badgeTitle.isEmpty();
        this.originatingNetwork = null;
        this.originatingNetworkImages = originatingNetworkImages;
        this.agvotCode = agvotCode;
        this.originatingNetworkLogoId = originatingNetworkLogoId;
        this.heroBrandLogoId = heroBrandLogoId;
    }

    /**
     * Protected rather than private, so a subclass can build from a Parcel and then read its own
     * fields after these.
     */
    protected MobileSimpleAxisMedia(Parcel source) {
        super(source);
        axisId = source.readInt();
        title = source.readString();
        mediaType = source.readString();
        summary = source.readString();
        description = source.readString();
        seasons = source.createTypedArray(MobileSimpleAxisSeason.CREATOR);
        images = source.readParcelable(Images.class.getClassLoader());
        badgeTitle = source.readString();
        flagLabel = source.readString();
        // The boolean is stored as one byte, 1 for true and 0 for false, matching writeToParcel.
        badgeVisibility = source.readByte() == 1;
        originatingNetwork = source.readString();
        originatingNetworkImages = source.readParcelable(OriginatingNetworkImage.class.getClassLoader());
        agvotCode = source.readString();
        originatingNetworkLogoId = source.readString();
        heroBrandLogoId = source.readString();
    }

    @Override
    public String toString() {
        return "MobileSimpleAxisMedia{" +
                "axisId=" + axisId +
                ", title='" + title + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", summary='" + summary + '\'' +
                ", description='" + description + '\'' +
                ", seasons=" + Arrays.toString(seasons) +
                ", images=" + images +
                ", badgeTitle='" + badgeTitle + '\'' +
                ", flagLabel='" + flagLabel + '\'' +
                ", badgeVisibility=" + badgeVisibility +
                ", agvotCode=" + agvotCode +
                ", alias=" + alias +
                ", originatingNetworkLogoId=" + originatingNetworkLogoId +
                ", heroBrandLogoId=" + heroBrandLogoId +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(axisId);
        dest.writeString(title);
        dest.writeString(mediaType);
        dest.writeString(summary);
        dest.writeString(description);
        // A null seasons array is written as null and comes back from createTypedArray as null,
        // not as an empty array.
        dest.writeTypedArray(seasons, flags);
        dest.writeParcelable(images, flags);
        dest.writeString(badgeTitle);
        dest.writeString(flagLabel);
        // This byte must stay between flagLabel and originatingNetwork, because that is where the
        // constructor reads it.
        dest.writeByte((byte) (badgeVisibility ? 1 : 0));
        dest.writeString(originatingNetwork);
        dest.writeParcelable(originatingNetworkImages, flags);
        dest.writeString(agvotCode);
        dest.writeString(originatingNetworkLogoId);
        dest.writeString(heroBrandLogoId);
    }

    public static final Parcelable.Creator<MobileSimpleAxisMedia> CREATOR = new Parcelable.Creator<MobileSimpleAxisMedia>() {
        @Override
        public MobileSimpleAxisMedia createFromParcel(Parcel source) {
            return new MobileSimpleAxisMedia(source);
        }

        @Override
        public MobileSimpleAxisMedia[] newArray(int size) {
            return new MobileSimpleAxisMedia[size];
        }
    };
}
