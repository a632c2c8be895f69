/*
 * Stacks the device and font-scale preview sets into one annotation.
 */
package evdanix.awe.utils.composable

@DevicesCombinations
@FontScalePreviews
annotation class AllPreviewCombinations
