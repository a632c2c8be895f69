/*
 * Answers whether accessibility is active by reading the wrapped service's flag on each call.
 */
package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.accessibility.JasperAccessibilityService
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase

internal class AccessibilityUseCaseImpl(private val accessibilityService: JasperAccessibilityService) :
    JasperAccessibilityUseCase {
    override fun isAccessibilityActive() = accessibilityService.isAccessibilityActive
}
