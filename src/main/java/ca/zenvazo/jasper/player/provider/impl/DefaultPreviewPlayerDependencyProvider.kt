/*
 * Builds one use-case factory from the player and brand configurations, then creates the schedule
 * and preview use cases from it at construction.
 */
package ca.zenvazo.jasper.player.provider.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.provider.PreviewPlayerDependencyProvider
import ca.zenvazo.jasper.usecase.PreviewPlayerUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase
import ca.zenvazo.jasper.usecase.UseCaseFactory
import ca.zenvazo.jasper.usecase.impl.UseCaseFactoryBuilderImpl

class DefaultPreviewPlayerDependencyProvider(playerConfiguration: JasperPlayerConfiguration, brandConfiguration: JasperBrandConfiguration) : PreviewPlayerDependencyProvider {
    private val useCaseFactory: UseCaseFactory = UseCaseFactoryBuilderImpl(
        playerConfiguration = playerConfiguration,
        jasperBrandConfiguration = brandConfiguration
    ).build()

    /**
     * Declared before previewPlayerUseCase because property initializers run top to bottom; moved
     * below it, it would still be uninitialized when passed to the factory.
     */
    val scheduleUseCase: ScheduleUseCase = useCaseFactory.createScheduleUseCase()

    override val previewPlayerUseCase: PreviewPlayerUseCase = useCaseFactory.createPreviewPlayerUseCase(scheduleUseCase)
}
