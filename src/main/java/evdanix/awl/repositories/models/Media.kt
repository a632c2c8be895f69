/*
 * Wraps a single nullable id string with data-class equality and copy.
 */
package evdanix.awl.repositories.models

data class Media(
    val id: String?
)
