/*
 * Overlays one trick-play configuration onto another field by field, so non-null values from the
 * argument win.
 */
@file:JvmName("JasperBrandPlayerTrickPlayConfigurationKt")

package ca.zenvazo.jasper.api.config.models

fun JasperBrandPlayerTrickPlayConfiguration?.mergeWith(other: JasperBrandPlayerTrickPlayConfiguration): JasperBrandPlayerTrickPlayConfiguration {
    // A null receiver returns other as is; otherwise other enabled=null keeps receiver's true.
    return this?.let {
        it.copy(
            enabled = other.enabled ?: it.enabled,
            preloadThumbnailStrategy = other.preloadThumbnailStrategy ?: it.preloadThumbnailStrategy,
            preloadThumbnailLimit = other.preloadThumbnailLimit ?: it.preloadThumbnailLimit,
        )
    } ?: other
}
