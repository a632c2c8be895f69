package ca.zenvazo.jasper.common.analytics.welredor

import ca.zenvazo.jasper.analytics.welredor.JasperWelredorService
import ca.zenvazo.jasper.common.JasperConfigurator
import java.security.MessageDigest

/**
 * Reads the audience SDK instance the host hands to [JasperConfigurator]: its current segments as cohorts and the
 * SHA-256 (hex) of its user id. Without an instance there are no cohorts and the id is empty.
 */
class AndroidWelredorService : JasperWelredorService {
    override fun getCurrentCohorts(): List<String> =
        JasperConfigurator.welredorInstance?.getCurrentSegments()?.map { it.toString() } ?: emptyList()

    override fun getCurrentUserIdHash(): String {
        val userId = JasperConfigurator.welredorInstance?.currentUserId() ?: return ""
        return MessageDigest.getInstance("SHA-256").digest(userId.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
