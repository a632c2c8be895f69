/*
 * Declares one call that gives a content's thumbnail image URL as a Promise of JasperOptional.
 */
package ca.zenvazo.jasper.api.capi.usecase

import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.reactive.promise.Promise

interface ContentImageUseCase : CapiUseCase {
    fun getThumbnailImageUrl(contentId: String, destination: String, encryptedLocation: String?): Promise<JasperOptional<String>>
}
