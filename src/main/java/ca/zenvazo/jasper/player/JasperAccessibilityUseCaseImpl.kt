/*
 * Answers the accessibility question by forwarding the accessibility service's stream.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.accessibility.JasperAccessibilityService
import org.reactivestreams.Publisher

internal class JasperAccessibilityUseCaseImpl(
    accessibilityService: JasperAccessibilityService,
) : JasperAccessibilityUseCase {

    /**
     * Read once at construction, so every call returns this same publisher instead of asking the
     * service again.
     */
    private val isAccessibilityActive: Publisher<Boolean> = accessibilityService.isAccessibilityActive

    override fun isAccessibilityActive() = isAccessibilityActive

}
