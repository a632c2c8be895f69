package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.api.capi.usecase.JasperContentUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase as JasperScheduleUseCase
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase

import com.dralanor.trikot.streams.reactive.filterNotNull

/**
 * Builds every web cast use case on one shared remote use case, so they all read and drive the
 * same cast session.
 */
internal class JasperWebCastUseCaseProviderImpl(
    castService: JasperCastService,
    castRequestUseCase: JasperCastRequestUseCase,
    configurationUseCase: JasperCastConfigurationUseCase,
    authenticationUseCase: JasperAuthenticationUseCase,
    contentUseCase: JasperContentUseCase,
    scheduleUseCase: JasperScheduleUseCase,
    userSettingsUseCase: JasperUserSettingsUseCase
) : JasperWebCastDependenciesProvider {
    /**
     * Must stay first: the properties below read it while initializing, and Kotlin runs
     * initializers in declaration order.
     */
    override val castRemoteUseCase = JasperCastRemoteUseCaseImpl(
        castService,
        contentUseCase,
        scheduleUseCase,
        castRequestUseCase,
        configurationUseCase,
        authenticationUseCase,
        userSettingsUseCase
    )

    /**
     * Emits only items whose id is non-null, while castContentItem still passes every item.
     */
    override val currentContentUseCase = JasperWebCastCurrentContentUseCaseImpl(
        currentContentId = castRemoteUseCase.castReceiverContentItem.filterNotNull { it.id },
        castContentItem = castRemoteUseCase.castReceiverContentItem,
        isMuted = castRemoteUseCase.isMuted
    )

    /**
     * The play and stop actions are forwarded as method references to the shared remote use case.
     */
    override val upNextUseCase = JasperWebCastUpNextUseCaseImpl(
        upNextItem = castRemoteUseCase.upNextItem,
        onPlayNextContent = castRemoteUseCase::playNextContent,
        onStopNextContent = castRemoteUseCase::stopNextContent
    )

    override val skipItemsUseCase = JasperWebCastSkipBreaksUseCaseImpl(
        skipItem = castRemoteUseCase.skipItem,
        progressInMs = castRemoteUseCase.progressInMs,
        onSkipBreaks = castRemoteUseCase::skipBreak
    )

    override val episodeSelectorUseCase = JasperWebCastEpisodeSelectorUseCaseImpl(
        castRemoteUseCase.castReceiverContentItem,
        updateCastContent = castRemoteUseCase::castContent
    )
}
