/*
 * Wraps a MobileLink as a content row item, so a row can show a link next to media and
 * collections. Its getters read straight from the wrapped link's fields, and the playback-related
 * getters return fixed values because a link has nothing to play.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.model.InternalContentApps;
import bond.raace.model.MobileLink;

/**
 * A link of a row: its image, its labels and where it leads (a URL or the app's own content).
 */
public class MobileLinkRowItem extends AbstractContentRowItem {

    /**
     * Kept alongside the copy passed to the superclass so the link-specific getters can read its
     * fields directly.
     */
    private final MobileLink mobileLink;

    public MobileLinkRowItem(MobileLink mobileLink) {
        super(mobileLink);
        this.mobileLink = mobileLink;
    }

    public MobileLink getMobileLink() {
        return mobileLink;
    }

    public String getUrl() {
        return mobileLink.url;
    }

    public String getLinkLabel() {
        return mobileLink.fullLinkLabel;
    }

    public String getLongLinkLabel() {
        return mobileLink.shortLinkLabel;
    }

    public InternalContentApps getInternalContentApps() {
        return mobileLink.internalContent;
    }

    /**
     * A link reports COLLECTION as its type, as the brand icon items do.
     */
    @Override
    public Type getType() {
        return Type.COLLECTION;
    }

    @Override
    public String getPrimaryText() {
        return mobileLink.title;
    }

    /**
     * A link has no playback, so progress and playback position are always 0.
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
     * The primary, secondary and studio images are all the one imageLink, and the requested aspect
     * ratio is ignored.
     */
    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        return mobileLink.imageLink;
    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return mobileLink.imageLink;
    }

    @Override
    public String getStudioImageUrl() {
        return mobileLink.imageLink;
    }
}
