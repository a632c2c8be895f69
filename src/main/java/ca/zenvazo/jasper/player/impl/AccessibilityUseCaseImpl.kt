package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.accessibility.JasperAccessibilityService
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase

/**
 * Forwards the service's accessibility state, read once at construction.
 */
internal class AccessibilityUseCaseImpl(accessibilityService: JasperAccessibilityService) :
    JasperAccessibilityUseCase {
    override val isAccessibilityActive = accessibilityService.isAccessibilityActive
}
