package evdanix.awl.repositories.models

/**
 * Simple model used to represent a flag with an optional label and its type.
 */

data class Flags(
    val flagLabel: String?,
    val flagType: String
)
