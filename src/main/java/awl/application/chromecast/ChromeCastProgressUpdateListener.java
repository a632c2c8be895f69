package awl.application.chromecast;

/**
 * Receivers get progress as a whole percentage and the position in milliseconds truncated to int.
 */
public interface ChromeCastProgressUpdateListener {

    /**
     *  callback to updates on video progress chromecast
     * @param contentId video id
     * @param progress progress in percentage.
     * @param videoTitle video name
     * @param progressPosition progress position
     */
    void onChromeCastProgressUpdated(int contentId, int progress, String videoTitle, int progressPosition);

}
