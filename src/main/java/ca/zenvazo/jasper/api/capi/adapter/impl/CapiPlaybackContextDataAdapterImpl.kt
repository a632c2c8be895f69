/*
 * Builds playback contexts from content-API data, either for one content id or for a list of
 * content items. For a single id, it fetches three things in parallel: the content item, the
 * package list for the playback language and the authentication flag. Then it loads the first
 * package again by its id with full includes, and the mapper pairs it with the item. List requests
 * skip the package lookups. Each mapper instance is built with the authentication flag, so that
 * flag shapes every context produced here.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.PlaybackContextDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiPlaybackContextMapper
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.CapiContentPackage
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.toPromise
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class CapiPlaybackContextDataAdapterImpl(
    private val capiRepository: CapiRepository,
    private val isAuthenticated: Publisher<Boolean>,
) : PlaybackContextDataAdapter {

    /**
     * The package lookup runs inside the success callback, so it starts only after all three
     * parallel promises have succeeded. Its rejection, for example when no package exists, reaches
     * the caller as a failed promise.
     */
    override fun getPlaybackContextById(request: PlaybackContextDataAdapter.GetPlaybackContextByIdRequest): Promise<JasperPlaybackContext> {
        return Promise.all(
            getContentItemById(request),
            getContentPackagesForLanguage(request),
            isAuthenticated.toPromise(),
        ).onSuccessReturn { (contentItem, contentPackageList, isAuthenticated) ->
            Promise.from(getContentPackageById(request, contentPackageList))
                .onSuccessReturn { contentPackage ->
                    val ciCp = Pair(contentItem, contentPackage)
                    // A new mapper is built per call because the authentication state is a
                    // constructor argument, not per-item input.
                    val playbackContext =
                        CapiPlaybackContextMapper(isAuthenticated).mapNotNull(model = ciCp)
                    Promise.resolve(playbackContext)
                }
        }
    }

    private fun getContentItemById(request: PlaybackContextDataAdapter.GetPlaybackContextByIdRequest): Promise<CapiContentItem> {
        return capiRepository.getContentById(
            contentId = request.contentId,
            language = request.uiLanguage,
            destination = request.destination,
            encryptedLocation = request.encryptedLocation,
            include = CapiContentItem.Fields.entries.buildIncludeQueryParam()
        ).toPromise()
    }

    /**
     * This list is only used to find a package id; getContentPackageById then loads the full
     * package.
     */
    private fun getContentPackagesForLanguage(request: PlaybackContextDataAdapter.GetPlaybackContextByIdRequest): Promise<List<CapiContentPackage>> {
        return capiRepository.getContentPackageForLanguage(
            contentId = request.contentId,
            destination = request.destination,
            playbackLanguage = request.playbackLanguage
        ).toPromise()
    }

    private fun getContentPackageById(
        request: PlaybackContextDataAdapter.GetPlaybackContextByIdRequest,
        contentPackageList: List<CapiContentPackage>
    ): Promise<CapiContentPackage> {
        // Only the first package is used, so packages [p1, p2] load only p1. An empty list and a
        // first entry with a null id both take the rejection branch.
        return if (contentPackageList.firstOrNull()?.id != null) {
            capiRepository.getContentPackagesById(
                contentId = request.contentId,
                contentPackageId = contentPackageList.first().id,
                destination = request.destination,
                encryptedLocation = request.encryptedLocation,
                include = CapiContentPackage.Fields.entries.buildIncludeQueryParam()
            ).toPromise()
        } else {
            JasperLogger.getInstance().e(
                "CapiPlaybackContextDataAdapter",
                "Can't find ContentPackages for contentId ${request.contentId}"
            )
            // The promise is rejected instead of resolving to an empty value, so
            // getPlaybackContextById fails for this content id.
            Promise.reject(
                ContentPackageNotFoundError(
                    request.contentId
                )
            )
        }
    }

    /**
     * Unlike the single-id path, this returns a Publisher. Each item list is combined with the
     * authentication flag and mapped item by item.
     */
    override fun getContentList(request: PlaybackContextDataAdapter.GetContentListRequest): Publisher<List<JasperPlaybackContext>> {
        return capiRepository.getContentList(
            include = CapiContentItem.Fields.entries.buildIncludeQueryParam(),
            language = request.language,
            destination = request.destination,
            searchValue = request.searchValue,
            idList = request.idList,
            extraParams = request.extraParams,
            liveStreamOnly = request.liveStreamOnly
        ).safeCombine(isAuthenticated)
            .map { (contentItems, isAuthenticated) ->
                contentItems.map {
                    // Content list items carry no package; an empty-id placeholder is used
                    CapiPlaybackContextMapper(isAuthenticated).mapNotNull(Pair(it, CapiContentPackage("")))
                }
            }
    }
}
