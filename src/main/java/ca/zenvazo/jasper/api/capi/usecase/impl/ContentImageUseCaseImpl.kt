/*
 * Looks up a thumbnail URL for one content item. Each language emitted by the language publisher
 * starts a repository lookup that includes the images field. The first image that reports itself
 * as a thumbnail supplies the URL, and the stream is then wrapped as a promise of an optional
 * string.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.api.model.JasperImage as JasperCapiImage
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.repositories.CapiRepository
import ca.zenvazo.jasper.api.capi.usecase.ContentImageUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class ContentImageUseCaseImpl(
    private val capiRepository: CapiRepository,
    private val language: Publisher<JasperLanguage>
) : ContentImageUseCase {

    override fun getThumbnailImageUrl(
        contentId: String,
        destination: String,
        encryptedLocation: String?
    ): Promise<JasperOptional<String>> {
        val include = buildInclude(JasperContentItem.Fields.IMAGES)

        val promise = language.switchMap { language ->
            capiRepository.getContentById(
                contentId,
                language,
                destination,
                include = include
            )
        }.switchMap<JasperContentItem, JasperOptional<String>> {
            // The optional is empty when there are no images or none is a thumbnail, and the
            // chosen image's URL may itself be null.
            Promise.resolve(JasperOptional(getThumbnailImage(it.images)?.url))
        }

        // Errors anywhere in the chain resolve to an empty optional instead of rejecting the
        // returned promise.
        return Promise.from(promise).onErrorReturn {
            Promise.resolve(JasperOptional())
        }
    }

    private fun getThumbnailImage(images: List<JasperCapiImage>?) =
        images?.firstOrNull { it.isThumbnail() }
}
