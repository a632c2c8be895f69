/*
 * Describes one schedule entry, read or written with kotlinx.serialization, and keeps the start
 * and end times as unparsed strings.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.Serializable

/**
 * Only name, title, startTime and endTime are required; any optional key left out on decoding
 * becomes null.
 */
@Serializable
public data class RteSchedule(
  val name: String,
  val title: String,
  val episodeNumber: String? = null,
  val seasonNumber: Int? = null,
  val description: String? = null,
  val longDescription: String? = null,
  val startTime: String,
  val endTime: String,
  val images: List<RteImage>? = null,
  val ratings: List<RteRatingWarning>? = null,
  val genres: List<String>? = null,
)
