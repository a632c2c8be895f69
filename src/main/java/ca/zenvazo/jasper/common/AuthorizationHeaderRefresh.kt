package ca.zenvazo.jasper.common

import ca.zenvazo.jasper.common.player.PlayerDataSource
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperOptional

/**
 * Updates the authorization header of the given data source with each refreshed token.
 *
 * @param dataSource the data source whose authorization header is updated.
 */
internal class AuthorizationHeaderRefresh(
    private val dataSource: PlayerDataSource
) : (JasperOptional<String>) -> Unit {

    override fun invoke(jasperToken: JasperOptional<String>) {
        JasperLogger.getInstance().d("Refresh", "Exo header refreshed")
        // The token's value is passed on without any emptiness check, so the data source decides
        // how an absent value is handled.
        dataSource.setAuthorizationHeader(jasperToken.value)
    }
}
