/*
 * Collects EpisodeUiModel's constructor arguments one at a time through chained setters, then
 * hands them all to the constructor in createEpisodeUiModel. Values left unset keep Java defaults,
 * meaning null references, false flags and zero width and duration, except maxLinesDescription,
 * which starts at 3. Nothing is validated, so a model built without an item summary throws from
 * isLocked or getCustomId. Each createEpisodeUiModel call returns a new model sharing the
 * builder's current references, so one builder can be adjusted and reused.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemSummary;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;
import java.util.Map;

public class EpisodeUiModelBuilder {
    private ItemSummary itemSummary;
    private String itemId;
    private int itemWidth;
    private Map<String, String> images;
    private ImageType imageType;
    private String contentDesc;
    private String title;
    private boolean isDescAvailable;
    private String episodeNumber;
    private String description;
    /**
     * Matches EpisodeUiModel's MAX_LINES_DESCRIPTION of 3 when not overridden.
     */
    private int maxLinesDescription = 3;
    private boolean isEntitled;
    private Pair<Boolean, Integer> watchedStatus;
    /**
     * Held as a primitive, so an unset duration reaches the model as 0 rather than null, and
     * getDuration reports 0 either way.
     */
    private int duration;
    private PublishRelay<ProfileModel.Action> profileUpdateSubject;
    private boolean isImgThumbnailAvailable;
    private String watchPath;
    private ClassificationSummary classification;
    /**
     * Both values are passed through to the model but take no part in its equality or hash.
     */
    private String seasonNumber, seasonMediaType;
    private List<String> availableLanguages;

    public EpisodeUiModelBuilder setItemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
        return this;
    }

    public EpisodeUiModelBuilder setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public EpisodeUiModelBuilder setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        return this;
    }

    public EpisodeUiModelBuilder setImages(Map<String, String> images) {
        this.images = images;
        return this;
    }

    public EpisodeUiModelBuilder setImageType(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public EpisodeUiModelBuilder setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
        return this;
    }

    public EpisodeUiModelBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public EpisodeUiModelBuilder setIsDescAvailable(boolean isDescAvailable) {
        this.isDescAvailable = isDescAvailable;
        return this;
    }

    public EpisodeUiModelBuilder setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    public EpisodeUiModelBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public EpisodeUiModelBuilder setMaxLinesDescription(int maxLinesDescription) {
        this.maxLinesDescription = maxLinesDescription;
        return this;
    }

    public EpisodeUiModelBuilder setIsEntitled(boolean isEntitled) {
        this.isEntitled = isEntitled;
        return this;
    }

    public EpisodeUiModelBuilder setWatchedStatus(Pair<Boolean, Integer> watchedStatus) {
        this.watchedStatus = watchedStatus;
        return this;
    }

    public EpisodeUiModelBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public EpisodeUiModelBuilder setProfileUpdateSubject(PublishRelay<ProfileModel.Action> profileUpdateSubject) {
        this.profileUpdateSubject = profileUpdateSubject;
        return this;
    }

    public EpisodeUiModelBuilder setIsImgThumbnailAvailable(boolean isImgThumbnailAvailable) {
        this.isImgThumbnailAvailable = isImgThumbnailAvailable;
        return this;
    }

    public EpisodeUiModelBuilder setWatchPath(String watchPath) {
        this.watchPath = watchPath;
        return this;
    }

    public EpisodeUiModelBuilder setClassification(ClassificationSummary classification) {
        this.classification = classification;
        return this;
    }

    public EpisodeUiModelBuilder setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
        return this;
    }

    public EpisodeUiModelBuilder setSeasonMediaType(String seasonMediaType) {
        this.seasonMediaType = seasonMediaType;
        return this;
    }
    /**
     * Stored on the model, though getShortLanguages and getLanguagesLabels take their list as a
     * parameter instead of reading it.
     */
    public EpisodeUiModelBuilder setAvailableLanguages(List<String> availableLanguages) {
        this.availableLanguages = availableLanguages;
        return this;
    }

    /**
     * The argument order must track the EpisodeUiModel constructor exactly: classification
     * precedes imageType, and neighbouring Strings such as contentDesc and title, episodeNumber
     * and description, or watchPath, seasonNumber and seasonMediaType would still compile if
     * swapped, silently filling the wrong fields.
     */
    public EpisodeUiModel createEpisodeUiModel() {
        return new EpisodeUiModel(itemSummary, itemId, itemWidth, images, classification, imageType, contentDesc, title, isDescAvailable, episodeNumber, description, maxLinesDescription, isEntitled, watchedStatus, duration, profileUpdateSubject, isImgThumbnailAvailable, watchPath, seasonNumber, seasonMediaType, availableLanguages);
    }
}
