package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.config.JasperPickerValue
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import java.util.Locale

/**
 * An enumeration with the various supported closed
 * captions renderers.
 */
enum class JasperClosedCaptionsRenderer(val renderer: String) : JasperPickerValue {
    ADAPTIVE("adaptive"),
    SIMPLE("simple");
    companion object {
        /**
         * Convenience method for returning the [JasperClosedCaptionsRenderer] matching [configValue].
         * Any closed caption configured value should be done through this method.
         *
         * The supplied config value will be compared against the [renderer]. Renderer value
         * comparison will be done case insensitive.
         *
         * @param configValue The value to be used for retrieving the [JasperClosedCaptionsRenderer].
         * @return the matching [JasperClosedCaptionsRenderer]. If no match is found, the [ADAPTIVE] closed captions renderer is returned by default.
         */
        fun fromConfigValue(configValue: String?): JasperClosedCaptionsRenderer {
            // A null configValue never matches, since every renderer is non-null. It falls through
            // to ADAPTIVE.
            val closedCaptionsRenderer = values().find { it.renderer.lowercase(Locale.ROOT) == configValue?.lowercase(Locale.ROOT) }

            return closedCaptionsRenderer ?: run {
                JasperLogger.getInstance().e(
                    tag = "JasperClosedCaptionsRenderer",
                    message = "Invalid value '$configValue'. Defaulting to ADAPTIVE. Accepted values are ${values().joinToString()}}"
                )

                ADAPTIVE
            }
        }
    }

    override fun displayName(): String {
        // Uses the default locale, unlike the Locale.ROOT comparison in fromConfigValue.
        return name.lowercase()
    }

    override fun key(): String {
        // Returns the constant name, e.g. "SIMPLE". fromConfigValue ignores case, so passing this
        // key back resolves to the same constant.
        return name
    }
}
