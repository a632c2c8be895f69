/*
 * Adapts one CAPI channel-affiliate schedule entry to the content-row item contract for live
 * listings. It passes the schedule to the AbstractCapiContentRowItem constructor and keeps its own
 * reference for the live-specific reads. Text getters build display strings from season, episode,
 * title, release year and ratings. Qualifier checks flag premieres and closed captions. The image,
 * footer, studio, playback and progress hooks return fixed null or zero values, except the primary
 * image.
 */
package bond.precious.model.live;

import android.text.TextUtils;

import zenvazo.capi.affiliates.CapiChannelAffiliateSchedule;
import zenvazo.util.AspectRatio;

import bond.precious.model.content.AbstractCapiContentRowItem;
import bond.precious.model.content.ContentRowItem;

import java.util.Locale;

public class LiveScheduleContentRowItem extends AbstractCapiContentRowItem {

    private final CapiChannelAffiliateSchedule capiLiveChannelAffiliateSchedule;

    public LiveScheduleContentRowItem(CapiChannelAffiliateSchedule capiLiveChannelAffiliateSchedule) {
        super(capiLiveChannelAffiliateSchedule);
        this.capiLiveChannelAffiliateSchedule = capiLiveChannelAffiliateSchedule;
    }

    @Override
    public ContentRowItem.Type getType() {
        return ContentRowItem.Type.VIDEO;
    }


    @Override
    public String getPrimaryImageUrl(AspectRatio aspectRatio) {
        // Uses only the first image and ignores the requested aspectRatio. Returns null when the
        // array is missing or empty, or when its first slot is null.
        if(capiLiveChannelAffiliateSchedule.images != null && capiLiveChannelAffiliateSchedule.images.length > 0 && capiLiveChannelAffiliateSchedule.images[0] != null) {
            return capiLiveChannelAffiliateSchedule.images[0].url;
        }
        return null;

    }

    @Override
    public String getSecondaryImageUrl(AspectRatio aspectRatio) {
        return null; // no secondary image on this type
    }

    @Override
    public String getPrimaryText() {
        return capiLiveChannelAffiliateSchedule.name;
    }

    @Override
    public String getSecondaryText() {
        // The episode form needs a non-null, non-zero season and a non-empty episode string:
        // season 2, episode "5", title "Pilot" gives "S2 E5 - Pilot". Otherwise it falls back to
        // the release year in brackets, such as "(1999)", and otherwise to null.
        if(capiLiveChannelAffiliateSchedule.seasonNumber != null && capiLiveChannelAffiliateSchedule.seasonNumber != 0 && !TextUtils.isEmpty(capiLiveChannelAffiliateSchedule.episodeNumber)) {
            return String.format(Locale.CANADA, "S%d E%s - %s", capiLiveChannelAffiliateSchedule.seasonNumber, capiLiveChannelAffiliateSchedule.episodeNumber, capiLiveChannelAffiliateSchedule.title);
        } else if(!TextUtils.isEmpty(capiLiveChannelAffiliateSchedule.releaseYear)) {
            return String.format(Locale.CANADA, "(%s)", capiLiveChannelAffiliateSchedule.releaseYear);
        }

        return null;    // no secondary
    }

    public String getStartTime() {
        return capiLiveChannelAffiliateSchedule.startTime;
    }

    public String getEndTime() {
        return capiLiveChannelAffiliateSchedule.endTime;
    }

    public String getRatingCode() {
        // Joins every rating code with ", ": codes PG and 14+ build "PG, 14+, ". Null or empty
        // ratings give "".
        CapiChannelAffiliateSchedule.Rating[] ratings = capiLiveChannelAffiliateSchedule.ratings;
        StringBuilder sb = new StringBuilder();

        if(ratings != null) {
            for (CapiChannelAffiliateSchedule.Rating r : ratings) {
                sb.append(r.code).append(", ");
            }
        }
        // The regex strips the final comma and any whitespace around it at the end, turning "PG,
        // 14+, " into "PG, 14+".
        return sb.toString().replaceAll("\\s*,\\s*$", "")  ;
    }

    public boolean isPremiere() {
        String[] qualifiers = capiLiveChannelAffiliateSchedule.qualifiers;
        if(qualifiers != null && qualifiers.length > 0) {
            for(String s : qualifiers) {
                // The match ignores case, so "Premiere" or "PREMIERE" also count. A null array is
                // treated as no premiere.
                if("premiere".equalsIgnoreCase(s)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isCCAvailable() {
        // Same scan as isPremiere, matching "cc" in any case.
        String[] qualifiers = capiLiveChannelAffiliateSchedule.qualifiers;
        if(qualifiers != null && qualifiers.length > 0) {
            for(String s : qualifiers) {
                if("cc".equalsIgnoreCase(s)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getFooterText() {
        return null;
    }

    @Override
    public String getStudioImageUrl() {
        return null;
    }

    /**
     * Live schedule items always report 0 for resume position and for progress.
     */
    @Override
    public int getPlaybackPosition() {
        return 0;
    }

    @Override
    public int getProgress() {
        return 0;
    }
}
