/*
 * Wraps an episode's MobileAxisContent as a VIDEO row item. Progress and playback position are
 * stored exactly as the constructor receives them, since none are computed here, and the text and
 * images come from the episode itself.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.MobileAxisContent;

/**
 * An episode of a season as a content row item, with the viewer's progress (percent watched) and
 * the position to resume playback from, both taken from its bookmark.
 */
public class SimpleEpisodeItem extends AbstractContentRowItem {

    private final MobileAxisContent episode;
    private final int progress;
    private final int playbackPosition;

    /**
     * Both progress and playbackPosition are taken as given, with no range check, so any clamping
     * must happen in the caller.
     */
    public SimpleEpisodeItem(MobileAxisContent episode, int progress, int playbackPosition) {
        super(episode);
        this.episode = episode;
        this.progress = progress;
        this.playbackPosition = playbackPosition;
    }

    public MobileAxisContent getEpisode() {
        return episode;
    }

    @Override
    public Type getType() {
        return Type.VIDEO;
    }

    @Override
    public String getPrimaryText() {
        return episode.title;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public int getPlaybackPosition() {
        return playbackPosition;
    }

    /**
     * The summary is used as the secondary line under the title.
     */
    @Override
    public String getSecondaryText() {
        return episode.summary;
    }

    @Override
    public String getFooterText() {
        return null;
    }

    /**
     * Primary and secondary images share one ImageUtil lookup over the episode's images for the
     * requested aspect ratio.
     */
    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(episode.images, aspectRatio);
    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(episode.images, aspectRatio);
    }

    @Override
    public String getStudioImageUrl() {
        return null;
    }
}
