/*
 * Models one media title of type "mobile-axis-media", built from a search hit, from a CMS query
 * result, or rebuilt from an Android Parcel. The two public constructors fill in the fields they
 * are given and set the rest to null, zero or false. The private parcel constructor and
 * writeToParcel read and write every field in one fixed order, after the base class's own fields,
 * and CREATOR hands unparcelling to that constructor. The three Boolean flags travel as their
 * toString text and are parsed back with Boolean.parseBoolean, so they must be non-null whenever
 * the object is parceled.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.raace.ShoehornUtil;

import java.util.Arrays;
import java.util.List;

/**
 * alias, sqlId and type are inherited fields, and the base class parcels its own data before this
 * class's fields in both directions.
 */
public class MobileAxisMedia extends BaseRaaceContent {

    /**
     * Both public constructors store this in type, marking the content as a media item.
     */
    public static final String TYPE = "mobile-axis-media";

    public final int axisId;
    public final int seasonsCount;
    public final int axisPromoContentsCount;
    public final int axisMainContentsCount;
    public final String originCountry;
    public final String contentOwner;
    public final String agvotDisclaimer;
    public final String frequency;
    public final String mediaType;
    public final String dayPart;
    public final String usualAirtime;
    public final String title;
    public final String firstAirYear;
    public final String originalSpokenLanguage;
    public final String summary;
    public final String description;
    public final String agvotCode;
    public final String qfrCode;
    public final String[] genres;
    public final String[] keywords;
    public final String[] tags;
    public final String[] broadcastNetworks;
    public final String[] customContent;
    public final String[] availablePlaybackLanguages;
    public final String[] ratingCodes;
    public final String flagLabel;
    public final String badgeTitle;
    /**
     * Boxed and non-final, but both public constructors derive it from badgeTitle != null, for
     * example "New" gives true and null gives false; it must stay non-null because writeToParcel
     * calls toString on it.
     */
    public Boolean badgeVisibility;
    public final MobileSimpleAxisSeason[] seasons;
    public final Images images;
    /**
     * May be null; writeTypedArray and createTypedArray carry a null array across the parcel as
     * null.
     */
    public MetaDataUpgrade[] metadataUpgrade;
    public final MediaPeople people;
    public final AdUnit adUnit;
    /**
     * Must not be set to null, since writeToParcel calls toString on it.
     */
    public Boolean hasRelatedContent;
    public final String[] resourceCodes;
    public MobileAxisContent featuredEpisode;
    /**
     * Same rule as hasRelatedContent: a null here makes writeToParcel throw a
     * NullPointerException.
     */
    public Boolean hasConstraintNow;
    public String originatingNetworkLogoId;
    public String heroBrandLogoId;
    /** The media's position in the list it was read from, when it has one. */
    public final Integer originalIndex;

    /**
     * A search result: only the id (namespace/alias), axis id, badge, 2:3 poster, resource codes
     * and title are known; the other fields stay empty.
     */
    public MobileAxisMedia(String sqlId, int axisId, String badgeTitle, String imageUrl, List<String> resourceCodes, String title) {
        // Only the alias derived from sqlId is kept; this constructor leaves sqlId itself
        // unassigned.
        this.alias = ShoehornUtil.sqlIdToAlias(sqlId);
        this.type = TYPE;
        this.axisId = axisId;
        this.badgeTitle = badgeTitle;
        this.badgeVisibility = badgeTitle != null;
        // A one-element array is built only when imageUrl is non-null, otherwise null is passed
        // through; the other five Images slots are null.
        this.images = new Images(imageUrl != null ? new String[]{imageUrl} : null, null, null, null, null, null);
        // toArray(new String[0]) copies the list into a new array of the list's size, so three
        // codes give a three-element array, an empty list gives an empty array and a null list
        // stays null.
        this.resourceCodes = resourceCodes != null ? resourceCodes.toArray(new String[0]) : null;
        this.title = title;
        // Each final field must be assigned exactly once in every constructor, so those a search
        // hit does not provide are set explicitly in chained assignments.
        seasonsCount = axisPromoContentsCount = axisMainContentsCount = 0;
        originCountry = contentOwner = agvotDisclaimer = frequency = mediaType = dayPart = usualAirtime = null;
        firstAirYear = originalSpokenLanguage = summary = description = agvotCode = qfrCode = null;
        genres = keywords = tags = broadcastNetworks = customContent = availablePlaybackLanguages = ratingCodes = null;
        flagLabel = null;
        seasons = null;
        people = null;
        adUnit = null;
        // false rather than null so that writeToParcel can call toString on it.
        hasRelatedContent = false;
        hasConstraintNow = false;
        // null marks a media that has no position in a source list.
        originalIndex = null;
    }

