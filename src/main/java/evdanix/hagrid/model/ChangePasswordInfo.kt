/*
 * Immutable value holder for one nullable string, compared by content through data-class equality.
 */
package evdanix.hagrid.model

data class ChangePasswordInfo(
    val changePasswordInfo: String?
)
