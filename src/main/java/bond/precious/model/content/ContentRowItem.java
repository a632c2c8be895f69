/*
 * Common view of one item in a content row: namespace and alias for identity, a Type category,
 * display texts, image URLs and progress. It also declares getPreloadData, which implementations
 * use to return the wrapped model object when it matches the requested class, or null.
 */
package bond.precious.model.content;

import zenvazo.util.AspectRatio;

/**
 * Models content items in a Content Row
 */
public interface ContentRowItem {

    enum Type {
        VIDEO, SHOW, MOVIE, COLLECTION
    }

    String getNamespace();

    String getAlias();

    Type getType();

    @SuppressWarnings("unused")
    String getPrimaryText();

    @SuppressWarnings("unused")
    int getProgress();

    @SuppressWarnings("unused")
    int getPlaybackPosition();

    String getSecondaryText();

    @SuppressWarnings("unused")
    String getFooterText();

    String getPrimaryImageUrl(AspectRatio aspectRatio);

    String getSecondaryImageUrl(AspectRatio aspectRatio);

    String getStudioImageUrl();

    <T> T getPreloadData(Class<T> clazz);

    String getContentType();
}
