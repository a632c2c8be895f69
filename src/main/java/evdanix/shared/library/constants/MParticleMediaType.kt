package evdanix.shared.library.constants

/**
 * Media type of a viewed page, as sent in "section_level_1" (no caller names a type yet).
 */
enum class MParticleMediaType(val value: String)
