package evdanix.awe.core.ui.common.presentation.components.rotator

/**
 * Columns of a rotator's grid by device and orientation; the same class as the awl widgets'.
 */
typealias GridColumnConfig = evdanix.awl.ui.widget.rotator.GridColumnConfig
