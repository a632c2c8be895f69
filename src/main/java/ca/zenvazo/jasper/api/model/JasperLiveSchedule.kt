/*
 * Adapts a channel affiliate schedule entry for the live schedule, mostly by copying its fields.
 * The brand player's live schedule configuration decides which label and description text are
 * exposed. Every property is computed once, when the object is built.
 */
package ca.zenvazo.jasper.api.model

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.config.models.JasperLiveScheduleLabelStrategies
import kotlinx.serialization.Serializable

@Serializable
data class JasperLiveSchedule(
	private val channelAffiliateSchedule: JasperChannelAffiliateSchedule,
	private val liveScheduleConfiguration: JasperBrandPlayerLiveScheduleConfiguration,
) {
	val title = channelAffiliateSchedule.title

	val name = channelAffiliateSchedule.name

	val images = channelAffiliateSchedule.images

	/**
	 * The configured titleLabel is mapped to a strategy first: TITLE gives the schedule's title
	 * and NAME its name. This when has no else branch, so any new strategy value needs a branch
	 * here.
	 */
	val configurableTitleOrName = when (
		JasperLiveScheduleLabelStrategies.Title.fromConfigValue(liveScheduleConfiguration.titleLabel)
	) {
		JasperLiveScheduleLabelStrategies.Title.TITLE -> channelAffiliateSchedule.title
		JasperLiveScheduleLabelStrategies.Title.NAME -> channelAffiliateSchedule.name
	}

	/**
	 * Uses the same mapping for descriptionLabel, choosing between the short and long description.
	 */
	val description = when (
		JasperLiveScheduleLabelStrategies.Description.fromConfigValue(liveScheduleConfiguration.descriptionLabel)
	) {
		JasperLiveScheduleLabelStrategies.Description.SHORT -> channelAffiliateSchedule.shortDescription
		JasperLiveScheduleLabelStrategies.Description.LONG -> channelAffiliateSchedule.longDescription
	}

	val startTime = channelAffiliateSchedule.startTime

	val endTime = channelAffiliateSchedule.endTime

	val episodeNumber = channelAffiliateSchedule.episodeNumber

	val seasonNumber = channelAffiliateSchedule.seasonNumber

	val ratings = channelAffiliateSchedule.ratings

	val genres = channelAffiliateSchedule.genres
}
