/*
 * Creates each playback use case. Some creators take other use cases as inputs. The content use
 * case has to be created first for up next, related content and metadata, and the schedule use
 * case has to exist before live related content and preview.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase

import org.reactivestreams.Publisher

interface UseCaseFactory {
    /**
     * The UI language arrives as a stream, so the content use case can follow language changes.
     */
    fun createContentUseCase(uiLanguage: Publisher<JasperLanguage>): JasperPlaybackContextUseCase
    fun createUpNextUseCase(
        contentUseCase: JasperPlaybackContextUseCase,
        authenticationUseCase: JasperAuthenticationUseCase
    ): UpNextUseCase
    fun createHeartbeatUseCase(authenticationUseCase: JasperAuthenticationUseCase): HeartbeatUseCase
    fun createRelatedContentUseCase(contentUseCase: JasperPlaybackContextUseCase): RelatedContentUseCase
    fun createMetadataUseCase(contentUseCase: JasperPlaybackContextUseCase): MetadataUseCase
    fun createBlackoutUseCase(): BlackoutUseCase
    fun createScheduleUseCase(): ScheduleUseCase
    fun createTrickPlayUseCase(): TrickPlayUseCase
    fun createSeriesUseCase(): JasperSeriesUseCase
    fun createLiveRelatedContentUseCase(scheduleUseCase: ScheduleUseCase): LiveRelatedContentUseCase
    fun createPreviewPlayerUseCase(scheduleUseCase: ScheduleUseCase): PreviewPlayerUseCase
}
