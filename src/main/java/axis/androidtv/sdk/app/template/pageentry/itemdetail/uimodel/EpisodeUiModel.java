/*
 * Holds the full view state for one episode row: display text, images, classification, watched
 * status, duration, entitlement, season data and language codes, layered on BaseEpisodeUiModel.
 * EpisodeUiModelBuilder supplies every constructor argument. Getters turn a null episode number or
 * season number into an empty string and a null duration into zero. isLocked decides from the
 * item's play action whether the episode shows as locked, with a separate rule set when the app is
 * configured as Crave. The two language helpers turn a list of language codes into localized,
 * comma-separated labels.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel;

import android.content.Context;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.multilingual.AppLanguages;
import axis.android.sdk.service.StringUtil;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;

import bell.util.ConfigUtil;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EpisodeUiModel extends BaseEpisodeUiModel {
    private static final int MAX_LINES_DESCRIPTION = 3;

    private Map<String, String> images;
    private String contentDesc;
    private String title;
    private String episodeNumber;
    private String description;
    private boolean isEntitled;
    private Integer duration;
    private String seasonNumber;
    private List<String> availableLanguages;
    private Pair<Boolean, Integer> watchedStatus;
    private ClassificationSummary classification;
    private String watchPath;
    private String seasonMediaType;

    /**
     * Nothing is checked or copied; the images map and language list are kept by reference, so
     * later changes by the caller show through.
     */
    public EpisodeUiModel(ItemSummary itemSummary,
                          String itemId,
                          int itemWidth,
                          Map<String, String> images,
                          ClassificationSummary classification,
                          ImageType imageType,
                          String contentDesc,
                          String title,
                          boolean isDescAvailable,
                          String episodeNumber,
                          String description,
                          int maxLinesDescription,
                          boolean isEntitled,
                          Pair<Boolean, Integer> watchedStatus,
                          Integer duration,
                          PublishRelay<ProfileModel.Action> profileUpdateSubject,
                          boolean isImgThumbnailAvailable,
                          String watchPath,
                          String seasonNumber, String seasonMediaType,
                          List<String> availableLanguages) {

        super(itemSummary, itemId, itemWidth, imageType, isDescAvailable, maxLinesDescription, profileUpdateSubject, isImgThumbnailAvailable);

        this.images = images;
        this.contentDesc = contentDesc;
        this.title = title;
        this.episodeNumber = episodeNumber;
        this.description = description;
        this.isEntitled = isEntitled;
        this.classification = classification;
        this.watchedStatus = watchedStatus;
        this.duration = duration;
        this.watchPath = watchPath;
        this.seasonNumber = seasonNumber;
        this.seasonMediaType = seasonMediaType;
        this.availableLanguages = availableLanguages;
    }

    /**
     * super.equals runs first, so the base fields other than itemId must match before episode
     * fields are compared; seasonNumber, seasonMediaType and availableLanguages take no part in
     * equality.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof EpisodeUiModel)) {
            return false;
        }

        if(!super.equals(obj)) {
            return false;
        }

        EpisodeUiModel other = (EpisodeUiModel) obj;

        // Same pattern as the base class: any difference gives false, and only a full match of
        // these ten fields gives true.
        return this.isEntitled != other.isEntitled
                || !Objects.equals(this.images, other.images)
                || !Objects.equals(this.contentDesc, other.contentDesc)
                || !Objects.equals(this.title, other.title)
                || !Objects.equals(this.classification, other.classification)
                || !Objects.equals(this.episodeNumber, other.episodeNumber)
                || !Objects.equals(this.description, other.description)
                || !Objects.equals(this.watchedStatus, other.watchedStatus)
                || !Objects.equals(this.duration, other.duration)
                || !Objects.equals(this.watchPath, other.watchPath) ? false : true;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the same ten fields equals compares, keeping hashing consistent
        // with equality.
        return Objects.hash(super.hashCode(), images, contentDesc, title, classification, episodeNumber, description, isEntitled, watchedStatus, duration, watchPath);
    }

    public Map<String, String> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null number comes back as "", so callers can display or concatenate it without a null
     * check.
     */
    public String getEpisodeNumber() {
        return episodeNumber == null ? "" : episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber == null ? "" : seasonNumber;
    }

    public String getDescription() {
        return description;
    }

    /**
     * In the Crave branch an authorized viewer is locked out only when the play action is
     * SUBSCRIBE or a Crave subscription action, and an unauthorized viewer is locked unless the
     * episode is free. Otherwise any action other than PLAY locks, including a null action; for
     * example a non-Crave item with SUBSCRIBE gives true. Both branches need a non-null item
     * summary.
     */
    public Boolean isLocked(boolean isAuthorized) {
        boolean isLocked;

        if(ConfigUtil.isCrave()) {
            ItemSummary.PlayActionEnum playAction = getItemSummary().getPlayAction();
            isLocked = isAuthorized
                    ? playAction == ItemSummary.PlayActionEnum.SUBSCRIBE || ItemSummaryUtil.isCraveSubscriptionAction(playAction)
                    : !ItemSummaryUtil.isFreeEpisode(getItemSummary());
        } else {
            isLocked = getItemSummary().getPlayAction() != ItemSummary.PlayActionEnum.PLAY;
        }

        return isLocked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A null duration reads as 0; the builder always passes a boxed int, so null arrives only
     * through setDuration(null).
     */
    public Integer getDuration() {
        return duration != null ? duration : 0;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public int getMaxLinesDescription() {
        return MAX_LINES_DESCRIPTION;
    }

    public ClassificationSummary getClassification() {
        return classification;
    }

    public boolean isImgThumbnailAvailable() {
        return isImgThumbnailAvailable;
    }

    public String getSeasonMediaType() {
        return seasonMediaType;
    }

    /**
     * Reads the codes passed in, not the stored availableLanguages field, and drops any code
     * AppLanguages does not recognise. With three codes of which one is unknown, the result is the
     * two short labels joined as "X, Y". A null list throws.
     */
    public String getShortLanguages(Context context, List<String> availableLanguages) {
        List<String> languages = new ArrayList<>(availableLanguages.size());

        for (String languageCode : availableLanguages) {
            AppLanguages lang = AppLanguages.Companion.getLanguageByCode(languageCode);
            if (lang != null) {
                languages.add(context.getString(lang.getShortLabelRes()));
            }
        }
        return StringUtil.join(languages.toArray(new String[0]), ", ");
    }

    /**
     * Same filtering and joining as getShortLanguages, but each recognised code maps to its full
     * label resource instead of its short one.
     */
    public String getLanguagesLabels(Context context, List<String> availableLanguages) {
        List<String> languages = new ArrayList<>(availableLanguages.size());

        for (String languageCode : availableLanguages) {
            AppLanguages lang = AppLanguages.Companion.getLanguageByCode(languageCode);
            if (lang != null) {
                languages.add(context.getString(lang.getLabelRes()));
            }
        }
        return StringUtil.join(languages.toArray(new String[0]), ", ");
    }
}
