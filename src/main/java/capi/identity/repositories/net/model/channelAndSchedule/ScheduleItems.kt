/*
 * Gson model of one schedule airing; every field is nullable and stays null when its JSON key is
 * missing.
 */
package capi.identity.repositories.net.model.channelAndSchedule

import com.google.gson.annotations.SerializedName

/**
 * One airing of a channel's schedule; times are the ISO strings CAPI sends.
 */
class ScheduleItems {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Desc")
    var desc: String? = null

    @SerializedName("StartTime")
    var startTime: String? = null

    @SerializedName("EndTime")
    var endTime: String? = null

    /**
     * Season and episode numbers arrive as strings, not integers.
     */
    @SerializedName("SeasonNumber")
    var seasonNo: String? = null

    @SerializedName("EpisodeNumber")
    var episodeNumber: String? = null

    /**
     * Null when the Images key is absent, which differs from an empty list.
     */
    @SerializedName("Images")
    var scheduleImages: List<ScheduleImages>? = null
}
