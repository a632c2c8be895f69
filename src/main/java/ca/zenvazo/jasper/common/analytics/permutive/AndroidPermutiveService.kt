package ca.zenvazo.jasper.common.analytics.permutive

import ca.zenvazo.jasper.analytics.permutive.JasperPermutiveService
import ca.zenvazo.jasper.common.JasperConfigurator
import java.security.MessageDigest

/**
 * Reads the audience SDK instance the host hands to [JasperConfigurator]: its current segments as cohorts and the
 * SHA-256 (hex) of its user id. Without an instance there are no cohorts and the id is empty.
 */
class AndroidPermutiveService : JasperPermutiveService {
    override fun getCurrentCohorts(): List<String> =
        JasperConfigurator.permutiveInstance?.getCurrentSegments()?.map { it.toString() } ?: emptyList()

    override fun getCurrentUserIdHash(): String {
        val userId = JasperConfigurator.permutiveInstance?.currentUserId() ?: return ""
        return MessageDigest.getInstance("SHA-256").digest(userId.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
