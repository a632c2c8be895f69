/*
 * Turns related-content results into watch-next suggestions. It picks a brand- and
 * language-specific path and asks the repository for items at the COMPLETE level in the device
 * time zone. It keeps only items offered in a package for the configured destination and maps each
 * one to metadata in the interface language. Unsupported brands and empty results both reject with
 * a WatchNextError, each with its own cause, while repository errors are rejected as they are.
 */
package ca.zenvazo.jasper.api.papi.usecase.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.papi.models.JasperPapiContentItem
import ca.zenvazo.jasper.api.papi.repositories.PapiLevel
import ca.zenvazo.jasper.api.papi.repositories.PapiRepository
import ca.zenvazo.jasper.api.papi.usecase.WatchNextUseCase
import ca.zenvazo.jasper.player.models.JasperEndContentItem
import ca.zenvazo.jasper.player.models.JasperWatchNextMetadata
import ca.zenvazo.jasper.utils.JasperTimeZone
import ca.zenvazo.jasper.viewmodels.player.watchnext.WatchNextError
import ca.zenvazo.jasper.viewmodels.player.watchnext.WatchNextErrorCause
import com.mirego.trikot.streams.reactive.promise.Promise

class WatchNextUseCaseImpl(
    private val destination: String?,
    private val papiRepository: PapiRepository,
    private val brand: JasperBrand
) : WatchNextUseCase {

    companion object {
        private const val CRAVE_PATH_EN = "/CRAVE/RELATED/EN/MORELIKETHIS"
        private const val CRAVE_PATH_FR = "/CRAVE/RELATED/FR/CONTENUSIMILAIRE"
    }

    override fun fetchRelatedContentItems(
        contentId: String,
        uiLanguage: JasperLanguage
    ): Promise<JasperEndContentItem.JasperWatchNextContentItem> {
        // Only CRAVE has paths, so any other brand rejects at once with BRAND_NOT_SUPPORTED and no
        // request is made.
        val path = brand.getPath(uiLanguage) ?: return Promise.reject(WatchNextError(WatchNextErrorCause.BRAND_NOT_SUPPORTED))

        val timezone = JasperTimeZone().timezone
        return papiRepository.getRelatedContentItems(contentId, path, PapiLevel.COMPLETE, timezone)
            .onSuccessReturn { result ->
                val items = result.recommendations
                    .filter { filterSubscriptions(it, destination ?: "") }
                    .map { JasperWatchNextMetadata(it, uiLanguage, destination ?: "") }
                // Filtering can remove every recommendation. For example, three items with no
                // matching package reject with EMPTY_LIST instead of resolving an empty list.
                if (items.isEmpty()) {
                    Promise.reject(WatchNextError(WatchNextErrorCause.EMPTY_LIST))
                } else {
                    Promise.resolve(
                        JasperEndContentItem.JasperWatchNextContentItem(items)
                    )
                }
            }.onErrorReturn { error ->
                Promise.reject(error)
            }
    }

    /**
     * The inner when is an expression with no else, so it must cover every JasperLanguage value. A
     * new language would need a path here before this compiles.
     */
    private fun JasperBrand.getPath(language: JasperLanguage): String? {
        return when (this) {
            JasperBrand.CRAVE -> when (language) {
                JasperLanguage.EN -> CRAVE_PATH_EN
                JasperLanguage.FR -> CRAVE_PATH_FR
            }
            else -> null
        }
    }

    /**
     * An item passes only if at least one package's destination code equals the destination,
     * ignoring case. Missing content or packages count as no match.
     */
    private fun filterSubscriptions(contentItem: JasperPapiContentItem, destination: String?): Boolean {
        return contentItem.content?.packages?.any {
            it.destinationCode.equals(destination, ignoreCase = true)
        } ?: false
    }
}