    /**
     * A media read from a CMS query, with its seasons, counts, people, ad unit, featured episode and
     * whether a constraint (blackout) applies to it now.
     */
    public MobileAxisMedia(int axisId, String sqlId, String title, String mediaType, String description,
                           MobileSimpleAxisSeason[] seasons, Images images, int seasonsCount, int axisMainContentsCount,
                           int axisPromoContentsCount, Integer originalIndex, String agvotCode, String qfrCode,
                           String[] genres, String[] ratingCodes, String flagLabel, String badgeTitle, MediaPeople people,
                           String firstAirYear, String originalSpokenLanguage, AdUnit adUnit,
                           String[] availablePlaybackLanguages, MetaDataUpgrade[] metadataUpgrade, String[] resourceCodes,
                           String originatingNetworkLogoId, String heroBrandLogoId, boolean hasConstraintNow,
                           MobileAxisContent featuredEpisode) {
        this.alias = ShoehornUtil.sqlIdToAlias(sqlId);
        // Unlike the search constructor, the raw sqlId is stored as well as the alias.
        this.sqlId = sqlId;
        this.type = TYPE;
        this.axisId = axisId;
        this.title = title;
        this.mediaType = mediaType;
        this.description = description;
        this.seasons = seasons;
        this.images = images;
        this.seasonsCount = seasonsCount;
        this.axisMainContentsCount = axisMainContentsCount;
        this.axisPromoContentsCount = axisPromoContentsCount;
        this.originalIndex = originalIndex;
        this.agvotCode = agvotCode;
        this.qfrCode = qfrCode;
        this.genres = genres;
        this.ratingCodes = ratingCodes;
        this.flagLabel = flagLabel;
        this.badgeTitle = badgeTitle;
        this.badgeVisibility = badgeTitle != null;
        this.people = people;
        this.firstAirYear = firstAirYear;
        this.originalSpokenLanguage = originalSpokenLanguage;
        this.adUnit = adUnit;
        this.availablePlaybackLanguages = availablePlaybackLanguages;
        this.metadataUpgrade = metadataUpgrade;
        this.resourceCodes = resourceCodes;
        this.originatingNetworkLogoId = originatingNetworkLogoId;
        this.heroBrandLogoId = heroBrandLogoId;
        // The primitive parameter is autoboxed, so this flag can never be null here.
        this.hasConstraintNow = hasConstraintNow;
        this.featuredEpisode = featuredEpisode;
        // No argument supplies this flag; it starts false so the parcel code can write it.
        this.hasRelatedContent = false;
        // Fields without a matching parameter are set to null so every final field is assigned.
        originCountry = contentOwner = agvotDisclaimer = frequency = dayPart = usualAirtime = summary = null;
        keywords = tags = broadcastNetworks = customContent = null;
    }

