/*
 * Satisfies the cast dependencies provider by handing out the none instance of each of its five
 * cast use cases, so every dependency exists but carries no behaviour.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider

internal class NoJasperWebCastUseCaseProvider : JasperWebCastDependenciesProvider {
    override val castRemoteUseCase = JasperCastRemoteUseCase.none
    override val currentContentUseCase = JasperWebCastCurrentContentUseCase.none
    override val upNextUseCase = JasperWebCastUpNextUseCase.none
    override val skipItemsUseCase = JasperWebCastSkipBreaksUseCase.none
    override val episodeSelectorUseCase = JasperWebCastEpisodeSelectorUseCase.none
}
