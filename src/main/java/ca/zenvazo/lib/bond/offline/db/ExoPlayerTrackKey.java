/*
 * Records which stream track of a downloaded item was chosen for one track type: the content id
 * and type together with the period, group and stream indices taken from a media3 StreamKey. The
 * StreamKey constructor copies the indices, and the two-argument constructor leaves them at 0 for
 * setters to fill in.
 */
package ca.zenvazo.lib.bond.offline.db;

import androidx.media3.common.StreamKey;

public class ExoPlayerTrackKey {

    /**
     * Track type codes stored in the type field: 1 audio, 2 video, 3 text.
     */
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT = 3;


    private int contentId;

    private int type;

    private int periodIndex;

    private int adaptationSetIndex;

    private int representationIndex;

    public ExoPlayerTrackKey(final int contentId, final int type) {
        this.contentId = contentId;
        this.type = type;
    }

    /**
     * Maps StreamKey.groupIndex to adaptationSetIndex and streamIndex to representationIndex;
     * periodIndex is copied as is.
     */
    public ExoPlayerTrackKey(final StreamKey trackKey, final int contentId, final int type) {
        this.contentId = contentId;
        this.type = type;
        this.periodIndex = trackKey.periodIndex;
        this.adaptationSetIndex = trackKey.groupIndex;
        this.representationIndex = trackKey.streamIndex;
    }

    @Override
    public String toString() {
        return "ExoPlayerTrackKey{" +
                "contentId=" + contentId +
                ", type=" + type +
                ", periodIndex=" + periodIndex +
                ", adaptationSetIndex=" + adaptationSetIndex +
                ", representationIndex=" + representationIndex +
                '}';
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(final int contentId) {
        this.contentId = contentId;
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public int getPeriodIndex() {
        return periodIndex;
    }

    public void setPeriodIndex(final int periodIndex) {
        this.periodIndex = periodIndex;
    }

    public int getAdaptationSetIndex() {
        return adaptationSetIndex;
    }

    public void setAdaptationSetIndex(final int adaptationSetIndex) {
        this.adaptationSetIndex = adaptationSetIndex;
    }

    public int getRepresentationIndex() {
        return representationIndex;
    }

    public void setRepresentationIndex(final int representationIndex) {
        this.representationIndex = representationIndex;
    }
}
