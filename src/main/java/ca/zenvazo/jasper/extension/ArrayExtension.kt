package ca.zenvazo.jasper.extension

/**
 * Matches by string equality, optionally ignoring case; a null value never matches.
 */
internal fun Array<String>.contains(value: String?, ignoreCase: Boolean = false): Boolean {
    return this.any { it.equals(value, ignoreCase = ignoreCase) }
}
