/*
 * Meta-annotation that bundles DevicesCombinations and FontScalePreviews, so one marker applies
 * both.
 */
package evdanix.awl.ui.core.utils

@DevicesCombinations
@FontScalePreviews
annotation class AllPreviewCombinations
