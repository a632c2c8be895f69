/*
 * Converts Apollo GraphQL responses and fragments for seasons, media, content items, collections,
 * screens, ad units, video streams and in-app purchase packages into the bond.raace and
 * bond.precious model objects. Entry points such as getRaaceSeason, getAxisMedia,
 * getCollectionData, getRotatorMobileScreen and getIAPInfo build their results by calling the
 * smaller converters further down for images, languages, auth constraints, ad units and upgrade
 * metadata. Most response lists are copied index for index into arrays of the same size, so where
 * a loop checks for null elements a null leaves a null slot instead of shortening the array. Null
 * handling differs from method to method: some return null or an empty result for missing input,
 * while others dereference fragments and lists directly and expect the caller to supply them.
 */
package bond.precious;

import android.text.TextUtils;

import zenvazo.log.Log;
import zenvazo.util.DefensiveUtil;

import bond.precious.model.content.CollectionContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.details.SimplePromoContent;
import bond.raace.ShoehornUtil;
import bond.raace.model.AdUnit;
import bond.raace.model.Alias;
import bond.raace.model.BannerImage;
import bond.raace.model.CollectionTypeAttribute;
import bond.raace.model.Images;
import bond.raace.model.InternalContentApps;
import bond.raace.model.KeyValue;
import bond.raace.model.MediaPeople;
import bond.raace.model.MetaDataUpgrade;
import bond.raace.model.MetaDataUpgradeIconType;
import bond.raace.model.MobileAceDynamicPaginatedObject;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileAxisSeason;
import bond.raace.model.MobileContentCollectionPage;
import bond.raace.model.MobileFeature;
import bond.raace.model.MobileIAPElement;
import bond.raace.model.MobileIcon;
import bond.raace.model.MobileLink;
import bond.raace.model.MobileLogo;
import bond.raace.model.MobileOfflineDownload;
import bond.raace.model.MobilePromoBannerImage;
import bond.raace.model.MobilePromoElement;
import bond.raace.model.MobileScreen;
import bond.raace.model.MobileSimpleAxisCollection;
import bond.raace.model.MobileSimpleAxisMedia;
import bond.raace.model.MobileSimpleAxisSeason;
import bond.raace.model.MobileSimpleRotator;
import bond.raace.model.MobileSku;
import bond.raace.model.MobileSponsorshipModel;
import bond.raace.model.MobileSubscriptionPackages;
import bond.raace.model.MobileVideoStream;
import bond.raace.model.Periodicity;
import bond.raace.model.PromotionalOffer;

import com.apollographql.apollo3.api.ApolloResponse;

import evdanix.awl.extensions.Ext;
import evdanix.cms.graphql.AxisCollectionQuery;
import evdanix.cms.graphql.AxisMediaQuery;
import evdanix.cms.graphql.AxisSeasonQuery;
import evdanix.cms.graphql.GridQuery;
import evdanix.cms.graphql.IapInfoQuery;
import evdanix.cms.graphql.PosterRotatorQuery;
import evdanix.cms.graphql.RotatorQuery;
import evdanix.cms.graphql.ScreenAdUnitQuery;
import evdanix.cms.graphql.ScreenQuery;
import evdanix.cms.graphql.fragment.AceBasicAdUnitFragment;
import evdanix.cms.graphql.fragment.AdElementInfoFragment;
import evdanix.cms.graphql.fragment.AuthConstraintFragment;
import evdanix.cms.graphql.fragment.AxisCollectionDetails;
import evdanix.cms.graphql.fragment.AxisContentFragment;
import evdanix.cms.graphql.fragment.AxisMediaBasicInfo;
import evdanix.cms.graphql.fragment.AxisMediaInfo;
import evdanix.cms.graphql.fragment.BasicAdUnitFragment;
import evdanix.cms.graphql.fragment.BasicAxisContentFragment;
import evdanix.cms.graphql.fragment.BasicMediaPosterFragment;
import evdanix.cms.graphql.fragment.CollectionContainerInfoFragment;
import evdanix.cms.graphql.fragment.CollectionPageFragment;
import evdanix.cms.graphql.fragment.GridConfigData;
import evdanix.cms.graphql.fragment.GridInfoFragment;
import evdanix.cms.graphql.fragment.MobileLinkFragment;
import evdanix.cms.graphql.fragment.PlaybackLanguagesFragment;
import evdanix.cms.graphql.fragment.PromoElement;
import evdanix.cms.graphql.fragment.RotatorConfigFragment;
import evdanix.cms.graphql.fragment.RotatorInfoFragment;
import evdanix.cms.graphql.fragment.SeasonInfoFragment;
import evdanix.cms.graphql.fragment.SeasonsFragment;
import evdanix.cms.graphql.fragment.SponsorshipInfo;
import evdanix.cms.graphql.fragment.VideoStreamInfoFragment;
import evdanix.cms.graphql.type.ElementStyle;
import evdanix.cms.graphql.type.ImageFormat;
import evdanix.cms.graphql.type.LinkRenderStyle;
import evdanix.cms.graphql.type.MediaFilter;
import evdanix.cms.graphql.type.RatingCode;
import evdanix.cms.graphql.type.SubType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Has no fields of its own and every method is static, so each call builds new model objects from
 * its arguments and from the helper objects it calls, with no required call order.
 */
public class ParsingHelper {