    /**
     * Reached only through CREATOR. Each read must match writeToParcel step by step; a field read
     * or written out of place shifts every later value and corrupts the object.
     */
    private MobileAxisMedia(Parcel parcel) {
        // The base class reads its fields first, matching super.writeToParcel being called first.
        super(parcel);

        axisId = parcel.readInt();
        seasonsCount = parcel.readInt();
        axisPromoContentsCount = parcel.readInt();
        axisMainContentsCount = parcel.readInt();
        originCountry = parcel.readString();
        contentOwner = parcel.readString();
        agvotDisclaimer = parcel.readString();
        frequency = parcel.readString();
        mediaType = parcel.readString();
        dayPart = parcel.readString();
        usualAirtime = parcel.readString();
        title = parcel.readString();
        firstAirYear = parcel.readString();
        originalSpokenLanguage = parcel.readString();
        summary = parcel.readString();
        description = parcel.readString();
        agvotCode = parcel.readString();
        qfrCode = parcel.readString();
        genres = parcel.createStringArray();
        keywords = parcel.createStringArray();
        tags = parcel.createStringArray();
        broadcastNetworks = parcel.createStringArray();
        customContent = parcel.createStringArray();
        availablePlaybackLanguages = parcel.createStringArray();
        ratingCodes = parcel.createStringArray();
        flagLabel = parcel.readString();
        badgeTitle = parcel.readString();
        // parseBoolean gives true only for "true" in any letter case; any other text, including
        // null, gives false.
        badgeVisibility = Boolean.parseBoolean(parcel.readString());
        // createTypedArray returns null when a null array was written.
        seasons = parcel.createTypedArray(MobileSimpleAxisSeason.CREATOR);
        images = parcel.readParcelable(Images.class.getClassLoader());
        people = parcel.readParcelable(MediaPeople.class.getClassLoader());
        adUnit = parcel.readParcelable(AdUnit.class.getClassLoader());
        hasRelatedContent = Boolean.parseBoolean(parcel.readString());
        metadataUpgrade = parcel.createTypedArray(MetaDataUpgrade.CREATOR);
        resourceCodes = parcel.createStringArray();
        featuredEpisode = parcel.readParcelable(MobileAxisContent.class.getClassLoader());
        hasConstraintNow = Boolean.parseBoolean(parcel.readString());
        heroBrandLogoId = parcel.readString();
        originatingNetworkLogoId = parcel.readString();
        // readValue reads a type tag before the value, so a written null comes back as null and a
        // number comes back as an Integer.
        originalIndex = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * Arrays are rendered with Arrays.toString, so genres {"Drama","Comedy"} print as [Drama,
     * Comedy] and a null array prints as null; sqlId, adUnit and originalIndex are left out.
     */
    @Override
    public String toString() {
        return "MobileAxisMedia{" +
                "axisId=" + axisId +
                ", title='" + title + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", summary='" + summary + '\'' +
                ", description='" + description + '\'' +
                ", seasons=" + Arrays.toString(seasons) +
                ", images=" + images +
                ", seasonsCount=" + seasonsCount +
                ", axisPromoContentsCount=" + axisPromoContentsCount +
                ", axisMainContentsCount=" + axisMainContentsCount +
                ", originCountry='" + originCountry + '\'' +
                ", contentOwner='" + contentOwner + '\'' +
                ", agvotCode='" + agvotCode + '\'' +
                ", agvotDisclaimer='" + agvotDisclaimer + '\'' +
                ", qfrCode='" + qfrCode + '\'' +
                ", frequency='" + frequency + '\'' +
                ", dayPart='" + dayPart + '\'' +
                ", usualAirtime='" + usualAirtime + '\'' +
                ", genres=" + Arrays.toString(genres) +
                ", keywords=" + Arrays.toString(keywords) +
                ", tags=" + Arrays.toString(tags) +
                ", ratingCodes=" + Arrays.toString(ratingCodes) +
                ", broadcastNetworks=" + Arrays.toString(broadcastNetworks) +
                ", customContent=" + Arrays.toString(customContent) +
                ", flagLabel='" + flagLabel + '\'' +
                ", badgeTitle='" + badgeTitle + '\'' +
                ", badgeVisibility=" + badgeVisibility +
                ", people=" + people +
                ", firstAirYear='" + firstAirYear + '\'' +
                ", originalSpokenLanguage='" + originalSpokenLanguage + '\'' +
                ", availablePlaybackLanguages='" + Arrays.toString(availablePlaybackLanguages) + '\'' +
                ", hasRelatedContent=" + hasRelatedContent +
                ", metaDataUpgrade=" + Arrays.toString(metadataUpgrade) +
                ", alias=" + this.alias +
                ", type='" + this.type + '\'' +
                ", resourceCodes=" + Arrays.toString(resourceCodes) +
                ", featuredEpisode=" + featuredEpisode +
                ", hasConstraintNow=" + hasConstraintNow +
                ", heroBrandLogoId=" + heroBrandLogoId +
                ", originatingNetworkLogoId=" + originatingNetworkLogoId +
                '}';
    }

    /**
     * Flags are passed through to nested parcelables and typed arrays unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        // Written in the order the parcel constructor reads them.
        parcel.writeInt(axisId);
        parcel.writeInt(seasonsCount);
        parcel.writeInt(axisPromoContentsCount);
        parcel.writeInt(axisMainContentsCount);
        parcel.writeString(originCountry);
        parcel.writeString(contentOwner);
        parcel.writeString(agvotDisclaimer);
        parcel.writeString(frequency);
        parcel.writeString(mediaType);
        parcel.writeString(dayPart);
        parcel.writeString(usualAirtime);
        parcel.writeString(title);
        parcel.writeString(firstAirYear);
        parcel.writeString(originalSpokenLanguage);
        parcel.writeString(summary);
        parcel.writeString(description);
        parcel.writeString(agvotCode);
        parcel.writeString(qfrCode);
        parcel.writeStringArray(genres);
        parcel.writeStringArray(keywords);
        parcel.writeStringArray(tags);
        parcel.writeStringArray(broadcastNetworks);
        parcel.writeStringArray(customContent);
        parcel.writeStringArray(availablePlaybackLanguages);
        parcel.writeStringArray(ratingCodes);
        parcel.writeString(flagLabel);
        parcel.writeString(badgeTitle);
        // Written as "true" or "false"; a null badgeVisibility throws a NullPointerException here.
        parcel.writeString(badgeVisibility.toString());
        parcel.writeTypedArray(seasons, flags);
        parcel.writeParcelable(images, flags);
        parcel.writeParcelable(people, flags);
        parcel.writeParcelable(adUnit, flags);
        parcel.writeString(hasRelatedContent.toString());
        parcel.writeTypedArray(metadataUpgrade, flags);
        parcel.writeStringArray(resourceCodes);
        parcel.writeParcelable(featuredEpisode, flags);
        parcel.writeString(hasConstraintNow.toString());
        parcel.writeString(heroBrandLogoId);
        parcel.writeString(originatingNetworkLogoId);
        // writeValue stores a type tag with the value, which lets a null index survive the round
        // trip.
        parcel.writeValue(originalIndex);
    }

    /**
     * Android looks up this public static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MobileAxisMedia> CREATOR = new Parcelable.Creator<MobileAxisMedia>() {
        @Override
        public MobileAxisMedia createFromParcel(Parcel parcel) {
            return new MobileAxisMedia(parcel);
        }

        @Override
        public MobileAxisMedia[] newArray(int size) {
            // The new array is filled with nulls.
            return new MobileAxisMedia[size];
        }
    };
}
