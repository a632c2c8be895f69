/*
 * Models a promotional teaser: title, one-liner, main image, summary, link label, associated
 * brands, link buttons, and a nested Reference that describes the promoted item. Reference holds
 * that item's alias, images, axis id, seasons, playback options, language, media type and resource
 * codes. The teaser writes its Reference with writeParcelable, which tags it with its class name,
 * and reads it back with Reference's class loader. The brand and button arrays are written typed
 * and rebuilt with MobileBrand.CREATOR and MobileLink.CREATOR. On each class, the write order and
 * the read order must match.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.raace.ShoehornUtil;

import java.util.Arrays;

public class MobilePromotionalTeaser extends BaseRaaceContent {

    public static final String TYPE = "mobile-promotional-teaser";

    public static final Parcelable.Creator<MobilePromotionalTeaser> CREATOR = new Parcelable.Creator<MobilePromotionalTeaser>() {
        @Override
        public MobilePromotionalTeaser createFromParcel(Parcel source) {
            return new MobilePromotionalTeaser(source);
        }

        @Override
        public MobilePromotionalTeaser[] newArray(int size) {
            return new MobilePromotionalTeaser[size];
        }
    };

    public final String title;
    public final String promotionalOneliner;
    public final String mainImage;
    public final String summary;
    public final String linkLabel;
    public final MobileBrand[] associatedBrands;
    public final Reference reference;
    public final MobileLink[] linkButtons;

    /**
     * The base class's no-argument constructor runs implicitly, and type is then set to TYPE;
     * alias is left to that base constructor.
     */
    public MobilePromotionalTeaser(String title, String promotionalOneliner, String mainImage, String summary, String linkLabel,
                                   MobileBrand[] associatedBrands, Reference reference, MobileLink[] linkButtons) {
        this.title = title;
        this.promotionalOneliner = promotionalOneliner;
        this.mainImage = mainImage;
        this.summary = summary;
        this.linkLabel = linkLabel;
        this.associatedBrands = associatedBrands;
        this.reference = reference;
        this.linkButtons = linkButtons;
        this.type = TYPE;
    }

    /**
     * Reads the base fields, then the five strings, the brands, the reference and the buttons,
     * matching writeToParcel's order.
     */
    private MobilePromotionalTeaser(Parcel in) {
        super(in);

        this.title = in.readString();
        this.promotionalOneliner = in.readString();
        this.mainImage = in.readString();
        this.summary = in.readString();
        this.linkLabel = in.readString();
        this.associatedBrands = (MobileBrand[]) in.createTypedArray(MobileBrand.CREATOR);
        // The class loader lets readParcelable resolve the class name stored by writeParcelable
        // and reach Reference.CREATOR.
        this.reference = in.readParcelable(MobilePromotionalTeaser.Reference.class.getClassLoader());
        this.linkButtons = in.createTypedArray(MobileLink.CREATOR);
    }

    @Override
    public String toString() {
        return "MobilePromotionalTeaser{"
            + "title='"
            + title
            + '\''
            + ", promotionalOneliner='"
            + promotionalOneliner
            + '\''
            + ", mainImage='"
            + mainImage
            + '\''
            + ", summary='"
            + summary
            + '\''
            + ", linkLabel='"
            + linkLabel
            + '\''
            + ", associatedBrands="
            + Arrays.toString(associatedBrands)
            + ", reference="
            + reference
            + ", buttons="
            + Arrays.toString(linkButtons)
            + ", alias="
            + alias
            + ", type='"
            + type
            + '\''
            + '}';
    }

    @Override
    public int describeContents() {
        // Delegates to the base class, so any change to its value there applies here too.
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.promotionalOneliner);
        dest.writeString(this.mainImage);
        dest.writeString(this.summary);
        dest.writeString(this.linkLabel);
        dest.writeTypedArray(this.associatedBrands, flags);
        // Passes 0 instead of the caller's flags, so Reference.writeToParcel and its nested alias,
        // images and arrays also receive 0.
        dest.writeParcelable(this.reference, 0);
        dest.writeTypedArray(this.linkButtons, flags);
    }

    /**
     * Describes the item a teaser points to. Its alias is derived from a SQL id in the public
     * constructor or read from a Parcel. Parcel order: alias, images, axisId, seasons, four
     * strings, playback options, two strings, resource codes.
     */
    public static class Reference implements Parcelable {

        public static final Parcelable.Creator<Reference> CREATOR = new Parcelable.Creator<Reference>() {
            @Override
            public Reference createFromParcel(Parcel source) {
                return new Reference(source);
            }

            @Override
            public Reference[] newArray(int size) {
                return new Reference[size];
            }
        };

        public final Alias alias;
        public final Images images;
        public final int axisId;
        public final MobileSimpleAxisSeason[] seasons;
        public final String agvotCode;
        public final String referenceType;
        public final String screenType;
        public final String contentType;
        public final MobileAxisContent.AvailablePlaybackOption[] userAvailablePlaybackOptions;
        public final String originalSpokenLanguage;
        public final String mediaType;
        public final String[] resourceCodes;

        /**
         * Derives alias from sqlId through ShoehornUtil; every other argument is stored as given.
         */
        public Reference(String sqlId, Images images, int axisId, MobileSimpleAxisSeason[] seasons, String agvotCode,
                         String referenceType, String screenType, String contentType,
                         MobileAxisContent.AvailablePlaybackOption[] userAvailablePlaybackOptions,
                         String originalSpokenLanguage, String mediaType, String[] resourceCodes) {
            this.alias = ShoehornUtil.sqlIdToAlias(sqlId);
            this.images = images;
            this.axisId = axisId;
            this.seasons = seasons;
            this.agvotCode = agvotCode;
            this.referenceType = referenceType;
            this.screenType = screenType;
            this.contentType = contentType;
            this.userAvailablePlaybackOptions = userAvailablePlaybackOptions;
            this.originalSpokenLanguage = originalSpokenLanguage;
            this.mediaType = mediaType;
            this.resourceCodes = resourceCodes;
        }

        /**
         * Reads in the same order writeToParcel writes; typed and string arrays come back null
         * when null was written.
         */
        public Reference(Parcel in) {

            this.alias = in.readParcelable(Alias.class.getClassLoader());
            this.images = in.readParcelable(Images.class.getClassLoader());
            this.axisId = in.readInt();
            this.seasons = in.createTypedArray(MobileSimpleAxisSeason.CREATOR);
            this.agvotCode = in.readString();
            this.referenceType = in.readString();
            this.screenType = in.readString();
            this.contentType = in.readString();
            this.userAvailablePlaybackOptions = in.createTypedArray(MobileAxisContent.AvailablePlaybackOption.CREATOR);
            this.originalSpokenLanguage = in.readString();
            this.mediaType = in.readString();
            this.resourceCodes = in.createStringArray();

        }

        /**
         * Prints only alias, images, axisId, seasons and agvotCode; the type, language and
         * playback fields are left out.
         */
        @Override
        public String toString() {
            return "Reference{"
                + "alias="
                + alias
                + ", images="
                + images
                + ", axisId="
                + axisId
                + ", seasons"
                + Arrays.toString(seasons)
                + ", agvotCode"
                + agvotCode
                + '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // alias and images are written with their class names so readParcelable can find their
            // creators with the class loaders used in the Parcel constructor.
            dest.writeParcelable(this.alias, flags);
            dest.writeParcelable(this.images, flags);
            dest.writeInt(this.axisId);
            dest.writeTypedArray(this.seasons, flags);
            dest.writeString(this.agvotCode);
            dest.writeString(this.referenceType);
            dest.writeString(this.screenType);
            dest.writeString(this.contentType);
            dest.writeTypedArray(this.userAvailablePlaybackOptions, flags);
            dest.writeString(this.originalSpokenLanguage);
            dest.writeString(this.mediaType);
            dest.writeStringArray(this.resourceCodes);

        }
    }
}
