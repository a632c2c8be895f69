/*
 * Base for continue-watching row items that pair a content record with a media record, plus
 * progress and playback position supplied by the caller. The identity used by the shared base
 * (namespace, alias and content type) comes from the content when present, otherwise from the
 * media. Images prefer the content side while the primary text prefers the media title. Subclasses
 * supply the type and secondary text.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;

abstract class AbstractContinueRowItem extends AbstractContentRowItem {

    private final MobileAxisContent content;
    private final int progress;
    private final int playbackPosition;
    private final MobileAxisMedia media;

    protected AbstractContinueRowItem(MobileAxisContent content, MobileAxisMedia media, int progress, int playbackPosition) {
        // At least one of content or media must be non-null; with both null the base constructor's
        // requireNonNull throws.
        super(content != null ? content : media);
        this.content = content;
        this.media = media;
        this.progress = progress;
        this.playbackPosition = playbackPosition;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getPreloadData(Class<T> clazz) {
        T ret = super.getPreloadData(clazz);
        if (ret == null) {
            // Falls back to the media only when the base object did not match and clazz is
            // MobileAxisMedia or one of its supertypes. For example, with content wrapped, asking
            // for MobileAxisMedia.class returns the media field unless the content is itself a
            // MobileAxisMedia.
            if (clazz.isAssignableFrom(MobileAxisMedia.class)) {
                ret = (T) media;
            }
        }
        return ret;
    }

    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        // Reads content.images, falling back to media.images when content is null.
        return ImageUtil.getImageUrl(content != null ? content.images : media.images, aspectRatio);
    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(media.images, AspectRatio.AR_16_9);
    }

    @Override
    public String getPrimaryText() {
        String ret = null;
        if (this.media != null) {
            ret = this.media.title;
        } else if (this.content != null) {
            ret = this.content.title;
        }
        return ret;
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

    @Override
    public String getFooterText() {
        return null;
    }

    public MobileAxisContent getMobileAxisContent() {
        return content;
    }

    public MobileAxisMedia getMedia() {
        return media;
    }
}
