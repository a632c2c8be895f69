/*
 * Read-only view over one MobileAxisContent episode: each getter reads one field of the wrapped
 * object when it is called, so the values follow any later change to that object. A null content
 * makes every getter throw NullPointerException.
 */
package bond.precious.model.details;

import bond.raace.model.MobileAxisContent;

public class SimpleContentDetails {

    private final MobileAxisContent mobileAxisContent;

    public SimpleContentDetails(MobileAxisContent mobileAxisContent) {
        this.mobileAxisContent = mobileAxisContent;
    }


    public int getAxisId() {
        return mobileAxisContent.axisId;
    }

    public int getSeason() {
        return mobileAxisContent.seasonNumber;
    }

    public int getEpisode() {
        return mobileAxisContent.episodeNumber;
    }

    public String getEpisodeTitle() {
        return mobileAxisContent.title;
    }

    public String getAgvot() {
        return mobileAxisContent.agvotCode;
    }

    public String getDuration() {
        return mobileAxisContent.duration;
    }
    /**
     * The duration string and this integer are separate fields of the content, and neither is
     * derived from the other here.
     */
    public int getDurationSecs() {
        return mobileAxisContent.durationSecs;
    }
}
