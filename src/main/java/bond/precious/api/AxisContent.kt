/*
 * Defines an immutable value holder for one content item's metadata: identifiers, season and
 * episode numbering, broadcast, rating, playback-language, auth-constraint, ad-unit and badge
 * fields. As a data class it gets value-based equality and copy.
 */
package bond.precious.api

import bond.raace.model.AdUnit
import bond.raace.model.Alias
import bond.raace.model.MobileAxisContent

/**
 * Only thumbNailUrl, genres and resourceCodes lack defaults, so every construction must pass them,
 * though null is accepted. parentAxisId, seasonNumber and episodeNumber are nullable yet default
 * to 0, so an omitted value reads as 0 and null appears only when passed explicitly.
 */
data class AxisContent(

    val axisId: Int = 0,
    val thumbNailUrl: String?,
    val parentAxisId: Int? = 0,
    val title: String? = null,
    val summary: String? = null,
    val description: String? = null,
    val contentType: String? = null,
    val seasonNumber: Int? = 0,
    val episodeNumber: Int? = 0,
    val agvotCode: String? = null,
    val qfrCode: String? = null,
    val broadcastDate: String? = null,
    val broadcastTime: String? = null,
    val genres: List<String>?,
    val keywords: List<String>? = null,
    val tags: List<String>? = null,
    val broadcastNetworks: List<String>? = null,
    val ratingCodes: List<String>? = null,
    val duration: String? = null,
    val durationSecs: Int = 0,
    val axisMediaTitle: String? = null,
    val axisMediaAlias: Alias? = null,
    val axisMediaFirstAirYear: String? = null,
    val originalSpokenLanguage: String? = null,
    val availablePlaybackLanguages: List<String>? = null,
    val resourceCodes: List<String>?,
    val userAvailablePlaybackOptions: List<MobileAxisContent.AvailablePlaybackOption>? = null,
    val authConstraints: List<MobileAxisContent.AuthConstraint>? = null,
    val adUnit: AdUnit? = null,
    val axisMediaAxisID: Int = 0,
    val badgeLabel: String? = null,
    val badgeTitle: String? =null,
    val hideMediaTitle: Boolean? = null,
    val languageMeta: List<MobileAxisContent.LanguageMeta>? = null,
    val previewMode: Boolean = false
)
