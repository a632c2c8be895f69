package evdanix.awe.utils.composable

/** Preview annotation for TV device combinations. */
@Retention(AnnotationRetention.RUNTIME)
annotation class TvDevicesCombinations
