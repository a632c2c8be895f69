package ca.zenvazo.jasper.accessibility

import org.reactivestreams.Publisher

/**
 * A service that is responsible for knowing if an accessibility service is running
 */
interface JasperAccessibilityService {
    /**
     * Value that indicates if an accessibility service is enabled
     */
    val isAccessibilityActive: Publisher<Boolean>

    /**
     * Shared default that always reports accessibility as inactive, for hosts with no
     * accessibility check.
     */
    companion object {
        val none = NoJasperAccessibilityService()
    }
}
