/*
 * Continue-watching item for episodes, typed VIDEO, whose secondary text and its season, episode
 * and title accessors all read the content record.
 */
package bond.precious.model.content;

import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;

import java.util.Locale;

public class ContinueShowRowItem extends AbstractContinueRowItem {

    public ContinueShowRowItem(MobileAxisContent content, MobileAxisMedia media, int progress, int playbackPosition)
    {
        super(content, media, progress, playbackPosition);
    }

    @Override
    public Type getType() {
        return Type.VIDEO;
    }

    @Override
    public String getSecondaryText() {
        MobileAxisContent mobileAxisContent = getMobileAxisContent();

        // Needs both numbers to be non-zero and a contentType of exactly "episode"
        // (case-sensitive). For example, season 2, episode 5 and title "Pilot" give "S2 E5 -
        // Pilot"; in any other case only the title is returned.
        if (getSeasonNumber() != 0 && getEpisodeNumber() != 0 && mobileAxisContent.contentType.equals("episode")) {
            return String.format(Locale.CANADA, "S%d E%d - %s", mobileAxisContent.seasonNumber, mobileAxisContent.episodeNumber, mobileAxisContent.title);
        }

        return mobileAxisContent.title;
    }

    public int getSeasonNumber() {
        return getMobileAxisContent().seasonNumber;
    }

    public int getEpisodeNumber() {
        return getMobileAxisContent().episodeNumber;
    }

    public String getTitle() {
        return getMobileAxisContent().title;
    }
}
