/*
 * Wraps grid content and rotator content; both default to null, so either, both or neither may be
 * set.
 */
package evdanix.awl.repositories.models

data class Element(
    val gridContent: GridContent? = null,
    val rotatorContent: RotatorContent? = null
)
