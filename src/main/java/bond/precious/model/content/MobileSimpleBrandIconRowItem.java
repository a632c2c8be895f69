/*
 * Wraps a MobileLink shown as a brand icon in a row. Only the title and the one imageLink are
 * exposed, and the playback-related getters return fixed values.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.model.MobileLink;

/**
 * A brand icon of a row: a link shown by its image.
 */
public class MobileSimpleBrandIconRowItem extends AbstractContentRowItem {

    private final MobileLink mobileLink;

    public MobileSimpleBrandIconRowItem(MobileLink mobileLink) {
        super(mobileLink);
        this.mobileLink = mobileLink;
    }

    public MobileLink getMobileLink() {
        return mobileLink;
    }

    /**
     * Reported as COLLECTION, as MobileLinkRowItem is.
     */
    @Override
    public Type getType() {
        return Type.COLLECTION;
    }

    @Override
    public String getPrimaryText() {
        return mobileLink.title;
    }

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
     * Both image getters return imageLink whatever the aspect ratio is.
     */
    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        return mobileLink.imageLink;
    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return mobileLink.imageLink;
    }

    /**
     * Unlike MobileLinkRowItem, a brand icon gives no studio image.
     */
    @Override
    public String getStudioImageUrl() {
        return null;
    }
}
