package ca.zenvazo.jasper.common.ui

/**
 * When implemented, provides a handler for `AccessibilityService` up/down/left/right
 * actions.
 */
interface JasperTvAccessibilityDirectionHandler {
    /**
     * The direction arrives as a raw Int code, not an enum.
     */
    fun handleAccessibilityCustomDirection(direction: Int): Boolean
}