    /**
     * Reads the season header and its episode list from data.axisSeason.seasonsFragment. The whole
     * body sits inside one try block, so a missing response, season, fragment or episode fragment,
     * or any other exception while mapping, makes the method return null rather than a partly
     * built season.
     */
    static public MobileAxisSeason getRaaceSeason (ApolloResponse<AxisSeasonQuery.Data> apolloResponse) {
        try {
            SeasonInfoFragment seasonInfo = apolloResponse.data.getAxisSeason().getSeasonsFragment().getSeasonInfoFragment();
            List<SeasonsFragment.Episode> rawEpisodes = apolloResponse.data.getAxisSeason().getSeasonsFragment().getEpisodes();
            // The episode array has the raw list's size, and a null episode leaves a null slot at
            // its index, so positions in the result match positions in the response.
            MobileAxisContent[] axisContents = new MobileAxisContent[rawEpisodes.size()];
            for (int i = 0; i < rawEpisodes.size(); i++) {
                SeasonsFragment.Episode rawContent = rawEpisodes.get(i);
                if (rawContent != null) {
                    // Episodes are mapped with no rotator config and index -1, so each one gets
                    // hideMediaTitle false and originalIndex -1.
                    axisContents[i] = getAxisContent(rawContent.getEpisodeFragment().getAxisContentFragment(), null, -1);
                }
            }
            // Season-level upgrade metadata drops entries with an empty package name, and a null
            // resource code list becomes an empty array, both through the helpers below.
            return new MobileAxisSeason(seasonInfo.getAxisId(), seasonInfo.getId(), seasonInfo.getSeasonNumber(), getStringArray(seasonInfo.getResourceCodes()), getUpgradeMetadataForSeason(seasonInfo.getMetadataUpgrade()), axisContents);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a promo card from one content fragment through the MobileAxisContent constructor that
     * takes hideMediaTitle, which is fixed to true here, then wraps it with the item's position
     * inside its rotator and its container. rotatorIndex is stored as the content's originalIndex,
     * separate from contentIndexWithinRotator.
     */
    static public SimplePromoContent getPromoContent(AxisContentFragment content, int rotatorIndex, int contentIndexWithinRotator, int containerIndex) {
        // Only the THUMBNAIL image is kept. A missing content type or media gives a null content
        // type, null mediaId and mediaAxisId -1; missing episode or season numbers become 0; badge
        // and badgeTitle come from the first badge alone. The playback languages and auth
        // constraints lists are iterated without null checks and must be present.
        MobileAxisContent rcontent = new MobileAxisContent(
                content.getAxisId(),//axisId
                rotatorIndex, //originalIndex
                content.getId(),//axisContentId
                content.getTitle(),//title
                getImages(
                        null,
                        null,
                        null,
                        null,
                        getImageFromContentList(ImageFormat.THUMBNAIL, content.getImages()),
                        null),//img
                content.getDescription(),//description
                content.getDuration(),//duration
                content.getAgvotCode(),//agvotCode
                getAvailablePlaybackOptions(content.getAxisPlaybackLanguages()),//availablePlaybackOptions
                List.of(getAuthConstraintsForAxisContent(content.getAuthConstraints())),//authConstraints
                content.getContentType() != null ? content.getContentType().getRawValue() : null,//contentType
                content.getAxisMedia() != null ? content.getAxisMedia().getId() : null,//mediaId
                content.getAxisMedia() != null ? content.getAxisMedia().getAxisId() : -1,//mediaAxisId
                content.getAxisMediaTitle(),//mediaTitle
                content.getEpisodeNumber() != null ? content.getEpisodeNumber().intValue() : 0,//episodeNumber
                content.getSeasonNumber() != null ? content.getSeasonNumber().intValue() : 0,//seasonNumber
                getStringArray(content.getResourceCodes()),//resourceCode
                content.getBadges() != null && !content.getBadges().isEmpty() ? content.getBadges().get(0).getLabel() : null,//badge
                content.getBadges() != null && !content.getBadges().isEmpty() ? content.getBadges().get(0).getTitle() : null,//badgeTitle
                true, //hideMediaTitle
                content.getOriginalSpokenLanguage(),//originalSpoken
                ParsingHelper.getAvailableLanguagesArray(content.getAxisPlaybackLanguages()),//languages
                Util.INSTANCE.getLanguageMetadata(content.getPlaybackMetadata()),//languageMetadata
                content.getPreviewMode()//previewMode
        );

        return new SimplePromoContent(rcontent, contentIndexWithinRotator, containerIndex);
    }

    /**
     * Assembles the full media detail model from the media info fragment. When seasons is null the
     * season array is null and the season count is 0; otherwise both come from the list. The
     * axisId argument fills the slot labelled axisId, apart from mediaBasic's own axis id in the
     * first slot.
     */
    static public MobileAxisMedia getAxisMedia(AxisMediaInfo response, List<AxisMediaQuery.Season>  seasons, int axisId) {
        AxisMediaBasicInfo mediaBasic = response.getAxisMediaBasicInfo();
        // The cast list is streamed by getCastMembers without a null check, so it must be present
        // even when it is empty.
        List<AxisMediaInfo.Cast> castList = response.getCast();

        // Each role is looked up by a case-insensitive match on the group's role, using the
        // literal roles cast, creator, producers, director and writers; a role with no group gives
        // an empty array, never null.
        MediaPeople mediaPeople =  new MediaPeople(
                getCastMembers("cast", castList),
                getCastMembers("creator", castList),
                getCastMembers("producers", castList),
                getCastMembers("director", castList),
                getCastMembers("writers", castList));

        List<AxisMediaBasicInfo.Image> mobileImages = mediaBasic.getImages();
        // For each format only the first matching image is used; a format that is absent becomes a
        // null slot in Images.
        Images images = getImages(
                getImageFromMediaList(ImageFormat.POSTER, mobileImages),
                getImageFromMediaList(ImageFormat.PROMO_TEASER, mobileImages),
                getImageFromMediaList(ImageFormat.PROMO_TEASER_SMALL, mobileImages),
                getImageFromMediaList( ImageFormat.SQUARE, mobileImages),
                getImageFromMediaList(ImageFormat.THUMBNAIL, mobileImages),
                getImageFromMediaList( ImageFormat.THUMBNAIL_WIDE, mobileImages));

        // The media type, main contents page items, ad unit, genres and playback languages are
        // dereferenced without checks and must be present. A missing media constraint counts as
        // not blacked out, and a featured clip, when present, is mapped with index -1 and no
        // rotator config.
        MobileAxisMedia media = new MobileAxisMedia(
                mediaBasic.getAxisId(),
                mediaBasic.getId(),
                mediaBasic.getTitle(),
                mediaBasic.getMediaType().getRawValue(),
                mediaBasic.getDescription(),
                seasons != null ? getAxisSeason(seasons) : null,
                images,
                seasons != null ? seasons.size() : 0,
                response.getMainContents().getPage().getItems().size(),
                axisId,//axisId
                null,//originalIndex
                mediaBasic.getAgvotCode(),//agvotCode
                mediaBasic.getQfrCode(),//qfrCode
                getGenre(mediaBasic.getGenres()),//genre
                getRatingCodeArray(mediaBasic.getRatingCodes()),//ratingCodes
                mediaBasic.getBadges() != null && !mediaBasic.getBadges().isEmpty() ? mediaBasic.getBadges().get(0).getLabel() : null,//badge
                mediaBasic.getBadges() != null && !mediaBasic.getBadges().isEmpty() ? mediaBasic.getBadges().get(0).getTitle() : null,//badgeTitle
                mediaPeople,//mediaPoeple
                mediaBasic.getFirstAirYear() != null ? mediaBasic.getFirstAirYear().toString() : null,//firstAirYear
                mediaBasic.getOriginalSpokenLanguage(),//originalSpokenLanguage
                getAdUnitFromBasicAdUnitFragment(response.getAdUnit().getBasicAdUnitFragment()),//adUnit
                getAvailableLanguagesArrayinMedia(mediaBasic.getAxisPlaybackLanguages()),//langauges
                getUpgradeMetadata(response.getMetadataUpgrade()),//upgradeMetadata
                getStringArray(mediaBasic.getResourceCodes()),//resourceCodes
                mediaBasic.getOriginatingNetworkLogoId(),//originatingNetworkLogoId
                mediaBasic.getHeroBrandLogoId(),//heroBrand
                mediaBasic.getMediaConstraint() != null && mediaBasic.getMediaConstraint().getHasConstraintsNow(),//blackedOut
                response.getFeaturedClip() != null ? getAxisContent(response.getFeaturedClip().getAxisContentFragment(), null, -1): null// clip

        );
        return media;
    }

    /**
     * Maps each item's content fragment in list order with index -1 and no rotator config. A null
     * fragment produces a null entry, since getAxisContent returns null for it, so the result has
     * one entry per item.
     */
    public static List<MobileAxisContent> getSpecialContentList(List<AxisMediaInfo.Item> items) {
        List<MobileAxisContent> result = new ArrayList<>();

        items.forEach(clip -> {
            MobileAxisContent axisContent = getAxisContent(clip.getAxisContentFragment(), null, -1);
            result.add(axisContent);
        });

        return result;
    }

    /**
     * Overload for callers with no position, passing index -1 through to the three-argument form.
     */
    static public MobileAxisContent getAxisContent(AxisContentFragment content, RotatorConfigFragment rotatorConfigFragment) {
        return getAxisContent(content, rotatorConfigFragment, -1);
    }

    /**
     * Maps one content fragment into the full MobileAxisContent, with index stored as the original
     * position. Null content gives null; everything else is built in one constructor call.
     */
    static public MobileAxisContent getAxisContent(AxisContentFragment content, RotatorConfigFragment rotatorConfigFragment, int index) {
        if(content == null) {
            return null;
        }
        // media may be null; its id and first-air year then default to null and its axis id to -1.
        AxisContentFragment.AxisMedia media = content.getAxisMedia();
        // Defaults: a missing duration becomes "0s" and missing durationSecs becomes 0; only the
        // first badge's label and title are used; hideMediaTitle is true only when a rotator
        // config is given and it asks for that. The content type, ad unit, images, playback
        // languages and auth constraints are dereferenced without checks and must be present.
        return new MobileAxisContent(
                content.getAxisId(),
                index,
                content.getId(),
                content.getTitle(),
                content.getSummary(),
                content.getDescription(),
                content.getContentType().getRawValue(),
                content.getSeasonNumber(),
                content.getEpisodeNumber(),
                content.getAgvotCode(),
                content.getQfrCode(),
                content.getBroadcastDate() != null ? content.getBroadcastDate().toString() : null,
                getRatingCodeArray(content.getRatingCodes()),
                getImages(null,
                        null,
                        null,
                        null,
                        getImageFromContentList(ImageFormat.THUMBNAIL, content.getImages()),
                        null),
                content.getDuration() != null ? content.getDuration() : "0s",
                content.getDurationSecs() != null ? content.getDurationSecs() : 0,
                content.getAxisMediaTitle(),
                media != null ? media.getId() : null,
                media != null && media.getFirstAirYear() != null ? media.getFirstAirYear().toString() : null,
                content.getOriginalSpokenLanguage(),
                getAvailableLanguagesArray(content.getAxisPlaybackLanguages()),
                getStringArray(content.getResourceCodes()),
                content.getBadges() != null && !content.getBadges().isEmpty() ? content.getBadges().get(0).getLabel() : null,
                content.getBadges() != null && !content.getBadges().isEmpty() ? content.getBadges().get(0).getTitle() : null,
                rotatorConfigFragment != null && rotatorConfigFragment.getHideMediaTitle(),
                getAvailablePlaybackOptions(content.getAxisPlaybackLanguages()),
                List.of(getAuthConstraintsForAxisContent(content.getAuthConstraints())),
                getAdUnitFromBasicAdUnitFragment(content.getAdUnit().getBasicAdUnitFragment()),
                media != null ? media.getAxisId() : -1,
                getOfflineDownloads(content.getAxisPlaybackLanguages()),
                Util.INSTANCE.getLanguageMetadata(content.getPlaybackMetadata()),
                content.getPreviewMode()
                );
    }


    /**
     * Converts related media items into a paginated object of light poster entries, skipping null
     * items and items whose mapping fails.
     */
    static public  MobileAceDynamicPaginatedObject getRelatedContentInfo(List<AxisMediaQuery.Item1> items) {

        // numFound counts every incoming item, including null ones and ones dropped because
        // mapping failed, so it can be larger than the number of entries returned.
        int numFound = items.size();
        List<MobileSimpleAxisMedia> mobileSimpleAxisMediaList = new ArrayList<>();
        for (AxisMediaQuery.Item1 axisContent : items) {
            if(axisContent != null) {
                MobileSimpleAxisMedia item = getMobileSimpleAxisMedia(axisContent.getBasicMediaPosterFragment());
                if(item != null)
                    mobileSimpleAxisMediaList.add(item);
            }
        }
        // The count is forced to 0 only when nothing survived. Example: 5 items with 1 failing
        // give numFound 5 and 4 entries; 2 items that are both null give numFound 0 and an empty
        // array.
        return new MobileAceDynamicPaginatedObject(mobileSimpleAxisMediaList.isEmpty() ? 0 : numFound, mobileSimpleAxisMediaList.toArray(new MobileSimpleAxisMedia[0]));
    }

    /**
     * Builds a light poster entry from a poster fragment, using the first image of any format as
     * the poster and leaving media type, description and the logo ids null. Any exception, for
     * example from a null item or image list, is logged at info level and turns into a null
     * return, which getRelatedContentInfo uses to skip the item.
     */
    static public MobileSimpleAxisMedia getMobileSimpleAxisMedia(BasicMediaPosterFragment item) {
        MobileSimpleAxisMedia mobileSimpleAxisMedia;
        try {
            List<BasicMediaPosterFragment.Badge> badges = item.getBadges();
            Images itemImages = getImages(ParsingHelper.getImageFromBasicMedia(item.getImages()),
                    null,
                    null,
                    null,
                    null,
                    null);
            mobileSimpleAxisMedia = new MobileSimpleAxisMedia(
                    item.getAxisId(),
                    item.getId(),
                    item.getTitle(),
                    (String)null,
                    (String)null,
                    (String)null,
                    itemImages,
                    badges != null && !badges.isEmpty() ? badges.get(0).getTitle() : null,
                    badges != null && !badges.isEmpty() ? badges.get(0).getLabel() : null,
                    (MobileSimpleAxisMedia.OriginatingNetworkImage)null,
                    item.getAgvotCode(),//agvotCode
                    (String)null,
                    (String)null);
        } catch (Exception e) {
            mobileSimpleAxisMedia = null;
            Log.Companion.getInstance("Bond").i("Skipping related content item", e);
        }
        return mobileSimpleAxisMedia;
    }

    /**
     * Builds the same light model from full media info, keeping only the POSTER image. There is no
     * try block here, so a missing basic info, image list or media type throws to the caller
     * instead of yielding null.
     */
    static public MobileSimpleAxisMedia getMobileSimpleAxisMedia(AxisMediaInfo response) {
        AxisMediaBasicInfo axisMediaBasicInfo = response.getAxisMediaBasicInfo();
        List<AxisMediaBasicInfo.Image> images2 = axisMediaBasicInfo.getImages();
        String poster = ParsingHelper.getImageFromMediaList(ImageFormat.POSTER,  images2);
        Images images = getImages(poster,
                null,
                null,
                null,
                null,
                null);

        MobileSimpleAxisMedia media = new MobileSimpleAxisMedia(
                axisMediaBasicInfo.getAxisId(),//axisId
                axisMediaBasicInfo.getId(),//axisMediaId
                axisMediaBasicInfo.getTitle(),//title
                axisMediaBasicInfo.getMediaType().getRawValue(),//mediaType
                axisMediaBasicInfo.getDescription(),//description
                null,
                images,
                axisMediaBasicInfo.getBadges() != null && !axisMediaBasicInfo.getBadges().isEmpty() ? axisMediaBasicInfo.getBadges().get(0).getLabel() : null,//badge
                axisMediaBasicInfo.getBadges() != null && !axisMediaBasicInfo.getBadges().isEmpty() ? axisMediaBasicInfo.getBadges().get(0).getTitle() : null,//badgeTitle
                null, //userInfo
                axisMediaBasicInfo.getAgvotCode(),//agvotCode
                axisMediaBasicInfo.getOriginatingNetworkLogoId(),//originatingNetworkLogoId
                axisMediaBasicInfo.getHeroBrandLogoId()//heroBrand
        );
        return media;
    }

    /**
     * Only the first cast group whose role matches is used, and later groups with the same role
     * are ignored. Each group's role is compared with equalsIgnoreCase, so it must be non-null;
     * member names are copied in order.
     */
    private static String[] getCastMembers(String role, List<AxisMediaInfo.Cast> castList) {
        List<AxisMediaInfo.CastMember> castMember = castList.stream().filter(mCast -> mCast.getRole().equalsIgnoreCase(role)).findFirst().map(AxisMediaInfo.Cast::getCastMembers).orElseGet(ArrayList::new);
        String[] castMembers = new String[castMember.size()];
        for (int i = 0; i < castMember.size(); i++) {
            castMembers[i] = castMember.get(i).getFullName();
        }
        return castMembers;
    }

    /**
     * Copies an ad unit fragment into AdUnit. Null input gives null, and a missing key-value block
     * gives an AdUnit whose key values are null rather than an empty KeyValue.
     */
    static public AdUnit getAdUnitFromBasicAdUnitFragment(BasicAdUnitFragment basicAdUnitFragment) {
        if (basicAdUnitFragment == null) {
            return null;
        }

        KeyValue adKeyValue = null;
        BasicAdUnitFragment.KeyValue mKeyValue = basicAdUnitFragment.getKeyValue();
        if (null != mKeyValue) {
            adKeyValue = new KeyValue(
                    mKeyValue.getRevShare(),
                    mKeyValue.getPageTitle(),
                    mKeyValue.getMediaType(),
                    mKeyValue.getContentType(),
                    mKeyValue.getAdTarget());
        }

        return new AdUnit(
                basicAdUnitFragment.getAdultAudience(),
                basicAdUnitFragment.getAnalyticsTitle(),
                basicAdUnitFragment.getProduct(),
                basicAdUnitFragment.getPageType(),
                basicAdUnitFragment.getRevShare(),
                adKeyValue,
                basicAdUnitFragment.getHeroBrand(),
                basicAdUnitFragment.getTitle(),
                basicAdUnitFragment.getPageType(),
                null);
    }

    /**
     * Same field mapping as the basic fragment converter, for the fragment shape read from the
     * screen query's ad unit in getRotatorMobileScreen; the parameter type differs, so the copy is
     * written out again.
     */
    private static AdUnit getAdUnitFromAceBasicAdUnitFragment(AceBasicAdUnitFragment basicAdUnitFragment) {
        if (basicAdUnitFragment == null) {
            return null;
        }

        KeyValue adKeyValue = null;
        AceBasicAdUnitFragment.KeyValue mKeyValue = basicAdUnitFragment.getKeyValue();
        if (null != mKeyValue) {
            adKeyValue = new KeyValue(
                    mKeyValue.getRevShare(),
                    mKeyValue.getPageTitle(),
                    mKeyValue.getMediaType(),
                    mKeyValue.getContentType(),
                    mKeyValue.getAdTarget());
        }

        return new AdUnit(
                basicAdUnitFragment.getAdultAudience(),
                basicAdUnitFragment.getAnalyticsTitle(),
                basicAdUnitFragment.getProduct(),
                basicAdUnitFragment.getPageType(),
                basicAdUnitFragment.getRevShare(),
                adKeyValue,
                basicAdUnitFragment.getHeroBrand(),
                basicAdUnitFragment.getTitle(),
                basicAdUnitFragment.getPageType(),
                null);
    }
    /**
     * Same field mapping again for the poster rotator query's ad unit type; null input gives null
     * and a missing key-value block gives null key values.
     */
    static AdUnit getAdUnitFromPosterRotatorQueryAdUnit(PosterRotatorQuery.AdUnit posterRotatorQueryAdUnit) {
        if (posterRotatorQueryAdUnit == null) {
            return null;
        }

        KeyValue adKeyValue = null;
        PosterRotatorQuery.KeyValue mKeyValue = posterRotatorQueryAdUnit.getKeyValue();
        if (null != mKeyValue) {
            adKeyValue = new KeyValue(
                    mKeyValue.getRevShare(),
                    mKeyValue.getPageTitle(),
                    mKeyValue.getMediaType(),
                    mKeyValue.getContentType(),
                    mKeyValue.getAdTarget());
        }

        return new AdUnit(
                posterRotatorQueryAdUnit.getAdultAudience(),
                posterRotatorQueryAdUnit.getAnalyticsTitle(),
                posterRotatorQueryAdUnit.getProduct(),
                posterRotatorQueryAdUnit.getPageType(),
                posterRotatorQueryAdUnit.getRevShare(),
                adKeyValue,
                posterRotatorQueryAdUnit.getHeroBrand(),
                posterRotatorQueryAdUnit.getTitle(),
                posterRotatorQueryAdUnit.getPageType(),
                null);
    }

    /**
     * Same mapping for the ad unit returned by the screen ad unit query; null gives null.
     */
    public static AdUnit getAdUnitFromScreenAdUnit(ScreenAdUnitQuery.AdUnit adUnit) {
        if (adUnit == null) {
            return null;
        }

        KeyValue adKeyValue = null;
        ScreenAdUnitQuery.KeyValue mKeyValue = adUnit.getKeyValue();
        if (null != mKeyValue) {
            adKeyValue = new KeyValue(
                    mKeyValue.getRevShare(),
                    mKeyValue.getPageTitle(),
                    mKeyValue.getMediaType(),
                    mKeyValue.getContentType(),
                    mKeyValue.getAdTarget());
        }

        return new AdUnit(
               adUnit.getAdultAudience(),
               adUnit.getAnalyticsTitle(),
               adUnit.getProduct(),
               adUnit.getPageType(),
               adUnit.getRevShare(),
                adKeyValue,
                adUnit.getHeroBrand(),
               adUnit.getTitle(),
               adUnit.getPageType(),
               null);
    }

    /**
     * One offline download entry per playback language, in order. Download counts as allowed only
     * when the offline block exists and says so; the last flag is always false here. The list and
     * each language fragment must be non-null.
     */
    private static MobileOfflineDownload[]  getOfflineDownloads(List<AxisContentFragment.AxisPlaybackLanguage> axisPlaybackLanguagesList) {
        MobileOfflineDownload[] offlineDownloads = new MobileOfflineDownload[axisPlaybackLanguagesList.size()];
        for (int i = 0; i < axisPlaybackLanguagesList.size(); i++) {
            AxisContentFragment.AxisPlaybackLanguage offlineDownloadRaw = axisPlaybackLanguagesList.get(i);
            PlaybackLanguagesFragment playbackLanguagesFragment = offlineDownloadRaw.getPlaybackLanguagesFragment();
            MobileOfflineDownload offlineDownload = new MobileOfflineDownload(offlineDownloadRaw.getOfflineDownload() != null && offlineDownloadRaw.getOfflineDownload().getAllowed(), offlineDownloadRaw.getContentPackageId(), playbackLanguagesFragment.getLanguage(), playbackLanguagesFragment.getDestinationCode(), false);
            offlineDownloads[i] = offlineDownload;

        }
            return offlineDownloads;
    }

    /**
     * One option per playback language pairing language with destination code, in list order; no
     * auth information is attached, unlike the two-list overload for basic content.
     */
    public static MobileAxisContent.AvailablePlaybackOption[] getAvailablePlaybackOptions(List<AxisContentFragment.AxisPlaybackLanguage> axisPlaybackLanguagesList) {
        MobileAxisContent.AvailablePlaybackOption[] availablePlaybackOptions = new MobileAxisContent.AvailablePlaybackOption[axisPlaybackLanguagesList.size()];
        for (int i = 0; i < axisPlaybackLanguagesList.size(); i++) {
            PlaybackLanguagesFragment playbackLanguagesFragment = axisPlaybackLanguagesList.get(i).getPlaybackLanguagesFragment();
            MobileAxisContent.AvailablePlaybackOption availablePlaybackOption = new MobileAxisContent.AvailablePlaybackOption(
                    playbackLanguagesFragment.getLanguage(),
                    playbackLanguagesFragment.getDestinationCode()
            );
            availablePlaybackOptions[i] = availablePlaybackOption;
        }
        return availablePlaybackOptions;
    }

    /**
     * One entry per constraint copying only its authRequired flag; package names are dropped, so
     * the array order is the only link back to the source. The list must be non-null.
     */
    public static MobileAxisContent.AuthConstraint[] getAuthConstraintsForAxisContent(List<AxisContentFragment.AuthConstraint> authConstraints) {
        MobileAxisContent.AuthConstraint [] restrictions = new MobileAxisContent.AuthConstraint[authConstraints.size()];
        for (int i = 0; i < authConstraints.size(); i++) {
            AuthConstraintFragment mAuth = authConstraints.get(i).getAuthConstraintFragment();
            restrictions[i] = new MobileAxisContent.AuthConstraint(mAuth.getAuthRequired());
        }
        return restrictions;
    }

    /**
     * Returns null when the attributes or their options are missing. Once options exist, the sub
     * type is dereferenced without a check and must be present.
     */
    public static CollectionTypeAttribute getCollectionTypeAttribute(CollectionContainerInfoFragment.CollectionAttributes collectionAttributes) {
        if (collectionAttributes == null || collectionAttributes.getOptions() == null)
            return null;

        CollectionTypeAttribute.Options options = new CollectionTypeAttribute.Options(collectionAttributes.getOptions().getMediaTypes(), collectionAttributes.getOptions().getGenres(),collectionAttributes.getOptions().getKeywords(),collectionAttributes.getOptions().getCollectionId());
        return new CollectionTypeAttribute(collectionAttributes.getSubType().getRawValue(), options);
    }

    /**
     * Same as getAvailablePlaybackOptions but for the basic content fragment's language type; each
     * option carries no auth constraint.
     */
    public static MobileAxisContent.AvailablePlaybackOption[] getAvailablePlaybackOptionsforBasicContent(List<BasicAxisContentFragment.AxisPlaybackLanguage> axisPlaybackLanguagesList) {
        MobileAxisContent.AvailablePlaybackOption[] availablePlaybackOptions = new MobileAxisContent.AvailablePlaybackOption[axisPlaybackLanguagesList.size()];
        for (int i = 0; i < axisPlaybackLanguagesList.size(); i++) {
            PlaybackLanguagesFragment playbackLanguagesFragment = axisPlaybackLanguagesList.get(i).getPlaybackLanguagesFragment();
            MobileAxisContent.AvailablePlaybackOption availablePlaybackOption = new MobileAxisContent.AvailablePlaybackOption(
                    playbackLanguagesFragment.getLanguage(),
                    playbackLanguagesFragment.getDestinationCode()
            );
            availablePlaybackOptions[i] = availablePlaybackOption;
        }
        return availablePlaybackOptions;
    }
    /**
     * Same as above, each option carrying whether it needs auth: the first constraint whose package is
     * the option's destination code, ignoring case; none means no auth.
     */
    public static MobileAxisContent.AvailablePlaybackOption[] getAvailablePlaybackOptionsforBasicContent(List<BasicAxisContentFragment.AxisPlaybackLanguage> axisPlaybackLanguagesList, List<BasicAxisContentFragment.AuthConstraint> authConstraints) {
        MobileAxisContent.AvailablePlaybackOption[] availablePlaybackOptions = new MobileAxisContent.AvailablePlaybackOption[axisPlaybackLanguagesList.size()];
        for (int i = 0; i < axisPlaybackLanguagesList.size(); i++) {
            PlaybackLanguagesFragment language = axisPlaybackLanguagesList.get(i).getPlaybackLanguagesFragment();
            // authRequired stays false when there are no constraints or none matches this
            // language's destination code.
            boolean authRequired = false;
            if (authConstraints != null) {
                // The first constraint whose package name equals the destination code, ignoring
                // case, decides and the loop stops; constraints with a null package name are
                // skipped. Example: constraints [P1 auth true, p1 auth false] and destinations
                // "p1" and "p2" give true for the first option and false for the second.
                for (BasicAxisContentFragment.AuthConstraint constraint : authConstraints) {
                    AuthConstraintFragment auth = constraint.getAuthConstraintFragment();
                    if (auth.getPackageName() != null && auth.getPackageName().equalsIgnoreCase(language.getDestinationCode())) {
                        authRequired = auth.getAuthRequired();
                        break;
                    }
                }
            }
            availablePlaybackOptions[i] = new MobileAxisContent.AvailablePlaybackOption(language.getLanguage(),
                    language.getDestinationCode(), new MobileAxisContent.AuthConstraint(authRequired));
        }
        return availablePlaybackOptions;
    }

    /**
     * Same as getAuthConstraintsForAxisContent for the basic content fragment; only authRequired
     * is copied and the list must be non-null.
     */
    public static MobileAxisContent.AuthConstraint[] getAuthConstraintsForBasicAxisContent(List<BasicAxisContentFragment.AuthConstraint> authConstraint) {
        MobileAxisContent.AuthConstraint [] restriction = new MobileAxisContent.AuthConstraint[authConstraint.size()];
        for (int i = 0; i < authConstraint.size(); i++) {
            AuthConstraintFragment mAuth = authConstraint.get(i).getAuthConstraintFragment();
            restriction[i] = new MobileAxisContent.AuthConstraint(mAuth.getAuthRequired());
        }
        return restriction;
    }

    /**
     * The array has the season list's size; a season whose info fragment is null leaves a null
     * slot, so indexes keep matching the response.
     */
    private static MobileSimpleAxisSeason[] getAxisSeason(List<AxisMediaQuery.Season> seasons) {
        MobileSimpleAxisSeason[] season = new MobileSimpleAxisSeason[seasons.size()];
        for (int i = 0; i < seasons.size(); i++) {
            SeasonInfoFragment mSeason = seasons.get(i).getSeasonInfoFragment();
            if(null != mSeason ) {
                season[i] = new MobileSimpleAxisSeason(mSeason.getSeasonNumber(), mSeason.getId(), getStringArray(mSeason.getResourceCodes()));
            }
        }
        return season;
    }

    /**
     * Copies the language code of each playback language in order; the list and each fragment must
     * be non-null.
     */
    private static String[] getAvailableLanguagesArray(List<AxisContentFragment.AxisPlaybackLanguage> axisPlaybackLanguagesList) {
        String[] availableContents = new String[axisPlaybackLanguagesList.size()];
        for (int i = 0; i < axisPlaybackLanguagesList.size(); i++) {
            availableContents[i] = axisPlaybackLanguagesList.get(i).getPlaybackLanguagesFragment().getLanguage();
        }
        return availableContents;
    }

    /**
     * Same language copy for the media-level playback language type used by getAxisMedia.
     */
    private static String[] getAvailableLanguagesArrayinMedia(List<AxisMediaBasicInfo.AxisPlaybackLanguage> axisPlaybackLanguagesList) {
        String[] availableContents = new String[axisPlaybackLanguagesList.size()];
        for (int i = 0; i < axisPlaybackLanguagesList.size(); i++) {
            availableContents[i] = axisPlaybackLanguagesList.get(i).getPlaybackLanguagesFragment().getLanguage();
        }
        return availableContents;
    }

    /**
     * Copies genre names in order; a null genre list throws, so getAxisMedia needs it present.
     */
    private static String[] getGenre(List<AxisMediaBasicInfo.Genre> genres) {
        String[] genre = new String[genres.size()];
        for (int i = 0; i < genres.size(); i++) {
            genre[i] = genres.get(i).getName();
        }
        return genre;
    }

    /**
     * A null list gives an empty array. Entries whose package name is null or empty are skipped,
     * so the result can be shorter than the input. The icon type is converted by enum constant
     * name with valueOf, which throws IllegalArgumentException if MetaDataUpgradeIconType has no
     * constant of that name.
     */
    private static MetaDataUpgrade[] getUpgradeMetadata(List<AxisMediaInfo.MetadataUpgrade> metadataUpdgrade) {
        List<MetaDataUpgrade> result = new ArrayList<>();
        if(metadataUpdgrade == null) {
            return result.toArray(new MetaDataUpgrade[0]);
        }
        for (int i = 0; i < metadataUpdgrade.size(); i++) {
            AxisMediaInfo.MetadataUpgrade upgrade = metadataUpdgrade.get(i);
            if(!TextUtils.isEmpty(upgrade.getPackageName())) {
                result.add(new MetaDataUpgrade(upgrade.getDisplayPackageName(),
                        MetaDataUpgradeIconType.valueOf(upgrade.getUpgradeIconType().name()),
                        upgrade.getUserIsSubscribed(),
                        upgrade.getPackageName(),
                        upgrade.getSubText(),
                        upgrade.getUpgradeVisibility(),
                        getStringArray(upgrade.getLanguages())));
            }
        }
        return result.toArray(new MetaDataUpgrade[0]);
    }
    /**
     * Season variant of the metadata conversion: same null and empty-package rules, but it uses
     * the four-argument MetaDataUpgrade constructor without icon type, sub text or visibility.
     */
    public static MetaDataUpgrade[] getUpgradeMetadataForSeason(List<SeasonInfoFragment.MetadataUpgrade> metadataUpdgradeSeason) {
        List<MetaDataUpgrade> result = new ArrayList<>();
        if(metadataUpdgradeSeason == null) {
            return result.toArray(new MetaDataUpgrade[0]);
        }
        for (int i = 0; i < metadataUpdgradeSeason.size(); i++) {
            SeasonInfoFragment.MetadataUpgrade upgrade = metadataUpdgradeSeason.get(i);
            if(!TextUtils.isEmpty(upgrade.getPackageName())) {
                result.add(new MetaDataUpgrade(upgrade.getDisplayPackageName(),
                        upgrade.getUserIsSubscribed(),
                        upgrade.getPackageName(),
                        getStringArray(upgrade.getLanguages())));
            }
        }
        return result.toArray(new MetaDataUpgrade[0]);
    }

    /**
     * Works on the list returned by DefensiveUtil.copyList and strips null codes from it first, so
     * getRawValue is never called on null. Example: [A, null, B] gives a two-element array of A's
     * and B's raw values.
     */
    private static String[] getRatingCodeArray(List<RatingCode> ratingCodeList) {
        List<RatingCode> list = DefensiveUtil.copyList(ratingCodeList);
        list.removeAll(Collections.singleton((RatingCode)null));

        String[] ratingCodes = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ratingCodes[i] = list.get(i).getRawValue();
        }

        return ratingCodes;
    }

    /**
     * Returns the URL of the first image whose format is the requested enum constant, or null if
     * none matches. The list and each image fragment must be non-null.
     */
    public static String getImageFromMediaList(ImageFormat format, List<AxisMediaBasicInfo.Image> images) {
        Optional<AxisMediaBasicInfo.Image> image = images.stream().filter(mImage -> mImage.getImageFragment().getFormat() == format).findFirst();
        return image.isPresent() ? image.get().getImageFragment().getUrl() : null;
    }

    /**
     * Takes the first image whatever its format; an empty list gives null.
     */
    public static String getImageFromBasicMedia(List<BasicMediaPosterFragment.Image> images) {
        Optional<BasicMediaPosterFragment.Image> image = images.stream().findFirst();
        return image.isPresent() ? image.get().getUrl() : null;
    }
    /**
     * Same format lookup for content fragment images, used for thumbnails of content items.
     */
    public static String getImageFromContentList(ImageFormat format, List<AxisContentFragment.Image> images) {
        Optional<AxisContentFragment.Image> image = images.stream().filter(mImage -> mImage.getImageFragment().getFormat() == format).findFirst();
        return image.isPresent() ? image.get().getImageFragment().getUrl() : null;
    }

    /**
     * Same format lookup for collection detail images.
     */
    public static String getImageFromCollection(ImageFormat format, List<AxisCollectionDetails.Image> images) {
        Optional<AxisCollectionDetails.Image> image = images.stream().filter(mImage -> mImage.getImageFragment().getFormat() == format).findFirst();
        return image.isPresent() ? image.get().getImageFragment().getUrl() : null;
    }

    /**
     * Each non-null URL becomes a one-element array and each null stays null, so readers of Images
     * see an absent format as null rather than as an empty array.
     */
    public static Images getImages(String poster, String promo, String promoTeaserSmall, String square, String thumb, String thumbWide) {
        return new Images(
                poster != null ? new String[] { poster } : null,
                promo != null ? new String[] { promo } : null,
                promoTeaserSmall != null ? new String[] { promoTeaserSmall} : null,
                square != null ? new String[] { square } : null,
                thumbWide != null ? new String[] { thumbWide } : null,
                thumb != null ? new String[] { thumb } : null
        );
    }

    /**
     * A null list gives an empty array, never null; otherwise the strings are copied in order, and
     * toArray fills the exactly sized array in place.
     */
    public static String[] getStringArray(List<String> origList) {
        if (origList == null) {
            return new String[0];
        }
        String[] result = new String[origList.size()];
        origList.toArray(result);
        return result;
    }

    /**
     * Copies the paging counters of a collection page into a new MobileContentCollectionPage;
     * currentPage is the caller's value, not read from the fragment.
     */
    private static MobileContentCollectionPage getPageData(CollectionPageFragment page, int currentPage) {
        // Prepare page specific data
        MobileContentCollectionPage pageData = new MobileContentCollectionPage();
        pageData.setTotalNumFound(page.getTotalItemCount());
        pageData.setNextPage(page.getHasNextPage());
        pageData.setPreviousPage(page.getHasPreviousPage());
        pageData.setTotalPages(page.getTotalPageCount());
        pageData.setSize(page.getTotalPageItemCount());
        pageData.setCurrentPage(currentPage);

        return pageData;
    }

    /**
     * Rotator variant: the detail config's grid data is optional, and the rotator's id must
     * contain a slash for the namespace and alias split below.
     */
    public static CollectionContentRow getCollectionData(RotatorQuery.Rotator rotator, int page) {
        return getCollectionData(rotator.getCollection().getPage().getCollectionPageFragment(), rotator.getId(), rotator.getDetailConfig() != null ? rotator.getDetailConfig().getGridConfigData() : null, page);
    }

    /**
     * Grid variant that builds paging data directly instead of through getPageData. totalNumFound
     * is the number of rows RotatorParsingFactory produced for this page, and no collection type
     * is passed, so the factory gets null for it.
     */
    public static CollectionContentRow getCollectionData(GridQuery.Grid grid, int index) {
        // The namespace and alias come from ShoehornUtil.sqlIdToAlias rather than from splitting
        // the id on a slash as the other overloads do.
        Alias alias = ShoehornUtil.sqlIdToAlias(grid.getId());
        GridConfigData configData = grid.getConfig() != null ? grid.getConfig().getGridConfigData() : null;
        List<ContentRowItem> rows = RotatorParsingFactory.getRotatorList(grid.getCollection().getPage().getCollectionPageFragment().getItems(), null, configData);
        MobileContentCollectionPage pageData = new MobileContentCollectionPage();
        pageData.setTotalNumFound(rows.size());
        pageData.setNextPage(grid.getCollection().getPage().getCollectionPageFragment().getHasNextPage());
        pageData.setPreviousPage(grid.getCollection().getPage().getCollectionPageFragment().getHasPreviousPage());
        pageData.setTotalPages(grid.getCollection().getPage().getCollectionPageFragment().getTotalPageCount());
        pageData.setSize(grid.getCollection().getPage().getCollectionPageFragment().getTotalItemCount());
        pageData.setCurrentPage(index);

        // Prepare row specific data
        return new CollectionContentRow(
                alias.namespace,
                alias.alias,
                pageData,
                rows,
                rows.size(),
                configData != null && configData.getFilterEnabled() && configData.getMediaFilters().contains(MediaFilter.LANGUAGE));

    }

    /**
     * Axis collection variant; it reads the grid config and passes the collection id through the
     * shared private overload.
     */
    public static CollectionContentRow getAxisCollectionData(AxisCollectionQuery.AxisCollection axisCollection, int page){
        return getCollectionData(axisCollection.getCollection().getPage().getCollectionPageFragment(), axisCollection.getId(), axisCollection.getGridConfig() != null ? axisCollection.getGridConfig().getGridConfigData() : null, page);
    }

    /**
     * Shared builder for rotator and axis collection rows. The id is split on "/" and the first
     * two parts become namespace and alias, so the id must contain at least one slash. Example:
     * "ns/row" gives "ns" and "row", and "a/b/c" gives "a" and "b" with the rest dropped.
     */
    private static CollectionContentRow getCollectionData(CollectionPageFragment page, String id, GridConfigData gridConfigData, int currentPage) {
        String[] split = id.split("/");

        // Prepare page specific data
        MobileContentCollectionPage pageData = getPageData(page, currentPage);
        // Prepare row specific data

        ElementStyle style = null;
        if (gridConfigData!= null) {
            style = gridConfigData.getStyle();
        }

        // True only when a config exists, filtering is enabled and LANGUAGE is one of the media
        // filters; otherwise the row has no language filter.
        boolean hasLanguageFilter = gridConfigData != null && gridConfigData.getFilterEnabled() && gridConfigData.getMediaFilters().contains(MediaFilter.LANGUAGE);
        // The row type passed to RotatorParsingFactory comes from the grid style through
        // getCollectionType, so with no config the style is null and MEDIA is used. The item count
        // is the page's total item count.
        return new CollectionContentRow(
                split[0],
                split[1],
                pageData,
                RotatorParsingFactory.getRotatorList(page.getItems(), getCollectionType(style), gridConfigData),
                page.getTotalItemCount(),
                hasLanguageFilter);
    }

    /**
     * COLLECTIONS maps to COLLECTION, CONTINUE_WATCHING maps to CONTENT, and any other style,
     * including null, maps to MEDIA, each as the enum's toString.
     */
    public static String getCollectionType(ElementStyle style) {
        return style == ElementStyle.COLLECTIONS ? MobileSimpleAxisCollection.MediaType.COLLECTION.toString() :
                style == ElementStyle.CONTINUE_WATCHING ? MobileSimpleAxisCollection.MediaType.CONTENT.toString() :
                        MobileSimpleAxisCollection.MediaType.MEDIA.toString() ;
    }

    /**
     * Builds the screen model by walking the screen's collections in order. A linear-video entry
     * adds a live rotator, and an entry that also carries any of six fragments (container,
     * rotator, sponsorship, ad element, grid or link) adds a second rotator after it; an entry
     * with neither adds nothing. A null response, data or screen gives null.
     */
    public static MobileScreen<MobileSimpleRotator>getRotatorMobileScreen(ApolloResponse<ScreenQuery.Data> response) {
        if (response == null || response.data == null || response.data.getScreen() == null) {
            return null ;
        }
        ScreenQuery.Screen screen = response.data.getScreen();
        List<ScreenQuery.Collection> collection = screen.getCollections();
        ScreenQuery.SecondaryNavigation secondaryNav = screen.getSecondaryNavigation();
        List<MobileSimpleRotator> rotatorList = new ArrayList<>();
        MobileLink[] links = null ;
        String navigationTitle = null;
        String navTitleImage = null ;
        String navRenderAs = null ;
        AdUnit adUnit = null;

        // Every per-entry value is reset at the top of each pass, so nothing set for one
        // collection carries into the next.
        for (ScreenQuery.Collection item: collection ) {
            int itemsNum = 0 ;
            Alias itemAlias = null;
            String itemTitle = "";
            String itemDisplayStyle = null;
            String itemType = "";
            String url = null;
            String linkStyle = null;
            String collectionType = null ;
            int collectionId = 0 ;
            boolean displayTitle = false;
            boolean displayTotalItemCount = false;
            boolean hideMediaTitle = false;
            boolean disableBadges = false;
            MobileVideoStream[] videoStreams = null ;

            CollectionTypeAttribute collectionAttribute = null;
            MobilePromoBannerImage[] promBannerImages = null;
            InternalContentApps internalContent = null;

            ScreenQuery.OnLinearVideo liveVideo = item.getOnLinearVideo();
            if (liveVideo != null) {
                //live video
                itemTitle = "";
                itemDisplayStyle = "live";
                itemType = "live";
                ScreenQuery.OnLinearVideo rawLiveVideo = item.getOnLinearVideo();
                List<MobileVideoStream> streamList = new ArrayList<>();

                // Streams and an alias are set only when the live entry has at least one stream;
                // otherwise the live rotator keeps an empty title and a null alias and stream
                // array.
                if(rawLiveVideo.getVideoStreams() != null && rawLiveVideo.getVideoStreams().size() > 0) {
                    for (ScreenQuery.VideoStream rawVideoStream : rawLiveVideo.getVideoStreams()) {
                        streamList.add(getVideoStream(rawVideoStream.getVideoStreamInfoFragment()));
                    }

                    videoStreams = streamList.toArray(new MobileVideoStream[0]);
                    itemAlias = ShoehornUtil.sqlIdToAlias(item.getId());
                    itemTitle = "videostreams";
                }

                // The live rotator always has type "live", collection id 0, no item count, and all
                // display flags false.
                MobileSimpleRotator mobileSimpleRotator = new MobileSimpleRotator(itemTitle,
                        itemDisplayStyle,
                        itemsNum,
                        null,
                        videoStreams,
                        null,
                        null,
                        null,
                        null, //sponsor model
                        null,
                        null,
                        null,
                        null,
                        null,
                        collectionId,
                        null,
                        "live",
                        itemAlias,
                        false,
                        false, // display title
                        false,
                        false,
                        null
                );

                rotatorList.add(mobileSimpleRotator);

            } else {
                //not live
                itemType = "mobile-simple-rotator";
            }


            // Later checks overwrite earlier ones, so when an entry carries several fragments the
            // order decides. Title: sponsorship beats link, which beats ad element, which beats
            // rotator title. Type: a grid with a style beats sponsorship, which beats link, which
            // beats ad element. The display style from the rotator config is replaced by a styled
            // grid.
            if (item.getCollectionContainerInfoFragment() != null ||
                    item.getRotatorInfoFragment() != null ||
                    item.getSponsorshipInfo() != null ||
                    item.getAdElementInfoFragment() != null ||
                    item.getGridInfoFragment() != null ||
                    item.getMobileLinkFragment() != null) {

                CollectionContainerInfoFragment collectionContainerInfoFragment = item.getCollectionContainerInfoFragment();
                RotatorInfoFragment rotatorInfoFragment = item.getRotatorInfoFragment();
                SponsorshipInfo sponsorshipInfo = item.getSponsorshipInfo();
                AdElementInfoFragment adElementInfoFragment = item.getAdElementInfoFragment();
                GridInfoFragment gridInfoFragment = item.getGridInfoFragment();
                MobileLinkFragment mobileLinkFragment = item.getMobileLinkFragment();
                // The alias is taken from the entry's id for every entry reaching this branch;
                // only an ad element clears it again.
                itemAlias = ShoehornUtil.sqlIdToAlias(item.getId());

                if (collectionContainerInfoFragment != null &&
                        collectionContainerInfoFragment.getCollection() != null &&
                        collectionContainerInfoFragment.getCollection().getPage() != null ) {
                    // The item count is the page's total item count and stays 0 when the
                    // container, its collection or its page is missing.
                    itemsNum = collectionContainerInfoFragment.getCollection().getPage().getTotalItemCount();
                }

                if (rotatorInfoFragment != null) {
                    //set title to collection rotator title
                    itemTitle = rotatorInfoFragment.getTitle();

                    if (rotatorInfoFragment.getConfig() != null
                            && rotatorInfoFragment.getConfig().getStyle() != null
                            && rotatorInfoFragment.getConfig().getStyle().getRawValue() != null) {
                        // The style's raw value is lower-cased with underscores turned into
                        // hyphens; for example a raw value "ROW_STYLE" becomes "row-style".
                        itemDisplayStyle = rotatorInfoFragment.getConfig().getStyle().getRawValue()
                                .toLowerCase().replace("_","-");
                    }

                    if (rotatorInfoFragment.getConfig() != null) {

                        // When a config exists its rotator config fragment is dereferenced without
                        // a check and must be present.
                        displayTotalItemCount = rotatorInfoFragment.getConfig().getRotatorConfigFragment().getDisplayTotalItemCount();
                        displayTitle = rotatorInfoFragment.getConfig().getRotatorConfigFragment().getDisplayTitle();
                        hideMediaTitle = rotatorInfoFragment.getConfig().getRotatorConfigFragment().getHideMediaTitle();
                        disableBadges = rotatorInfoFragment.getConfig().getRotatorConfigFragment().getDisableBadges();
                    }




                    // Streams from the rotator fragment replace any set by the live branch for the
                    // same entry.
                    if (rotatorInfoFragment.getVideoStreams() != null &&
                            rotatorInfoFragment.getVideoStreams().size() > 0 ) {
                        List<MobileVideoStream> streamList = new ArrayList<>();
                        for(RotatorInfoFragment.VideoStream rawVideoStream : rotatorInfoFragment.getVideoStreams()) {
                            streamList.add(getVideoStream(rawVideoStream.getVideoStreamInfoFragment()));
                        }
                        videoStreams = streamList.toArray(new MobileVideoStream[0]);
                    }

                    // An axis collection id wins; otherwise the container's sub type decides. This
                    // else chain reads the container fragment and its attributes without null
                    // checks, so a rotator without an axis collection id needs both. The four
                    // personalized and recommended sub types also keep the attribute options, a
                    // watch list keeps only the raw sub type, and anything else becomes
                    // "ManualCollection".
                    if (rotatorInfoFragment.getAxisCollectionId() != null) {
                        collectionType = "AxisCollection";
                        collectionId = rotatorInfoFragment.getAxisCollectionId();
                    } else if (collectionContainerInfoFragment.getCollectionAttributes().getSubType() == SubType.PERSONALIZED ||
                            collectionContainerInfoFragment.getCollectionAttributes().getSubType() == SubType.RECOMMENDED_FOR_YOU ||
                            collectionContainerInfoFragment.getCollectionAttributes().getSubType() == SubType.RECOMMENDED_FOR_YOU_GENRE ||
                            collectionContainerInfoFragment.getCollectionAttributes().getSubType() == SubType.RECOMMENDED_FOR_YOU_KEYWORD) {


                        collectionType = collectionContainerInfoFragment.getCollectionAttributes().getSubType().getRawValue();
                        collectionAttribute = ParsingHelper.getCollectionTypeAttribute(collectionContainerInfoFragment.getCollectionAttributes());
                    } else if (collectionContainerInfoFragment.getCollectionAttributes().getSubType() == SubType.WATCH_LIST) {
                        collectionType = collectionContainerInfoFragment.getCollectionAttributes().getSubType().getRawValue();
                    } else {
                        collectionType = "ManualCollection";
                    }

                }

                // An ad element clears the alias and any collection attribute set above, and its
                // title and type are fixed strings.
                if (adElementInfoFragment != null) {
                    itemTitle = "Mobile Ad Element";
                    itemType = "mobile-adelement";
                    collectionAttribute = null;
                    itemAlias = null;
                }

                // Only the BANNER, LINK and SHELF_BANNER render styles are treated as a link; any
                // other style leaves the title and type as set above.
                if (mobileLinkFragment != null
                        && mobileLinkFragment.getRenderAs() != null
                            && (mobileLinkFragment.getRenderAs() == LinkRenderStyle.BANNER
                                || mobileLinkFragment.getRenderAs() == LinkRenderStyle.LINK
                                || mobileLinkFragment.getRenderAs() == LinkRenderStyle.SHELF_BANNER)) {
                    itemTitle = mobileLinkFragment.getLinkLabel();
                    url = mobileLinkFragment.getUrl();
                    linkStyle = mobileLinkFragment.getRenderAs().getRawValue();

                    if(mobileLinkFragment.getInternalContentApps() !=  null) {
                        internalContent = RotatorParsingFactory.toInternalContent(mobileLinkFragment.getInternalContentApps());
                    }
                    List<MobileLinkFragment.BannerImage> bannerImages = mobileLinkFragment.getBannerImages();
                    itemType = "mobile-link";

                    // The promo banner array stays null when there are no banner images; when the
                    // list is non-empty but every image is dropped, it becomes an empty array.
                    if (bannerImages != null && mobileLinkFragment.getBannerImages().size() > 0) {
                        List<MobilePromoBannerImage> bannerImageList = new ArrayList<>();
                        for (MobileLinkFragment.BannerImage image : mobileLinkFragment.getBannerImages()) {

                            // Banner images lacking a breakpoint or an image are dropped; each
                            // kept one gets an empty string as its third argument.
                            if (image.getBreakPoint() != null && image.getImage() != null) {
                                MobilePromoBannerImage promBannerImage = new MobilePromoBannerImage(
                                        image.getBreakPoint().getRawValue(),
                                        new BannerImage(image.getImage().getUrl(), image.getImage().getAltText()),""

                                );
                                bannerImageList.add(promBannerImage);
                            }
                        }
                        promBannerImages = bannerImageList.toArray(new MobilePromoBannerImage[0]);
                    }
                }

                // Stays null unless the entry is a sponsorship, so other rotators get a null
                // sponsor list rather than an empty one.
                ArrayList<MobileSponsorshipModel> sponsorModelTemp = null;
                if (sponsorshipInfo != null) {
                    itemTitle = sponsorshipInfo.getLabel();
                    // The type is the enum constant's name, not its raw value as used for other
                    // enums here.
                    itemType = sponsorshipInfo.getType().name();

                    sponsorModelTemp = new ArrayList<>();
                    // Brand links without a URL are dropped; for each kept link the image and its
                    // width and height are dereferenced and must be present.
                    List<SponsorshipInfo.BrandLink> list = Ext.INSTANCE.orDef(sponsorshipInfo.getBrandLinks()).stream().filter(link -> link.getUrl() != null).collect(Collectors.toList());
                    for (SponsorshipInfo.BrandLink brandLink : list) {
                        MobileSponsorshipModel sponsorshipModel = new MobileSponsorshipModel(
                            brandLink.getImage().getUrl(),
                            brandLink.getImage().getWidth().intValue(),
                            brandLink.getImage().getHeight().intValue(),
                            brandLink.getImage().getAltText(),
                            brandLink.getUrl()
                        );
                        sponsorModelTemp.add(sponsorshipModel);
                    }
                }

                // A grid changes the style and type only when its config has a style; that style
                // is lower-cased without the underscore replacement used for rotator styles.
                if (gridInfoFragment != null) {
                    if ( gridInfoFragment.getConfig() != null && gridInfoFragment.getConfig().getStyle() != null) {
                        itemDisplayStyle = gridInfoFragment.getConfig().getStyle().getRawValue().toLowerCase();
                        itemType = "mobile-grid";
                    }
                }

                // Built from whatever the checks above left in the per-entry values; the slots
                // passed null here are never filled for screen entries.
                MobileSimpleRotator mobileSimpleRotator = new MobileSimpleRotator(itemTitle,
                        itemDisplayStyle,
                        itemsNum,
                        null,
                    videoStreams,
                        collectionType,
                        collectionAttribute,
                        promBannerImages,
                        sponsorModelTemp,
                        internalContent,
                        null,
                        null,
                        null,
                        null,
                        collectionId,
                        url,
                        itemType,
                        itemAlias,
                        displayTotalItemCount,
                        displayTitle,
                        hideMediaTitle,
                        disableBadges,
                        linkStyle
                );

                rotatorList.add(mobileSimpleRotator);
            }
        }
            // The screen ad unit and secondary navigation are read once, after the collection pass.
            if (screen.getAdUnit() != null &&
                    screen.getAdUnit() != null &&
                    screen.getAdUnit().getAceBasicAdUnitFragment() != null) {

                    // The screen's ad unit is converted with the ace fragment variant; it stays
                    // null when the screen has no ad unit or no ace fragment.
                    adUnit = (AdUnit) getAdUnitFromAceBasicAdUnitFragment(screen.getAdUnit().getAceBasicAdUnitFragment());
            }
            if (secondaryNav != null) {

                List<MobileLink> mobileLinkList = new ArrayList<>();
                // Links are set only when the navigation has at least one link; otherwise the
                // screen gets null links rather than an empty array.
                if (secondaryNav.getLinks() != null && secondaryNav.getLinks().size() >0) {
                    for (ScreenQuery.Link link : secondaryNav.getLinks()) {
                        mobileLinkList.add(RotatorParsingFactory.getMobileLink(link.getMobileLinkFragment()));
                    }
                    if (mobileLinkList.size() > 0 ) {
                        links = mobileLinkList.toArray(new MobileLink[0]);
                    }
                }

                // The title render style, title and title image URL are each optional and stay
                // null when absent.
                if ( secondaryNav.getRenderTitleAs() != null) {
                    navRenderAs = secondaryNav.getRenderTitleAs().getRawValue();
                }
                navigationTitle = secondaryNav.getTitle();

                if (secondaryNav.getTitleImage() != null ) {
                    navTitleImage = secondaryNav.getTitleImage().getUrl();
                }

            }

        // The screen keeps its id and container type from the response, with the rotators in
        // collection order.
        return new MobileScreen<>( screen.getId(), screen.getContainerType(), rotatorList, links, navRenderAs, navigationTitle, navTitleImage, (AdUnit) adUnit);
    }


    /**
     * Returns null for a null response, data or screen; otherwise it reduces the screen's
     * collections to one promo element.
     */
    public static MobilePromoElement getFrontDoorScreenData(ApolloResponse<ScreenQuery.Data> response) {
        MobilePromoElement screen = null;
        if (response == null || response.data == null || response.data.getScreen() == null) {
            return screen ;
        }
        ScreenQuery.Screen s = response.data.getScreen();
        List<ScreenQuery.Collection> collection = s.getCollections();
        screen = getMobilePromoElementFrom(collection);

        return screen;
    }

    /**
     * When several entries carry a promo element, the last one wins, because each match overwrites
     * promo; no match gives null. Both the main and the mobile image must be present for each
     * promo element.
     */
    public static MobilePromoElement getMobilePromoElementFrom(List<ScreenQuery.Collection> collections ) {
        MobilePromoElement promo = null;
        for (ScreenQuery.Collection item: collections ) {
            PromoElement p = item.getPromoElement();
            if (p != null ) {
                promo = new MobilePromoElement(p.getPromotionalOneLiner(), p.getSummary(), p.getMainImage().getUrl(), p.getMobileImage().getUrl());
            }
        }
        return promo;
    }

   //IAp
    public static List<MobileIAPElement> getIAPInfo(ApolloResponse<IapInfoQuery.Data> response) throws NullPointerException {
        // Returns an empty list unless the response, its data and the IAP element all exist. The
        // packages tab and its items are then dereferenced without checks.
        List<MobileIAPElement> iapElementList = new ArrayList<>();

        if (response != null && response.data != null && response.data.getIAPElement() != null) {
            IapInfoQuery.IAPElement iapElement = response.data.getIAPElement();

            // One element per packages tab item, in tab order. Each shares the IAP element's
            // screen-wide tag lines, gets only the SKUs whose periodicity matches the tab title
            // and the packages of that tab, and uses an empty string for a missing legal
            // description.
            iapElementList = iapElement.getPackagesTab().getTabItems().stream().map(tabItem -> new MobileIAPElement(
                    iapElement.getScreenTitleLine(),
                    iapElement.getMarketingTagLine(),
                    iapElement.getPlanTitleTagLine(),
                    iapElement.getPlanTagLine(),
                    convertSkuFrom(iapElement.getSkus(),Periodicity.Companion.by( tabItem.getTitle())),
                    getSubscriptionPackages(tabItem.getTitle(), tabItem.getTabContents()),
                    iapElement.getAddOnTagLine(),
                    iapElement.getAddOnTitleTagLine(),
                    iapElement.getOrderSummary(),
                    iapElement.getOrderTagLine(),
                    iapElement.getRenewalTagLine(),
                    iapElement.getLegalText(),
                    tabItem.getTitle(),
                    tabItem.getPromotionalOverlay(),
                    tabItem.getLegalDescription() != null ? tabItem.getLegalDescription() : ""
            )).collect(Collectors.toList());
        }

        return iapElementList;
    }


    /**
     * Keeps SKUs whose product code's last dot-separated segment maps through
     * Periodicity.Companion.by to the same constant as the tab title, compared with ==. Example:
     * code "x.y.z" uses segment "z" and is kept only if by("z") equals the tab's periodicity; a
     * code with no dot uses the whole code.
     */
    private static MobileSku[] convertSkuFrom(List<IapInfoQuery.Sku> sku, Periodicity tabTitle) {
        return sku.stream().filter( iapInfoSku -> Periodicity.Companion.by( iapInfoSku.getProductCode().split("\\.")[iapInfoSku.getProductCode().split("\\.").length - 1])==tabTitle).map(iapInfoSku -> new MobileSku(
                iapInfoSku.getProductCode(),
                iapInfoSku.getResourceCodes(),
                iapInfoSku.getTerm()
        )).toArray(MobileSku[]::new);
    }


    /**
     * Copies each offer's price, descriptions, tags and active flag in order; the list must be
     * non-null.
     */
    private static List<PromotionalOffer> getPromotionalOffer(List<IapInfoQuery.PromotionalOffer> promotionalOffers) {

        List<PromotionalOffer> promotionalOfferList = new ArrayList<>();
        for(int i=0;i<promotionalOffers.size();i++){

            PromotionalOffer promotionalOffer = new PromotionalOffer(
                    promotionalOffers.get(i).getPromotionalPrice(),
                    promotionalOffers.get(i).getOfferDescription(),
                    promotionalOffers.get(i).getAvailedDescription(),
                    promotionalOffers.get(i).getTags(),
                    promotionalOffers.get(i).getActive()

            );

            promotionalOfferList.add(promotionalOffer);
        }
        return promotionalOfferList;
    }

    /**
     * The array has the tab contents' size; contents that are not subscription packages leave null
     * slots. The tab title is stored on each package, a missing deprecated flag counts as false
     * and a missing legal description becomes an empty string. The price term and resource code
     * are dereferenced and must be present.
     */
    private  static MobileSubscriptionPackages[] getSubscriptionPackages(String title, List<IapInfoQuery.TabContent> tabContents){


        MobileSubscriptionPackages[] mobileSubscriptionPackages = new MobileSubscriptionPackages[tabContents.size()];

        for(int i=0;i<tabContents.size();i++){

            IapInfoQuery.TabContent tabContent = tabContents.get(i);

            if(tabContent.getOnIAPSubscriptionPackage()!=null){

                IapInfoQuery.OnIAPSubscriptionPackage iapSubscriptionPackage = tabContent.getOnIAPSubscriptionPackage();
                boolean isDeprecated = iapSubscriptionPackage.isDeprecatedPackage() != null ? iapSubscriptionPackage.isDeprecatedPackage() : false;

                MobileSubscriptionPackages mobileSubObj = new MobileSubscriptionPackages(
                        iapSubscriptionPackage.getBasePackage(),
                        getFeatures(iapSubscriptionPackage.getFeatures()),
                        iapSubscriptionPackage.getId(),
                        getLogo(iapSubscriptionPackage.getLogo()),
                        iapSubscriptionPackage.getName(),
                        iapSubscriptionPackage.getDisplayTitle(),
                        iapSubscriptionPackage.getDescription(),
                        iapSubscriptionPackage.getPrice(),
                        iapSubscriptionPackage.getPackagePriceTerm().getPriceTerm().getRawValue(),
                        iapSubscriptionPackage.getPackagePriceTerm().getPriceTermSuffix(),
                        title,
                        iapSubscriptionPackage.getPromoted(),
                        iapSubscriptionPackage.getPromotedTagLine(),
                        iapSubscriptionPackage.getResourceCode().getRawValue(),
                        false,
                        getPromotionalOffer(iapSubscriptionPackage.getPromotionalOffers()) ,
                        isDeprecated,
                        iapSubscriptionPackage.getLegalDescription() != null ? iapSubscriptionPackage.getLegalDescription() : "",
                        getLevel(iapSubscriptionPackage.getName()));

                mobileSubscriptionPackages[i] = mobileSubObj;
            }

        }
        return mobileSubscriptionPackages;
    }
    /**
     * Maps four specific package names, compared ignoring case, to the ranks 4, 3, 2 and 1; any
     * other name gets 5. name must be non-null, since equalsIgnoreCase is called on it.
     */
    private static int getLevel(String name) {
        if(name.equalsIgnoreCase("Crave Premium")){
            return 4;
        }else if(name.equalsIgnoreCase("Standard with Ads")){
            return 3;

        }else if(name.equalsIgnoreCase("Crave Mobile")){
            return 2;

        }else if(name.equalsIgnoreCase("Basic with Ads")){
            return 1;

        }else{
            return 5;
        }
    }

    /**
     * The array has the feature list's size and a null feature leaves a null slot; each feature's
     * icon goes through the Icon overload of getLogo.
     */
    private static MobileFeature[]  getFeatures(List<IapInfoQuery.Feature> features){
        MobileFeature[] mobileFeature = new MobileFeature[features.size()];

        for(int i=0;i<features.size();i++){

            IapInfoQuery.Feature feature = features.get(i);

            if(feature!=null){
                mobileFeature[i]  = new MobileFeature(getLogo(feature.getIcon()),feature.getFeatureTagLine());
            }
        }

        return mobileFeature;
    }


    /**
     * A null logo gives null; otherwise its URL and alt text are copied.
     */
    private static MobileLogo getLogo(IapInfoQuery.Logo logo) {
        return  logo == null ? null : new MobileLogo(logo.getUrl(),logo.getAltText());
    }
    /**
     * A null icon gives null; otherwise its URL and alt text are copied into a MobileIcon.
     */
    private static MobileIcon getLogo(IapInfoQuery.Icon icon) {
        if(icon != null){
            return new MobileIcon(icon.getUrl(), icon.getAltText());
        }
        return null;
    }

    /**
     * Converts one stream fragment for both live entries and rotator entries of
     * getRotatorMobileScreen. Each optional part (ad unit, tag, logo, related content) is read
     * only when present, with defaults of null, 0 and true otherwise.
     */
    private static MobileVideoStream getVideoStream(VideoStreamInfoFragment videoStream) {
        AdUnit adUnit = null;
        String tagName = null;
        int id = 0;
        String logoUrl = null;
        String logoAlt = null;
        // authRequired starts true and stays true when there is no related content or no
        // constraint list.
        boolean authRequired = true;

        if (videoStream.getAdUnit() != null) {
            adUnit = ParsingHelper.getAdUnitFromBasicAdUnitFragment(videoStream.getAdUnit().getBasicAdUnitFragment());
        }
        if (videoStream.getTag() != null ) {
            id = videoStream.getTag().getId();

            // An empty tag name is stored as null, so consumers never see an empty string; the tag
            // id is 0 when there is no tag.
            if(TextUtils.isEmpty(videoStream.getTag().getName())) {
                tagName = null;
            } else {
                tagName = videoStream.getTag().getName();
            }
        }
        if (videoStream.getLogo() != null) {
            logoUrl = videoStream.getLogo().getUrl();
            logoAlt = videoStream.getLogo().getAltText();
        }
        if(videoStream.getRelatedContent() != null && videoStream.getRelatedContent().getAuthConstraints() != null) {
          // With a constraint list present the flag is true only if any constraint requires auth,
          // so an empty list gives false.
          authRequired = videoStream.getRelatedContent().getAuthConstraints().stream().anyMatch(VideoStreamInfoFragment.AuthConstraint::getAuthRequired);
        }
            // The first argument is the axis id converted through ShoehornUtil.axisIdToSqlId, and
            // the ad unit's GraphQL type name is stored alongside the converted ad unit, null when
            // there is none.
            return  new MobileVideoStream(
                    ShoehornUtil.axisIdToSqlId(videoStream.getAxisId()),
                    videoStream.getAdUnit() != null ? videoStream.getAdUnit().get__typename() : null,
                    videoStream.getAxisId(),
                    id,
                    tagName,
                    videoStream.getName(),
                    logoUrl,//uri
                    logoAlt,//alt
                    videoStream.getPackageCode(),
                    videoStream.getResourceCode(),
                    videoStream.getPackageName(),
                    videoStream.getAxisCollectionId(),
                    videoStream.getAxisMediaStreamId(),
                    adUnit,
                    authRequired);

    }
}
