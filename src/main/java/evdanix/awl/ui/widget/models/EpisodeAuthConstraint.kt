/*
 * Data class holding an authentication-required flag with an optional language code and package
 * name, compared by value.
 */
package evdanix.awl.ui.widget.models

data class EpisodeAuthConstraint (
    val authRequired: Boolean,
    val languageCode: String?,
    val packageName: String?)
