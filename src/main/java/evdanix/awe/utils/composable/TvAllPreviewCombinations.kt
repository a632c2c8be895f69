package evdanix.awe.utils.composable

/**
 * Combines [TvDevicesCombinations] with [FontScalePreviews].
 */
@FontScalePreviews
@TvDevicesCombinations
annotation class TvAllPreviewCombinations
