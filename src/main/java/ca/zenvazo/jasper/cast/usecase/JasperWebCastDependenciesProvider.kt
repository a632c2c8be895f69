/*
 * Groups the five use cases a web cast screen needs (remote control, current content, up next,
 * skip breaks and episode selector) behind one provider. A platform supplies them together or
 * takes the none provider.
 */
package ca.zenvazo.jasper.cast.usecase

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.cast.JasperWebCastCurrentContentUseCase
import ca.zenvazo.jasper.cast.JasperWebCastEpisodeSelectorUseCase
import ca.zenvazo.jasper.cast.JasperWebCastSkipBreaksUseCase
import ca.zenvazo.jasper.cast.JasperWebCastUpNextUseCase
import ca.zenvazo.jasper.cast.NoJasperWebCastUseCaseProvider

/**
 * The use cases of casting from the web player; other platforms get [none].
 */
interface JasperWebCastDependenciesProvider {
    val castRemoteUseCase: JasperCastRemoteUseCase
    val currentContentUseCase: JasperWebCastCurrentContentUseCase
    val upNextUseCase: JasperWebCastUpNextUseCase
    val skipItemsUseCase: JasperWebCastSkipBreaksUseCase
    val episodeSelectorUseCase: JasperWebCastEpisodeSelectorUseCase

    companion object {
        /**
         * Kept in the companion, so every caller gets this same single instance.
         */
        val none: JasperWebCastDependenciesProvider = NoJasperWebCastUseCaseProvider()
    }
}
