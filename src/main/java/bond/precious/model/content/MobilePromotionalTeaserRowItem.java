/*
 * Adapts a MobilePromotionalTeaser into a content row item that is always typed as a show. The
 * teaser is passed to the superclass and kept for the overrides: title becomes primary text, the
 * promotional one-liner becomes secondary text, and the first associated brand's image becomes the
 * studio image. Secondary image and footer text are null, and progress and playback position are
 * zero.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.MobilePromotionalTeaser;

/**
 * An implementation of the ContentRowItem for {@link MobilePromotionalTeaser}.
 */
public class MobilePromotionalTeaserRowItem extends AbstractContentRowItem {

    private final MobilePromotionalTeaser promotionalTeaser;

    /**
     * Create a new MobilePromotionalTeaserRowItem.
     *
     * @param promotionalTeaser the promotional teaser used as the source.
     */
    public MobilePromotionalTeaserRowItem(MobilePromotionalTeaser promotionalTeaser) {
        super(promotionalTeaser);
        this.promotionalTeaser = promotionalTeaser;
    }

    @Override
    public ContentRowItem.Type getType() {
        return ContentRowItem.Type.SHOW;
    }

    /**
     * When the teaser has a reference, that reference's images are resolved for the requested
     * ratio. Otherwise the teaser's own mainImage is returned, whatever ratio was asked for.
     */
    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        if (promotionalTeaser.reference != null) {
            return ImageUtil.getImageUrl(promotionalTeaser.reference.images, aspectRatio);
        } else {
            return promotionalTeaser.mainImage;
        }
    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return null;
    }

    @Override
    public String getStudioImageUrl() {

        // A null or empty brand array yields no studio image. Otherwise only the first brand
        // counts, so two brands give the first one's mainImage.
        if (promotionalTeaser.associatedBrands == null || promotionalTeaser.associatedBrands.length == 0) {
            return null;
        }

        return promotionalTeaser.associatedBrands[0].mainImage;
    }

    @Override
    public String getPrimaryText() {
        return promotionalTeaser.title;
    }

    @Override
    public String getSecondaryText() {
        return promotionalTeaser.promotionalOneliner;
    }

    @Override
    public String getFooterText() {
        // No footer text on promotional teaser
        return null;
    }

    @Override
    public int getProgress() { return 0; }

    @Override
    public int getPlaybackPosition() { return 0; }

}
