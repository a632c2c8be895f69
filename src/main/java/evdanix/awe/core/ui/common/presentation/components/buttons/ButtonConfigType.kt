/*
 * Two button configuration kinds: primary and secondary.
 */
package evdanix.awe.core.ui.common.presentation.components.buttons

enum class ButtonConfigType { PRIMARY, SECONDARY }
