package ca.zenvazo.jasper.api.config

/**
 * A value that a picker (e.g. the configuration explorer) lists: [displayName] is shown, [key] identifies it.
 */
interface JasperPickerValue {
    fun displayName(): String

    fun key(): String
}
