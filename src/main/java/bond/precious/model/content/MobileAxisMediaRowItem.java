/*
 * Adapts a MobileAxisMedia into a content row item. The constructor passes the media to the
 * superclass and keeps it for the overrides, which read its mediaType, images and title. Studio
 * image, secondary text and footer text are null, and progress and playback position are zero.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.MobileAxisMedia;

/**
 * An implementation of the ContentRowItem for {@link MobileAxisMedia}.
 */
class MobileAxisMediaRowItem extends AbstractContentRowItem {

    private final MobileAxisMedia mobileAxisMedia;

    /**
     * Create a new MobileAxisMediaRowItem.
     *
     * @param mobileAxisMedia the MobileAxisMedia used as the source
     */
    MobileAxisMediaRowItem(MobileAxisMedia mobileAxisMedia) {
        super(mobileAxisMedia);
        this.mobileAxisMedia = mobileAxisMedia;
    }

    /**
     * Yields MOVIE only when mediaType equals "special" or "movie" ignoring case, so "Movie" gives
     * MOVIE and "episode" gives SHOW. mediaType must be non-null because equalsIgnoreCase is
     * called on it.
     */
    @Override
    public ContentRowItem.Type getType() {
        // Specials and movies are movies, everything else is a show
        boolean isMovie = !mobileAxisMedia.mediaType.equalsIgnoreCase("special") &&
                        !mobileAxisMedia.mediaType.equalsIgnoreCase("movie");
        return isMovie ? ContentRowItem.Type.SHOW : ContentRowItem.Type.MOVIE;
    }

    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(mobileAxisMedia.images, aspectRatio);
    }

    /**
     * Uses the same image set and ratio as the primary image, so both URLs come from the same
     * lookup.
     */
    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(mobileAxisMedia.images, aspectRatio);
    }

    @Override
    public String getStudioImageUrl() {
        return null;
    }

    @Override
    public String getPrimaryText() {
        return mobileAxisMedia.title;
    }

    @Override
    public String getSecondaryText() {
        return null;
    }

    @Override
    public String getFooterText() {
        return null;
    }

    @Override
    public int getProgress() { return 0; }

    @Override
    public int getPlaybackPosition() { return 0; }

}
