/*
 * Holds one auth requirement and its optional package name for an episode.
 */
package evdanix.awe.core.ui.common.presentation.models

data class EpisodeAuthConstraint(
    val authRequired: Boolean,
    val packageName: String?,
)
