/*
 * Badge text pair where label defaults to null, while title must always be passed even though it
 * may be null.
 */
package evdanix.awe.core.ui.common.presentation.models

data class MediaBadgeUI(
    val label: String? = null,
    val title: String?,
)
