/*
 * Builds a new cast request use case from JasperBootstrap state on each invoke; the device id is
 * passed as a lambda, so it is read when used.
 */
package ca.zenvazo.jasper

import ca.zenvazo.jasper.cast.usecase.impl.JasperCastRequestUseCaseImpl

internal object CastRequestUseCaseFactory : () -> JasperCastRequestUseCaseImpl {

    override fun invoke(): JasperCastRequestUseCaseImpl =
        JasperCastRequestUseCaseImpl(
            playerVersion = JasperBootstrap.platformConfiguration.versionName,
            platformInformation = JasperBootstrap.platformInformation,
            getCurrentDeviceId = { JasperBootstrap.deviceId },
            permutiveUseCase = JasperBootstrap.permutiveUseCase,
        )
}
