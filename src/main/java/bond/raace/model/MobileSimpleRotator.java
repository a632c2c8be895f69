package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rotator collection built on BaseScreenCollection's parcel fields. It also holds video streams,
 * upsell copy, banner images and an inner content item.
 */
public class MobileSimpleRotator extends BaseScreenCollection {

    public static final String TYPE = "mobile-simple-rotator";

    public final String style;
    public final int itemCount;
    public final MobileContentCollectionPage mobileContentCollectionPage;
    public final MobileVideoStream[] videoStreams;

    public final String collectionType;
    public final CollectionTypeAttribute collectionTypeAttribute;
    public final String upsellSummary;
    public final String upsellButtonCopy;
    public final String upsellLogo;

    public final Alias mixedCollectionAlias;

    public final MobilePromoBannerImage[] images;
    public final BaseRaaceContent internalContent;
    public final int axisCollectionId;


    private MobileSimpleRotator(Parcel source) {
        super(source);
        style = source.readString();
        itemCount = source.readInt();
        // Nested parcelables are read with the loader of their declared type and may be null.
        mobileContentCollectionPage = source.readParcelable(MobileContentCollectionPage.class.getClassLoader());
        // Typed arrays carry no per-element class name, so each array is read with its element
        // type's CREATOR.
        videoStreams = source.createTypedArray(MobileVideoStream.CREATOR);
        collectionType = source.readString();
        collectionTypeAttribute = source.readParcelable(CollectionTypeAttribute.class.getClassLoader());
        upsellSummary = source.readString();
        upsellButtonCopy = source.readString();
        upsellLogo = source.readString();
        mixedCollectionAlias = source.readParcelable(Alias.class.getClassLoader());
        images = source.createTypedArray(MobilePromoBannerImage.CREATOR);
        // The concrete subclass name is stored in the parcel. It must be loadable through
        // BaseRaaceContent's class loader.
        internalContent = source.readParcelable(BaseRaaceContent.class.getClassLoader());
        axisCollectionId = source.readInt();
    }

    @Override
    public String toString() {
        return "MobileSimpleRotator{" + "title='" + title + '\'' +
                ", style='" + style + '\'' +
                ", itemCount=" + itemCount +
                ", mobileContentCollectionPage=" + mobileContentCollectionPage +
                ", alias=" + alias +
                ", type='" + type + '\'' +
                ", videoStreams='39, collectionType='39, collectionTypeAttribute='39" +
                ", upsellSummary=" + upsellSummary +
                ", upsellButtonCopy=" + upsellButtonCopy +
                ", upsellLogo=" + upsellLogo +
                ",axisCollectionId" + axisCollectionId +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(style);
        dest.writeInt(itemCount);
        dest.writeParcelable(mobileContentCollectionPage, flags);
        dest.writeTypedArray(videoStreams, flags);
        dest.writeString(collectionType);
        dest.writeParcelable(collectionTypeAttribute, flags);
        dest.writeString(upsellSummary);
        dest.writeString(upsellButtonCopy);
        dest.writeString(upsellLogo);
        dest.writeParcelable(mixedCollectionAlias, flags);
        dest.writeTypedArray(images, flags);
        dest.writeParcelable(internalContent, flags);
        dest.writeInt(axisCollectionId);
    }

    public static final Parcelable.Creator<MobileSimpleRotator> CREATOR = new Parcelable.Creator<MobileSimpleRotator>() {
        @Override
        public MobileSimpleRotator createFromParcel(Parcel source) {
            return new MobileSimpleRotator(source);
        }

        @Override
        public MobileSimpleRotator[] newArray(int size) {
            return new MobileSimpleRotator[size];
        }
    };
}
