package ca.zenvazo.jasper.common.ui

import android.view.accessibility.AccessibilityEvent

/**
 * Sends a view-focused accessibility event from the skip-breaks button's root view.
 */
internal fun JasperPlayerView.sendSkipBreaksAccessibilityEvent() = binding.skipBreaksButton.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
