/*
 * Builds the live channel switcher list: when the brand configuration enables the switcher, gives
 * it a collection id and the playback is live, the collection's playback contexts are polled every
 * five minutes in the current UI language. Each one becomes content metadata, and items with a
 * channel also take in a live schedule that keeps refreshing. Each switchMap stage replaces its
 * inner stream when a new live flag, language or poll tick arrives. Every disabled or non-live
 * path emits a single data state holding an empty list.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.toContentItem
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.usecase.LiveRelatedContentUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase
import ca.zenvazo.jasper.utils.mapToDataState
import ca.zenvazo.jasper.utils.switchMapNewItemsDataState

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.mapData
import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorReturn
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.RepeatablePublisher

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

public class LiveRelatedContentUseCaseImpl(
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    private val relatedContentDataAdapter: RelatedContentDataAdapter,
    private val uiLanguage: Publisher<JasperLanguage>,
    private val scheduleUseCase: ScheduleUseCase,
    private val timerFactory: TimerFactory = FoundationConfiguration.timerFactory
) : LiveRelatedContentUseCase {
    override fun fetchLiveRelatedPlaybackContexts(
        isLive: Publisher<Boolean>
    ): Publisher<DataState<List<JasperContentMetadata>, Throwable>> {
        // This is null when the brand configuration, its switcher or the switcher's collection id
        // is null, and the check below then takes the empty branch.
        val collectionId = brandPlayerConfiguration?.liveChannelSwitcher?.let { liveChannelSwitcher ->
            liveChannelSwitcher.collectionId
        }

        return if (brandPlayerConfiguration?.liveChannelSwitcher.isEnabled && collectionId != null) {
            // distinctUntilChanged stops repeated equal flags from restarting the poll, and
            // switchMap drops the running poll as soon as the flag changes.
            isLive.distinctUntilChanged().switchMap { isLive ->
                if (isLive) {
                    // Each language emission starts a new timer and fetch, so the list is rebuilt
                    // in the new language instead of waiting up to five minutes.
                    uiLanguage.switchMap { uiLanguage ->
                        // Refresh the collection contents every 5 minutes
                        RepeatablePublisher(5.toDuration(DurationUnit.MINUTES), timerFactory)
                            .switchMap {
                                getCollectionContents(collectionId, uiLanguage, playerConfiguration.destinationCode)
                            }
                            .switchMapNewItemsDataState { collectionContents ->
                                playbackContextWithLiveSchedules(
                                    collectionContents,
                                    uiLanguage
                                )
                            }
                            .mapData { items -> items.filterNotNull() }
                            .distinctUntilChanged()
                    }.onErrorReturn {
                        // The catch covers the whole language branch, so a failure becomes an
                        // error state with an empty list rather than a raw error signal for
                        // subscribers.
                        JasperLogger.instance.d(TAG, "Unable to fetch live related content items")
                        DataState.error(it, emptyList())
                    }
                } else {
                    // A false flag emits an empty list, and through switchMap it also cancels any
                    // poll still running.
                    just(DataState.data(emptyList()))
                }
            }
        } else {
            just(DataState.data(emptyList()))
        }
    }

    /**
     * Items without a channel are emitted once as plain metadata. Items with a channel follow the
     * continuous schedule stream and are re-emitted whenever a schedule arrives.
     */
    private fun playbackContextWithLiveSchedules(
        playbackContext: JasperPlaybackContext,
        uiLanguage: JasperLanguage
    ): Publisher<JasperContentMetadata?> {
        // A missing content package gives an empty package id and a duration of 0, and the content
        // language is the UI language code.
        val metadata = JasperContentMetadata(
            contentItem = playbackContext.toContentItem(),
            contentPackageId = playbackContext.contentPackage?.id ?: "",
            durationInSeconds = playbackContext.contentPackage?.durationInSeconds ?: 0F,
            contentLanguage = uiLanguage.code
        )

        val channel = metadata.channel
            ?: return just(metadata)

        // The live schedule settings fall back to DEFAULT when the brand configuration or its
        // liveSchedule is null.
        return scheduleUseCase.fetchLiveScheduleContinuously(
            brandChannel = channel,
            destinationCode = playerConfiguration.destinationCode,
            channelCode = metadata.channelCode,
            contentId = playbackContext.id,
            liveScheduleConfiguration = brandPlayerConfiguration?.liveSchedule ?: JasperBrandPlayerLiveScheduleConfiguration.DEFAULT
        ).map { schedule ->
            if (schedule.value != null) {
                metadata.withSchedule(schedule.value)
            } else {
                metadata
            }
        }
    }

    private fun getCollectionContents(
        collectionId: String,
        uiLanguage: JasperLanguage,
        destinationCode: String
    ): Publisher<DataState<List<JasperPlaybackContext>, Throwable>> {
        // mapToDataState turns the adapter output into the DataState stream that the per-item
        // mapping in fetchLiveRelatedPlaybackContexts consumes.
        return relatedContentDataAdapter
            .getCollectionContents(RelatedContentDataAdapter.GetCollectionContentsRequest(collectionId, uiLanguage, destinationCode))
            .mapToDataState()
    }

    companion object {
        private const val TAG = "LiveRelatedContentUseCaseImpl"
    }
}
