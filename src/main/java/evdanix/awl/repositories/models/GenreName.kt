package evdanix.awl.repositories.models

/**
 * Model used to hold a genre name.
 */

data class GenreName(val name: String?)
