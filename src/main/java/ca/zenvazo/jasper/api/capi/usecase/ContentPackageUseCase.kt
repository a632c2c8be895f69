/*
 * Declares a fetch of a content package by id, streamed as DataState values that carry either the
 * package or a Throwable; buildInclude is inherited.
 */
package ca.zenvazo.jasper.api.capi.usecase

import ca.zenvazo.jasper.api.capi.models.CapiContentPackage
import ca.zenvazo.jasper.api.capi.models.JasperLanguage

import com.mirego.trikot.datasources.DataState

import org.reactivestreams.Publisher

interface ContentPackageUseCase : CapiUseCase {
    fun fetchContentPackageById(
        contentId: String,
        destination: String,
        playbackLanguage: JasperLanguage,
        encryptedLocation: String?
    ): Publisher<DataState<CapiContentPackage, Throwable>>
}
