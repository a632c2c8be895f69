/*
 * Wraps a MobileSimpleAxisMedia as a content row item. It derives a MOVIE or SHOW type from the
 * media's type string and looks up images by aspect ratio through ImageUtil. Progress and position
 * are fixed at 0 because the short form carries no bookmark.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.MobileSimpleAxisMedia;

/**
 * A media (show or movie) of a row in its short form.
 */
public class MobileSimpleAxisMediaRowItem extends AbstractContentRowItem {

    /**
     * Kept alongside the copy passed to the superclass so the media-specific fields stay
     * reachable, for example for RecommendedRowItem.
     */
    private final MobileSimpleAxisMedia mobileSimpleAxisMedia;

    public MobileSimpleAxisMediaRowItem(MobileSimpleAxisMedia mobileSimpleAxisMedia) {
        super(mobileSimpleAxisMedia);
        this.mobileSimpleAxisMedia = mobileSimpleAxisMedia;
    }

    public MobileSimpleAxisMedia getMobileSimpleAxisMedia() {
        return mobileSimpleAxisMedia;
    }

    @Override
    public Type getType() {
        // Specials and movies play directly; every other media type is a show.
        boolean isMovie = "special".equalsIgnoreCase(mobileSimpleAxisMedia.mediaType) ||
                "movie".equalsIgnoreCase(mobileSimpleAxisMedia.mediaType);
        // For example, a media type of "Movie" or "SPECIAL" gives MOVIE because case is ignored,
        // while "series" or null gives SHOW, since equalsIgnoreCase on a literal is false for
        // null.
        return isMovie ? Type.MOVIE : Type.SHOW;
    }

    @Override
    public String getPrimaryText() {
        return mobileSimpleAxisMedia.title;
    }

    /**
     * The short media form has no bookmark, so both progress and position are 0.
     */
    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public int getPlaybackPosition() {
        return 0;
    }

    @Override
    public String getSecondaryText() {
        return null;
    }

    @Override
    public String getFooterText() {
        return null;
    }

    /**
     * Primary and secondary images come from the same ImageUtil lookup over the media's images for
     * the requested aspect ratio.
     */
    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(mobileSimpleAxisMedia.images, aspectRatio);
    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(mobileSimpleAxisMedia.images, aspectRatio);
    }

    @Override
    public String getStudioImageUrl() {
        return null;
    }
}
