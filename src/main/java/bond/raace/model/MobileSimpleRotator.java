/*
 * Models a rotator row on a screen: its style, item count, page link, video streams, collection
 * type data, upsell text, promo images, internal content, sponsorship links, URL, display flags
 * and link style. The public constructor sets every field from its arguments, including title,
 * type and alias, which are held by the BaseScreenCollection base. The Parcel constructor, reached
 * through CREATOR, reads the base part first and then this class's fields in a fixed order that
 * writeToParcel must mirror. Booleans travel as ints, 1 for true and 0 for false.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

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
    public final InternalContentApps internalContent;
    public final int axisCollectionId;
    /**
     * This is a List rather than an array, so it is parcelled with writeTypedList and read back
     * with createTypedArrayList.
     */
    public final List<MobileSponsorshipModel> sponsorshipBrandLinks;
    public final String url;
    public final boolean displayTotalItemCount;
    public final boolean displayTitle;
    public final boolean hideMediaTitle;
    public final boolean disableBadges;
    public final String linkStyle;

    public MobileSimpleRotator(String title, String style, int itemCount, MobileContentCollectionPage mobileContentCollectionPage,
                               MobileVideoStream[] videoStreams, String collectionType, CollectionTypeAttribute collectionTypeAttribute,
                               MobilePromoBannerImage[] images, List<MobileSponsorshipModel> sponsorshipBrandLinks,
                               InternalContentApps internalContent, String upsellSummary, String upsellButtonCopy, String upsellLogo,
                               Alias mixedCollectionAlias, int axisCollectionId, String url, String type, Alias alias,
                               boolean displayTotalItemCount, boolean displayTitle, boolean hideMediaTitle, boolean disableBadges,
                               String linkStyle) {
        // title, type and alias are not declared in this class; they belong to the base part,
        // which is built by its no-argument constructor because none is called explicitly.
        this.title = title;
        this.style = style;
        this.itemCount = itemCount;
        this.mobileContentCollectionPage = mobileContentCollectionPage;
        this.videoStreams = videoStreams;
        this.collectionType = collectionType;
        this.collectionTypeAttribute = collectionTypeAttribute;
        this.images = images;
        this.sponsorshipBrandLinks = sponsorshipBrandLinks;
        this.internalContent = internalContent;
        this.upsellSummary = upsellSummary;
        this.upsellButtonCopy = upsellButtonCopy;
        this.upsellLogo = upsellLogo;
        this.mixedCollectionAlias = mixedCollectionAlias;
        this.axisCollectionId = axisCollectionId;
        this.url = url;
        this.type = type;
        this.alias = alias;
        this.displayTotalItemCount = displayTotalItemCount;
        this.displayTitle = displayTitle;
        this.hideMediaTitle = hideMediaTitle;
        this.disableBadges = disableBadges;
        this.linkStyle = linkStyle;
    }


    private MobileSimpleRotator(Parcel source) {
        // super(source) must come first because writeToParcel writes the base part before anything
        // else.
        super(source);
        style = source.readString();
        itemCount = source.readInt();
        mobileContentCollectionPage = source.readParcelable(MobileContentCollectionPage.class.getClassLoader());
        // A null array of streams comes back as null from createTypedArray, not as an empty array.
        videoStreams = source.createTypedArray(MobileVideoStream.CREATOR);
        collectionType = source.readString();
        collectionTypeAttribute = source.readParcelable(CollectionTypeAttribute.class.getClassLoader());
        upsellSummary = source.readString();
        upsellButtonCopy = source.readString();
        upsellLogo = source.readString();
        mixedCollectionAlias = source.readParcelable(Alias.class.getClassLoader());
        images = source.createTypedArray(MobilePromoBannerImage.CREATOR);
        internalContent = source.readParcelable(InternalContentApps.class.getClassLoader());
        axisCollectionId = source.readInt();
        // Reads the list with the MobileSponsorshipModel creator; a null list written by
        // writeTypedList comes back null.
        sponsorshipBrandLinks = source.createTypedArrayList(MobileSponsorshipModel.CREATOR);
        url = source.readString();
        // Each flag reads as true only when the stored int is exactly 1, so any other value gives
        // false.
        displayTotalItemCount = source.readInt() == 1;
        displayTitle = source.readInt() == 1;
        hideMediaTitle = source.readInt() == 1;
        disableBadges = source.readInt() == 1;
        linkStyle = source.readString();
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
        // The base part goes first, because the Parcel constructor reads it first with
        // super(source).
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
        dest.writeTypedList(sponsorshipBrandLinks);
        dest.writeString(url);
        // Each boolean is stored as an int, 1 or 0, which the constructor turns back into a
        // boolean by comparing with 1.
        dest.writeInt(displayTotalItemCount ? 1 : 0);
        dest.writeInt(displayTitle ? 1 : 0);
        dest.writeInt(hideMediaTitle ? 1 : 0);
        dest.writeInt(disableBadges ? 1 : 0);
        dest.writeString(linkStyle);
    }

    /**
     * Android uses this to rebuild rotators; createFromParcel hands off to the private Parcel
     * constructor.
     */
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
