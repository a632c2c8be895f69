/*
 * Loads a full content package in two steps. First the package list for the playback language is
 * reduced to the id of its first entry. That id then drives a second repository call that includes
 * every package field. Both steps travel as DataState publishers, so a missing package arrives as
 * an error state rather than a thrown exception.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.api.capi.models.CapiContentPackage as JasperCapiContentPackage
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.repositories.CapiRepository
import ca.zenvazo.jasper.api.capi.usecase.ContentPackageUseCase
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.mapToDataState
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.switchMapDataState
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

class ContentPackageUseCaseImpl(
    private val capiRepository: CapiRepository
) : ContentPackageUseCase {

    private fun fetchContentPackageId(
        contentId: String,
        destination: String,
        playbackLanguage: JasperLanguage
    ): Publisher<DataState<String, Throwable>> {
        return capiRepository.getContentPackageForLanguage(contentId, destination, playbackLanguage)
            .map {
                // Only the first item is used, and an empty list logs and yields an error state
                // carrying ContentPackageNotFoundError.
                it.items.firstOrNull()?.let { contentPackage ->
                    DataState.data(contentPackage.id)
                } ?: run {
                    JasperLogger.instance.e(
                        TAG,
                        "Can't find ContentPackages for contentId $contentId"
                    )
                    DataState.error(ContentPackageNotFoundError(contentId))
                }
            }
    }

    override fun fetchContentPackageById(
        contentId: String,
        destination: String,
        playbackLanguage: JasperLanguage,
        encryptedLocation: String?
    ): Publisher<DataState<JasperCapiContentPackage, Throwable>> {
        // switchMapDataState starts the second call only when the first step yields data, and
        // passes its error states straight through.
        return fetchContentPackageId(contentId, destination, playbackLanguage).switchMapDataState { contentPackageId ->
            capiRepository.getContentPackagesById(
                contentId,
                contentPackageId,
                destination,
                encryptedLocation,
                buildInclude(*JasperCapiContentPackage.Fields.values())
            ).mapToDataState()
        }
    }

    companion object {
        private const val TAG = "ContentPackageUseCase"
    }
}
