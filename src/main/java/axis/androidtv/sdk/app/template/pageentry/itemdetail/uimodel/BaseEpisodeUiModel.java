/*
 * Holds the shared view state for an episode tile: item summary, id, width, image type,
 * description settings, thumbnail flag and a relay of profile actions. Equality and hashing cover
 * every field except itemId, so two models built from the same summary and layout compare equal
 * even when their ids differ. EpisodeUiModel adds its own fields on top of both methods.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

public abstract class BaseEpisodeUiModel {
    private ItemSummary itemSummary;
    private String itemId;
    private int itemWidth;
    private ImageType imageType;
    private boolean isDescAvailable;
    private int maxLinesDescription;
    private PublishRelay<ProfileModel.Action> profileUpdateSubject;
    /**
     * Package-private so EpisodeUiModel, in the same package, can read it directly through its
     * isImgThumbnailAvailable getter.
     */
    boolean isImgThumbnailAvailable;

    BaseEpisodeUiModel(ItemSummary itemSummary, String itemId, int itemWidth, ImageType imageType,
                       boolean isDescAvailable, int maxLinesDescription,
                       PublishRelay<ProfileModel.Action> profileUpdateSubject, boolean isImgThumbnailAvailable) {
        this.itemSummary = itemSummary;
        this.itemId = itemId;
        this.itemWidth = itemWidth;
        this.imageType = imageType;
        this.isDescAvailable = isDescAvailable;
        this.maxLinesDescription = maxLinesDescription;
        this.profileUpdateSubject = profileUpdateSubject;
        this.isImgThumbnailAvailable = isImgThumbnailAvailable;
    }

    /**
     * Uses exactly the fields equals compares, leaving out itemId, so equal models always hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemSummary, itemWidth, imageType, isDescAvailable, maxLinesDescription, profileUpdateSubject, isImgThumbnailAvailable);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof BaseEpisodeUiModel)) {
            return false;
        }

        BaseEpisodeUiModel other = (BaseEpisodeUiModel) obj;

        // The chain returns false as soon as any of the seven fields differs and true only when
        // all match; Objects.equals lets null fields match null.
        return this.itemWidth != other.itemWidth
                || this.isDescAvailable != other.isDescAvailable
                || this.maxLinesDescription != other.maxLinesDescription
                || this.isImgThumbnailAvailable != other.isImgThumbnailAvailable
                || !Objects.equals(this.itemSummary, other.itemSummary)
                || !Objects.equals(this.imageType, other.imageType)
                || !Objects.equals(this.profileUpdateSubject, other.profileUpdateSubject) ? false : true;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public void setItemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Throws NullPointerException when the model was built without an item summary.
     */
    public String getCustomId() {
        return itemSummary.getCustomId();
    }

}
