package bond.precious.model.content;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.MobileSimpleAxisCollection;

/**
 * A collection of a row in its short form; its media type tells what the collection holds.
 */
public class MobileSimpleAxisCollectionRowItem extends AbstractContentRowItem {

    private final MobileSimpleAxisCollection mobileSimpleAxisCollection;

    public MobileSimpleAxisCollectionRowItem(MobileSimpleAxisCollection mobileSimpleAxisCollection) {
        super(mobileSimpleAxisCollection);
        this.mobileSimpleAxisCollection = mobileSimpleAxisCollection;
    }

    /**
     * Null when the collection names no known media type.
     */
    public MobileSimpleAxisCollection.MediaType getMediaType() {
        return MobileSimpleAxisCollection.MediaType.getByName(mobileSimpleAxisCollection.mediaType);
    }

    @Override
    public Type getType() {
        return Type.COLLECTION;
    }

    @Override
    public String getPrimaryText() {
        return mobileSimpleAxisCollection.title;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public int getPlaybackPosition() {
        return 0;
    }

    /**
     * The collection's item count, which the collection grids show and use to skip empty collections.
     */
    @Override
    public String getSecondaryText() {
        return String.valueOf(mobileSimpleAxisCollection.axisCollectionItemsCount);
    }

    @Override
    public String getFooterText() {
        return null;
    }

    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(mobileSimpleAxisCollection.images, aspectRatio);
    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return ImageUtil.getImageUrl(mobileSimpleAxisCollection.images, aspectRatio);
    }

    @Override
    public String getStudioImageUrl() {
        return null;
    }
}
