/*
 * Models one playable content item: identifiers, titles, episode data, ratings, images, playback
 * languages and options, offline downloads and auth constraints, with Parcel support. Every public
 * constructor funnels into the private all-field constructor, which derives the aliases,
 * lowercases the content type, sets the inherited type to TYPE and leaves keywords, tags, genres,
 * broadcast networks and broadcast time null. Only the Parcel constructor fills those five. The
 * shorter constructors pass null or 0 for data they lack. getOfflineDownloads matches stored
 * downloads to the playback languages, and hasDownload is built on it.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.raace.ShoehornUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MobileAxisContent extends BaseRaaceContent {

    /**
     * The private all-field constructor assigns this to the inherited type field, so every
     * instance built in code reports it.
     */
    public static final String TYPE = "mobile-axis-content";
    public final int axisId;
    public final String title;
    public final String summary;
    public final String description;
    public final String contentType;
    /**
     * Season and episode numbers; the constructors that take Integer turn a null into 0, and the
     * shorter forms pass whatever int they receive.
     */
    public final int seasonNumber;
    public final int episodeNumber;
    public final String agvotCode;
    public final String qfrCode;
    public final String broadcastDate;
    public final String[] ratingCodes;

    /**
     * Rebuilds instances through the private Parcel constructor, which expects exactly the layout
     * writeToParcel produces.
     */
    public static final Parcelable.Creator<MobileAxisContent> CREATOR = new Parcelable.Creator<MobileAxisContent>() {
        public MobileAxisContent createFromParcel(Parcel source) {
            return new MobileAxisContent(source);
        }

        public MobileAxisContent[] newArray(int size) {
            return new MobileAxisContent[size];
        }
    };

    /**
     * Reads base fields through super, then every field in the order writeToParcel writes them.
     * broadcastTime and the four string arrays come straight after broadcastDate in the parcel
     * even though they are declared further down. A change on either side must be mirrored on the
     * other, or later fields are read from the wrong positions.
     */
    private MobileAxisContent(Parcel in) {
        super(in);
        this.axisId = in.readInt();
        this.title = in.readString();
        this.summary = in.readString();
        this.description = in.readString();
        this.contentType = in.readString();
        this.seasonNumber = in.readInt();
        this.episodeNumber = in.readInt();
        this.agvotCode = in.readString();
        this.qfrCode = in.readString();
        this.broadcastDate = in.readString();
        // These five fields get values only here, because every other constructor sets them to
        // null.
        this.broadcastTime = in.readString();
        this.genres = in.createStringArray();
        this.keywords = in.createStringArray();
        this.tags = in.createStringArray();
        this.broadcastNetworks = in.createStringArray();
        this.ratingCodes = in.createStringArray();
        // Parcelable fields written with writeParcelable record their class, so each needs its
        // class loader on read, and a null written out comes back null.
        this.images = in.readParcelable(Images.class.getClassLoader());
        this.duration = in.readString();
        this.durationSecs = in.readInt();
        this.axisMediaTitle = in.readString();
        // The media alias is Parcelable too and is read with its class loader; a null alias
        // round-trips as null.
        this.axisMediaAlias = in.readParcelable(Alias.class.getClassLoader());
        this.axisMediaFirstAirYear = in.readString();
        this.originalSpokenLanguage = in.readString();
        this.availablePlaybackLanguages = in.createStringArray();
        // Typed arrays are written without class names, so each must be rebuilt with its element's
        // CREATOR, as done here for downloads, playback options and language data.
        this.offlineDownloads = in.createTypedArray(MobileOfflineDownload.CREATOR);
        this.videoPlayerDestCode = in.readString();
        this.resourceCodes = in.createStringArray();
        this.userAvailablePlaybackOptions = in.createTypedArray(AvailablePlaybackOption.CREATOR);
        this.adUnit = in.readParcelable(AdUnit.class.getClassLoader());
        this.axisMediaAxisID = in.readInt();
        this.badgeTitle = in.readString();
        this.badgeLabel = in.readString();
        // Booleans travel as ints: 1 reads back as true and any other value, including 0, as
        // false.
        this.hideMediaTitle = in.readInt() == 1;
        this.languageMeta = in.createTypedArray(LanguageMeta.CREATOR);
        this.previewMode = in.readInt() == 1;
        // originalIndex and the constraint list are the last two values in the parcel, matching
        // the end of writeToParcel.
        this.originalIndex = in.readInt();
        // Rebuilt with AuthConstraint.CREATOR to match writeTypedList in writeToParcel.
        this.authConstraints = in.createTypedArrayList(AuthConstraint.CREATOR);
    }

    public final Images images;
    public final String duration;
    public final int durationSecs;
    public final String axisMediaTitle;
    /**
     * Derived from axisMediaSqlId when built in code, or read from a Parcel; null when no media
     * SQL id was given.
     */
    public final Alias axisMediaAlias;
    public final String axisMediaFirstAirYear;
    public final String originalSpokenLanguage;
    public final String videoPlayerDestCode;
    public final String[] availablePlaybackLanguages;
    public final String[] resourceCodes;
    public final AvailablePlaybackOption[] userAvailablePlaybackOptions;
    public final AdUnit adUnit;
    public final int axisMediaAxisID;
    /**
     * Private, so callers reach downloads through getOfflineDownloads or getOfflineDownload, which
     * match them by language.
     */
    private final MobileOfflineDownload[] offlineDownloads;
    public final String badgeTitle;
    public final String badgeLabel;
    /**
     * Boxed in the field and the constructors but parcelled as an int, so a value read back from a
     * Parcel is never null.
     */
    public final Boolean hideMediaTitle;
    public final String[] keywords;
    public final String[] tags;
    public final String[] broadcastNetworks;
    public final String[] genres;
    public final String broadcastTime;
    public final boolean previewMode;
    public final LanguageMeta[] languageMeta;
    /**
     * Position of the item in its container, or -1 when it was built by a constructor that takes
     * no index.
     */
    public final int originalIndex;
    /**
     * Null when built by a constructor without an authConstraints argument.
     */
    public final List<AuthConstraint> authConstraints;

    /**
     * All-including constructor
     */
    public MobileAxisContent(final int axisId,
                             final String sqlId,
                             final String title,
                             final String summary,
                             final String description,
                             final String contentType,
                             final int seasonNumber,
                             final int episodeNumber,
                             final String agvotCode,
                             final String qfrCode,
                             final String broadcastDate,
                             final String[] ratingCodes,
                             final Images images,
                             final String duration,
                             final int durationSecs,
                             final String axisMediaTitle,
                             final String axisMediaSqlId,
                             final String axisMediaFirstAirYear,
                             final String originalSpokenLanguage,
                             final String videoPlayerDestCode,
                             final String[] availablePlaybackLanguages,
                             final String[] resourceCodes,
                             final String badgeLabel,
                             final String badgeTitle,
                             final Boolean hideMediaTitle,
                             final AvailablePlaybackOption[] userAvailablePlaybackOptions,
                             final AdUnit adUnit,
                             final int axisMediaAxisID,
                             final MobileOfflineDownload[] offlineDownloads,
                             final LanguageMeta[] languageData,
                             final boolean previewMode) {
        // Delegates with originalIndex -1 and a null constraint list, so content made this way has
        // no container position and no auth constraints.
        this(axisId, sqlId, title, summary, description, contentType, seasonNumber, episodeNumber, agvotCode, qfrCode,
                broadcastDate, ratingCodes, images, duration, durationSecs, axisMediaTitle, axisMediaSqlId,
                axisMediaFirstAirYear, originalSpokenLanguage, videoPlayerDestCode, availablePlaybackLanguages,
                resourceCodes, badgeLabel, badgeTitle, hideMediaTitle, userAvailablePlaybackOptions, adUnit,
                axisMediaAxisID, offlineDownloads, languageData, previewMode, -1, null);
    }

    /**
     * Content read from a CMS query: its position in its container (-1 when it has none) and its auth
     * constraints come with it. A missing season or episode number is 0.
     */
    public MobileAxisContent(final int axisId,
                             final int originalIndex,
                             final String sqlId,
                             final String title,
                             final String summary,
                             final String description,
                             final String contentType,
                             final Integer seasonNumber,
                             final Integer episodeNumber,
                             final String agvotCode,
                             final String qfrCode,
                             final String broadcastDate,
                             final String[] ratingCodes,
                             final Images images,
                             final String duration,
                             final int durationSecs,
                             final String axisMediaTitle,
                             final String axisMediaSqlId,
                             final String axisMediaFirstAirYear,
                             final String originalSpokenLanguage,
                             final String[] availablePlaybackLanguages,
                             final String[] resourceCodes,
                             final String badgeLabel,
                             final String badgeTitle,
                             final Boolean hideMediaTitle,
                             final AvailablePlaybackOption[] userAvailablePlaybackOptions,
                             final List<AuthConstraint> authConstraints,
                             final AdUnit adUnit,
                             final int axisMediaAxisID,
                             final MobileOfflineDownload[] offlineDownloads,
                             final LanguageMeta[] languageData,
                             final boolean previewMode) {
        // Season and episode are unboxed here because the callee takes ints, and unboxing a null
        // would throw; this form also has no videoPlayerDestCode, so it passes null. originalIndex
        // and authConstraints are passed on unchanged.
        this(axisId, sqlId, title, summary, description, contentType, seasonNumber != null ? seasonNumber : 0,
                episodeNumber != null ? episodeNumber : 0, agvotCode, qfrCode, broadcastDate, ratingCodes, images,
                duration, durationSecs, axisMediaTitle, axisMediaSqlId, axisMediaFirstAirYear, originalSpokenLanguage,
                /* videoPlayerDestCode */ null, availablePlaybackLanguages, resourceCodes, badgeLabel, badgeTitle,
                hideMediaTitle, userAvailablePlaybackOptions, adUnit, axisMediaAxisID, offlineDownloads, languageData,
                previewMode, originalIndex, authConstraints);
    }

    /**
     * Short form of the constructor above for promo rotator content: no summary, codes, dates, ad unit
     * or offline downloads.
     */
    public MobileAxisContent(final int axisId,
                             final int originalIndex,
                             final String sqlId,
                             final String title,
                             final Images images,
                             final String description,
                             final String duration,
                             final String agvotCode,
                             final AvailablePlaybackOption[] userAvailablePlaybackOptions,
                             final List<AuthConstraint> authConstraints,
                             final String contentType,
                             final String axisMediaSqlId,
                             final int axisMediaAxisID,
                             final String axisMediaTitle,
                             final int episodeNumber,
                             final int seasonNumber,
                             final String[] resourceCodes,
                             final String badgeLabel,
                             final String badgeTitle,
                             final Boolean hideMediaTitle,
                             final String originalSpokenLanguage,
                             final String[] availablePlaybackLanguages,
                             final LanguageMeta[] languageData,
                             final boolean previewMode) {
        // Forwards to the query constructor, keeping originalIndex and authConstraints and setting
        // the absent fields to null and durationSecs to 0. Episode comes before season in this
        // parameter list, the reverse of the longer forms, but both are passed by name, so the
        // fields still line up.
        this(axisId, originalIndex, sqlId, title, /* summary */ null, description, contentType, seasonNumber,
                episodeNumber, agvotCode, /* qfr */ null, /* broadcastDate */ null, /* ratingCodes */ null, images,
                duration, /* durationSecs */ 0, axisMediaTitle, axisMediaSqlId, /* axisMediaFirstAirYear */ null,
                originalSpokenLanguage, availablePlaybackLanguages, resourceCodes, badgeLabel, badgeTitle,
                hideMediaTitle, userAvailablePlaybackOptions, authConstraints, /* adUnit */ null, axisMediaAxisID,
                /* offlineDownloads */ null, languageData, previewMode);
    }

    /**
     * The only place where fields are assigned from code; every public constructor ends here.
     */
    private MobileAxisContent(final int axisId,
                             final String sqlId,
                             final String title,
                             final String summary,
                             final String description,
                             final String contentType,
                             final int seasonNumber,
                             final int episodeNumber,
                             final String agvotCode,
                             final String qfrCode,
                             final String broadcastDate,
                             final String[] ratingCodes,
                             final Images images,
                             final String duration,
                             final int durationSecs,
                             final String axisMediaTitle,
                             final String axisMediaSqlId,
                             final String axisMediaFirstAirYear,
                             final String originalSpokenLanguage,
                             final String videoPlayerDestCode,
                             final String[] availablePlaybackLanguages,
                             final String[] resourceCodes,
                             final String badgeLabel,
                             final String badgeTitle,
                             final Boolean hideMediaTitle,
                             final AvailablePlaybackOption[] userAvailablePlaybackOptions,
                             final AdUnit adUnit,
                             final int axisMediaAxisID,
                             final MobileOfflineDownload[] offlineDownloads,
                             final LanguageMeta[] languageData,
                             final boolean previewMode,
                             final int originalIndex,
                             final List<AuthConstraint> authConstraints) {
        this.axisId = axisId;
        this.originalIndex = originalIndex;
        this.authConstraints = authConstraints;
        this.languageMeta = languageData;
        // The alias comes from sqlId through ShoehornUtil.sqlIdToAlias. Unlike the media alias
        // below, it is called even when sqlId is null, so that helper decides the result in that
        // case.
        this.alias = ShoehornUtil.sqlIdToAlias(sqlId);
        this.title = title;
        this.summary = summary;
        this.description = description;
        // Lowercased with the default locale, so "Episode" is stored as "episode"; a null type
        // stays null.
        this.contentType = (contentType != null ? contentType.toLowerCase() : null);
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.agvotCode = agvotCode;
        this.qfrCode = qfrCode;
        this.broadcastDate = broadcastDate;
        this.ratingCodes = ratingCodes;
        this.images = images;
        this.duration = duration;
        this.durationSecs = durationSecs;
        this.axisMediaTitle = axisMediaTitle;
        // A null media SQL id gives a null alias without calling the helper.
        this.axisMediaAlias = axisMediaSqlId != null ? ShoehornUtil.sqlIdToAlias((axisMediaSqlId)) : null;
        this.axisMediaFirstAirYear = axisMediaFirstAirYear;
        this.originalSpokenLanguage = originalSpokenLanguage;
        this.videoPlayerDestCode = videoPlayerDestCode;
        this.availablePlaybackLanguages = availablePlaybackLanguages;
        this.resourceCodes = resourceCodes;
        this.userAvailablePlaybackOptions = userAvailablePlaybackOptions;
        this.adUnit = adUnit;
        this.axisMediaAxisID = axisMediaAxisID;
        this.offlineDownloads = offlineDownloads;
        // Every path through this constructor sets the inherited type to TYPE.
        this.type = TYPE;
        this.badgeTitle = badgeTitle;
        this.badgeLabel = badgeLabel;
        this.hideMediaTitle = hideMediaTitle;
        // These five fields have no constructor parameter, so content built in code never carries
        // keywords, tags, broadcast networks, genres or a broadcast time.
        this.keywords = null;
        this.tags = null;
        this.broadcastNetworks = null;
        this.genres = null;
        this.broadcastTime = null;
        this.previewMode = previewMode;
    }

    /**
     * Short form without originalIndex or auth constraints. It forwards to the all-including
     * constructor, which adds originalIndex -1 and null constraints. Summary, codes, dates, ad
     * unit and offline downloads are set to null and durationSecs to 0. As in the promo form,
     * episodeNumber comes before seasonNumber among the parameters.
     */
    public MobileAxisContent(final int axisId,
                             final String sqlId,
                             final String title,
                             final Images images,
                             final String description,
                             final String duration,
                             final String agvotCode,
                             final AvailablePlaybackOption[] userAvailablePlaybackOptions,
                             final String contentType,
                             final String axisMediaSqlId,
                             final int axisMediaAxisID,
                             final String axisMediaTitle,
                             final int episodeNumber,
                             final int seasonNumber,
                             final String[] resourceCodes,
                             final String badgeLabel,
                             final String badgeTitle,
                             final Boolean hideMediaTitle,
                             final String originalSpokenLanguage,
                             final String[] availablePlaybackLanguages,
                             final LanguageMeta[] languageData,
                             final boolean previewMode) {
        this(
                axisId,
                sqlId,
                title,
                /* summary: */ null,
                description,
                contentType,
                seasonNumber,
                episodeNumber,
                agvotCode,
                /* qfr */ null,
                /* broadcastDate */ null,
                /* ratingCodes */ null,
                images,
                duration,
                /* durationSecs */ 0,
                axisMediaTitle,
                axisMediaSqlId,
                /* axisMediaFirstAirYear */ null,
                originalSpokenLanguage,
                /* videoPlayerDestCode */ null,
                availablePlaybackLanguages,
                resourceCodes,
                badgeLabel,
                badgeTitle,
                hideMediaTitle,
                userAvailablePlaybackOptions,
                /* adUnit */ null,
                axisMediaAxisID,
                /* offlineDownloads */ null,
                languageData,
                previewMode);
    }

    public MobileAxisContent(final int axisId,
                             final String sqlId,
                             final String title,
                             final Images images,
                             final String description,
                             final String duration,
                             final String agvotCode,
                             final AvailablePlaybackOption[] userAvailablePlaybackOptions,
                             final String contentType,
                             final String axisMediaSqlId,
                             final int axisMediaAxisID,
                             final String axisMediaTitle,
                             final int episodeNumber,
                             final int seasonNumber,
                             final String[] resourceCodes,
                             final String badgeLabel,
                             final String badgeTitle,
                             final Boolean hideMediaTitle,
                             final String originalSpokenLanguage,
                             final String[] availablePlaybackLanguages,
                             final boolean previewMode) {
        // Same as the form above, but it also passes null language data, so languageMeta stays
        // null.
        this(
                axisId,
                sqlId,
                title,
                /* summary: */ null,
                description,
                contentType,
                seasonNumber,
                episodeNumber,
                agvotCode,
                /* qfr */ null,
                /* broadcastDate */ null,
                /* ratingCodes */ null,
                images,
                duration,
                /* durationSecs */ 0,
                axisMediaTitle,
                axisMediaSqlId,
                /* axisMediaFirstAirYear */ null,
                originalSpokenLanguage,
                /* videoPlayerDestCode */ null,
                availablePlaybackLanguages,
                resourceCodes,
                badgeLabel,
                badgeTitle,
                hideMediaTitle,
                userAvailablePlaybackOptions,
                /* adUnit */ null,
                axisMediaAxisID,
                /* offlineDownloads */ null,
                /* languageData */ null,
                previewMode);
    }


    /**
     * Pairs a language code with its playback indicators and parcels them as a string, then a
     * string array, in the order its Parcel constructor reads them.
     */
    public static class LanguageMeta implements Parcelable {

        public static final Creator<LanguageMeta> CREATOR = new Creator<LanguageMeta>() {
            @Override
            public LanguageMeta createFromParcel(Parcel source) {
                return new LanguageMeta(source);
            }

            @Override
            public LanguageMeta[] newArray(int size) {
                return new LanguageMeta[size];
            }
        };

        public final String language;
        public final String[] playbackIndicators;

        /**
         * Keeps the caller's array as given, with no copy, so later changes to that array show
         * through here.
         */
        public LanguageMeta(final String code, final String[] indicators) {
            this.language = code;
            this.playbackIndicators = indicators;
        }

        public LanguageMeta(Parcel in) {
            language = in.readString();
            playbackIndicators = in.createStringArray();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(language);
            dest.writeStringArray(playbackIndicators);
        }
    }

    /**
     * Wraps a single authRequired flag, parcelled as an int: 1 for true, 0 for false. On read,
     * only 1 counts as true.
     */
    public static class AuthConstraint implements Parcelable {

        public static final Parcelable.Creator<AuthConstraint> CREATOR = new Parcelable.Creator<AuthConstraint>() {
            public AuthConstraint createFromParcel(Parcel source) {
                return new AuthConstraint(source);
            }

            public AuthConstraint[] newArray(int size) {
                return new AuthConstraint[size];
            }
        };

        public final boolean authRequired;

        public AuthConstraint(final boolean authRequired) {
            this.authRequired = authRequired;
        }

        private AuthConstraint(Parcel in) {
            this.authRequired = in.readInt() == 1;
        }

        @Override
        public String toString() {
            return "AuthConstraint{" +
                    "authRequired=" + authRequired +
                    '}';
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.authRequired ? 1 : 0);
        }
    }

    /**
     * A playback language and destination code with an optional AuthConstraint; the two-argument
     * constructor leaves the constraint null.
     */
    public static class AvailablePlaybackOption implements Parcelable {

        public static final Parcelable.Creator<AvailablePlaybackOption> CREATOR = new Parcelable.Creator<AvailablePlaybackOption>() {
            public AvailablePlaybackOption createFromParcel(Parcel source) {
                return new AvailablePlaybackOption(source);
            }

            public AvailablePlaybackOption[] newArray(int size) {
                return new AvailablePlaybackOption[size];
            }
        };

        public final String language;
        public final String destinationCode;
        public final AuthConstraint authConstraint;

        public AvailablePlaybackOption(final String language, final String destinationCode) {
            this(language, destinationCode, null);
        }

        public AvailablePlaybackOption(final String language,
                                       final String destinationCode,
                                       final AuthConstraint authConstraint) {
            this.language = language;
            this.destinationCode = destinationCode;
            this.authConstraint = authConstraint;
        }

        public AvailablePlaybackOption(Parcel in) {
            this.language = in.readString();
            this.destinationCode = in.readString();
            // The constraint was written with writeParcelable, which records its class, so a null
            // constraint round-trips as null and a present one needs AuthConstraint's class loader
            // here.
            this.authConstraint = in.readParcelable(AuthConstraint.class.getClassLoader());
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.language);
            dest.writeString(this.destinationCode);
            dest.writeParcelable(this.authConstraint, flags);
        }

        @Override
        public String toString() {
            return "AvailablePlaybackOption{" +
                    "language='" + language + '\'' +
                    ", destinationCode='" + destinationCode + '\'' +
                    ", authConstraint=" + authConstraint +
                    '}';
        }
    }

    /**
     * Arrays are expanded with Arrays.toString, which prints null for a null array, and the base
     * class's own string is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "MobileAxisContent{" +
                "axisId=" + axisId +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", description='" + description + '\'' +
                ", contentType='" + contentType + '\'' +
                ", seasonNumber=" + seasonNumber +
                ", episodeNumber=" +
                episodeNumber + ", agvotCode='" + agvotCode + '\'' +
                ", qfrCode='" + qfrCode + '\'' +
                ", broadcastDate='" + broadcastDate + '\'' +
                ", broadcastTime='" + broadcastTime + '\'' +
                ", genres=" + Arrays.toString(genres) +
                ", keywords=" + Arrays.toString(keywords) +
                ", tags=" + Arrays.toString(tags) +
                ", broadcastNetworks=" + Arrays.toString(broadcastNetworks) +
                ", ratingCodes=" + Arrays.toString(ratingCodes) +
                ", images=" + images +
                ", duration='" + duration + '\'' +
                ", durationSecs=" + durationSecs +
                ", axisMediaTitle='" + axisMediaTitle + '\'' +
                ", axisMediaAlias=" + axisMediaAlias +
                ", axisMediaFirstAirYear='" + axisMediaFirstAirYear + '\'' +
                ", originalSpokenLanguage='" + originalSpokenLanguage + '\'' +
                ", availablePlaybackLanguages=" + Arrays.toString(availablePlaybackLanguages) +
                ", offlineDownloads=" + Arrays.toString(offlineDownloads) +
                ", videoPlayerDestCode='" + videoPlayerDestCode + '\'' +
                ", resourceCodes=" + Arrays.toString(resourceCodes) +
                ", userAvailablePlaybackOptions=" + Arrays.toString(userAvailablePlaybackOptions) +
                ", axisMediaAxisId=" + axisMediaAxisID +
                ", badgeLabel='" + badgeLabel + '\'' +
                ", badgeTitle='" + badgeTitle + '\'' +
                ", hideMediaTitle=" + hideMediaTitle +
                ", languageMetadata=" + Arrays.toString(languageMeta) +
                ", previewMode=" + previewMode +
                "} " + super.toString();
    }

    /**
     * Writes base fields first, then every field in the order the Parcel constructor reads them;
     * broadcastTime and the four string arrays follow broadcastDate here to match the read side,
     * not the order of declaration.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.axisId);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.description);
        dest.writeString(this.contentType);
        dest.writeInt(this.seasonNumber);
        dest.writeInt(this.episodeNumber);
        dest.writeString(this.agvotCode);
        dest.writeString(this.qfrCode);
        dest.writeString(this.broadcastDate);
        dest.writeString(this.broadcastTime);
        dest.writeStringArray(this.genres);
        dest.writeStringArray(this.keywords);
        dest.writeStringArray(this.tags);
        dest.writeStringArray(this.broadcastNetworks);
        dest.writeStringArray(this.ratingCodes);
        dest.writeParcelable(this.images, flags);
        dest.writeString(this.duration);
        dest.writeInt(this.durationSecs);
        dest.writeString(this.axisMediaTitle);
        dest.writeParcelable(this.axisMediaAlias, flags);
        dest.writeString(this.axisMediaFirstAirYear);
        dest.writeString(this.originalSpokenLanguage);
        dest.writeStringArray(this.availablePlaybackLanguages);
        // Written as a typed array without class names, which is why the read side must use
        // MobileOfflineDownload.CREATOR.
        dest.writeTypedArray(this.offlineDownloads, flags);
        dest.writeString(this.videoPlayerDestCode);
        dest.writeStringArray(this.resourceCodes);
        dest.writeTypedArray(this.userAvailablePlaybackOptions, flags);
        dest.writeParcelable(this.adUnit, flags);
        dest.writeInt(this.axisMediaAxisID);
        dest.writeString(this.badgeTitle);
        dest.writeString(this.badgeLabel);
        dest.writeInt(hideMediaTitle ? 1 : 0);
        dest.writeTypedArray(languageMeta, flags);
        dest.writeInt(previewMode ? 1 : 0);
        dest.writeInt(originalIndex);
        // Closes the parcel with the constraint list, matching createTypedArrayList, the last read
        // in the Parcel constructor.
        dest.writeTypedList(authConstraints);
    }

    /**
     * Builds the downloadable subset in the order of availablePlaybackLanguages: for each language
     * it takes the first download whose language matches, ignoring case, and keeps it only if
     * allowed. For example, languages ["en", "fr"] with downloads [FR allowed, EN not allowed]
     * give [FR]. A language listed twice adds its download twice.
     */
    public MobileOfflineDownload[] getOfflineDownloads() {
        // With no playback languages there is nothing to match, so stored downloads are ignored.
        if (availablePlaybackLanguages == null) return new MobileOfflineDownload[0];

        List<MobileOfflineDownload> offlineDownloads = new ArrayList<MobileOfflineDownload>();

        for (String offlineDownloadLanguage : availablePlaybackLanguages) {

            MobileOfflineDownload candidate = getOfflineDownload(offlineDownloadLanguage);
            if (candidate == null) continue;

            if (!candidate.allowed) continue;

            offlineDownloads.add(candidate);
        }

        // A fresh empty array rather than null, so callers such as hasDownload can read length
        // directly.
        if (offlineDownloads.isEmpty()) return new MobileOfflineDownload[0];

        MobileOfflineDownload[] downloadArray = new MobileOfflineDownload[offlineDownloads.size()];
        offlineDownloads.toArray(downloadArray);

        return downloadArray;
    }

    /**
     * True when at least one allowed download matches a playback language; the list is rebuilt on
     * every call.
     */
    public boolean hasDownload() {
        return getOfflineDownloads().length > 0;
    }

    /**
     * Returns the first stored download whose language equals the argument, ignoring case, or null
     * when none matches.
     */
    public MobileOfflineDownload getOfflineDownload(String language) {
        // the convenience constructors leave offlineDownloads unset
        if (offlineDownloads == null) return null;

        for (MobileOfflineDownload download : offlineDownloads) {
            // The comparison is called on each download's language, so stored downloads need a
            // non-null language; a null argument simply never matches.
            if (download.language.equalsIgnoreCase(language))
                return download;
        }

        return null;
    }
}
