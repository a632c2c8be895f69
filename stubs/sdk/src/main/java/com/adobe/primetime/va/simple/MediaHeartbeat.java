// Stand-in for Adobe Media Heartbeat (video analytics): takes the tracking calls and sends nothing.
package com.adobe.primetime.va.simple;

import java.util.Map;

public class MediaHeartbeat {

    /**
     * The delegate and config are ignored here, whereas Adobe's heartbeat sends to the configured
     * tracking server and asks the delegate for playhead and QoS.
     */
    public MediaHeartbeat(MediaHeartbeatDelegate delegate, MediaHeartbeatConfig config) {
    }

    /**
     * Every factory here ignores its arguments and returns an empty MediaObject; Adobe's versions
     * store the given name, id, length and stream type in the object.
     */
    public static MediaObject createMediaObject(String name, String mediaId, Double length, String streamType) {
        return new MediaObject();
    }

    public static MediaObject createMediaObject(String name, String mediaId, Double length, String streamType,
            MediaType mediaType) {
        return new MediaObject();
    }

    public static MediaObject createAdBreakObject(String name, Long position, Double startTime) {
        return new MediaObject();
    }

    public static MediaObject createAdObject(String name, String adId, Long position, Double length) {
        return new MediaObject();
    }

    public static MediaObject createChapterObject(String name, Long position, Double length, Double startTime) {
        return new MediaObject();
    }

    public static MediaObject createQoSObject(Long bitrate, Double startupTime, Double fps, Long droppedFrames) {
        return new MediaObject();
    }

    public void trackSessionStart(MediaObject mediaInfo, Map<String, String> contextData) {
    }

    public void trackSessionEnd() {
    }

    public void trackPlay() {
    }

    public void trackPause() {
    }

    public void trackComplete() {
    }

    public void trackEvent(Event event, MediaObject info, Map<String, String> contextData) {
    }

    /** The player answers the heartbeat's questions through this. */
    public interface MediaHeartbeatDelegate {

        MediaObject getQoSObject();

        Double getCurrentPlaybackTime();
    }

    public enum Event {
        AdBreakStart,
        AdBreakComplete,
        AdStart,
        AdComplete,
        ChapterStart,
        ChapterComplete,
        ChapterSkip,
        SeekStart,
        SeekComplete,
        BufferStart,
        BufferComplete
    }

    public enum MediaType {
        Video
    }
}
