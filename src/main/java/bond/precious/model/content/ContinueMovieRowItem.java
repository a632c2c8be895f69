/*
 * Continue-watching item for movies, typed MOVIE: its secondary text is the media's first air year
 * for movie content, otherwise the content title.
 */
package bond.precious.model.content;

import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;

public class ContinueMovieRowItem extends AbstractContinueRowItem {

    public ContinueMovieRowItem(MobileAxisContent content, MobileAxisMedia media, int progress, int playbackPosition)
    {
        super(content, media, progress, playbackPosition);
    }

    @Override
    public Type getType() {
        return Type.MOVIE;
    }

    @Override
    public String getSecondaryText() {
        // Reads the content's contentType, so this needs a non-null content; the match ignores
        // case.
        if (getMobileAxisContent().contentType.equalsIgnoreCase("movie")) {
            MobileAxisMedia media = getPreloadData(MobileAxisMedia.class);
            return media != null ? media.firstAirYear : null;
        }
        return getMobileAxisContent().title;
    }
}
