/*
 * Describes one content record as it arrives in JSON, for Gson to fill by reflection. Each
 * property's @SerializedName gives the capitalised JSON key it is read from, so renaming a Kotlin
 * property does not change the key it binds to. Media, Season and Tag are the nested types
 * declared under ChannelStreams.Item, so this record and the channel stream model share those
 * shapes.
 */
package capi.identity.repositories.net.model.content

import capi.identity.repositories.net.model.ChannelStreams.Item.Media
import capi.identity.repositories.net.model.ChannelStreams.Item.Season
import capi.identity.repositories.net.model.ChannelStreams.Item.Tag
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this data class without running its constructor, so a key missing from the JSON
 * leaves that property null even though its type is non-null. Properties typed Any or List<Any>
 * get whatever Gson's default mapping produces: a map, a list, a Double, a String, a Boolean or
 * null.
 */
data class Content(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Desc")
    val desc: String,
    @SerializedName("ShortDesc")
    val shortDesc: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Owner")
    val owner: Owner,
    @SerializedName("Media")
    val media: Media,
    @SerializedName("Season")
    val season: Season,
    @SerializedName("Episode")
    val episode: Int,
    @SerializedName("AgvotCode")
    val agvotCode: String,
    @SerializedName("AgvotDisclaimer")
    val agvotDisclaimer: Any,
    @SerializedName("QfrCode")
    val qfrCode: String,
    @SerializedName("AiringOrder")
    val airingOrder: String,
    @SerializedName("BroadcastDate")
    val broadcastDate: String,
    @SerializedName("BroadcastTime")
    val broadcastTime: String,
    @SerializedName("BroadcastDateTime")
    val broadcastDateTime: String,
    @SerializedName("LastModifiedDateTime")
    val lastModifiedDateTime: String,
    @SerializedName("GameId")
    val gameId: Any,
    @SerializedName("Album")
    val album: Any,
    @SerializedName("Genres")
    val genres: List<Genre>,
    @SerializedName("Keywords")
    val keywords: List<Keyword>,
    @SerializedName("Tags")
    val tags: List<Tag>,
    @SerializedName("Images")
    val images: List<Image>,
    @SerializedName("Authentication")
    val authentication: Authentication,
    @SerializedName("NextAuthentication")
    val nextAuthentication: NextAuthentication,
    @SerializedName("RatingWarnings")
    val ratingWarnings: List<Any>,
    @SerializedName("People")
    val people: List<Any>,
    @SerializedName("Funding")
    val funding: Any,
    @SerializedName("MusicLabels")
    val musicLabels: List<Any>,
    @SerializedName("BroadcastNetworks")
    val broadcastNetworks: List<BroadcastNetwork>,
    @SerializedName("AdRules")
    val adRules: AdRules,
    @SerializedName("RevShare")
    val revShares: List<RevShare>,
    @SerializedName("EndCreditOffset")
    val endCreditOffset: Long,
    @SerializedName("Breaks")
    val breaks: List<Break>
)
