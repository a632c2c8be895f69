/*
 * Row item built from a single MobileAxisContent and typed MOVIE, whose texts, images, description
 * and season and episode numbers are read straight from that content. Progress, playback position
 * and summary are not taken from the content: they start at 0, 0 and null and change only through
 * the setters. Callers therefore set them after construction when progress should be shown.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.MobileAxisContent;

import java.util.Locale;

public class MobileAxisContentRowItem extends AbstractContentRowItem {
    private final MobileAxisContent mobileAxisContent;
    /**
     * Mutable, unlike the continue items, which receive progress in their constructor.
     */
    private int progress;
    private int playbackPosition;
    private String summary;

    public MobileAxisContentRowItem(MobileAxisContent mobileAxisContent) {
        super(mobileAxisContent);
        this.mobileAxisContent = mobileAxisContent;
    }

    @Override
    public Type getType() {
        return Type.MOVIE;
    }

    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(mobileAxisContent.images, aspectRatio);
    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        // Reads the same images with the same ratio as the primary image URL.
        return ImageUtil.getImageUrl(mobileAxisContent.images, aspectRatio);
    }

    @Override
    public String getPrimaryText() {
        return mobileAxisContent.title;
    }

    @Override
    public String getSecondaryText() {
        // Putting the literal first lets a null contentType simply fail the match. For example,
        // "Episode" with season 3, episode 1 and title "Return" gives "S3 E1 - Return".
        if ("episode".equalsIgnoreCase(mobileAxisContent.contentType) &&
                mobileAxisContent.seasonNumber != 0 && mobileAxisContent.episodeNumber != 0) {
            return String.format(Locale.CANADA, "S%d E%d - %s", mobileAxisContent.seasonNumber, mobileAxisContent.episodeNumber, mobileAxisContent.title);
        }

        return mobileAxisContent.title;
    }

    @Override
    public String getFooterText() {
        return null;
    }

    @Override
    public String getStudioImageUrl() {
        return null;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public int getPlaybackPosition() {
        return playbackPosition;
    }

    public Integer getAxisId() {
        return mobileAxisContent.axisId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setPlaybackPosition(int playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return mobileAxisContent.description;
    }

    public int getSeason() {
        return mobileAxisContent.seasonNumber;
    }

    public int getEpisode() {
        return mobileAxisContent.episodeNumber;
    }
}
