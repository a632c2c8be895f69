/*
 * Decodes a string with the shared HttpConfiguration JSON instance. If any Throwable is thrown, it
 * logs the input string and the reason as an error and returns null instead of rethrowing.
 */
package ca.zenvazo.jasper.utils

import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.http.HttpConfiguration
import kotlinx.serialization.DeserializationStrategy

object JasperHttpConfigurationUtils {
  fun <T> decodeFromString(
    deserializer: DeserializationStrategy<out T>,
    string: String
  ): T? =
    try {
      HttpConfiguration.json.decodeFromString(deserializer, string)
    } catch (throwable: Throwable) {
      JasperLogger.instance.e(
        "JasperHttpConfigurationUtils",
        "Failed to deserialize string: \"$string\". Reason: \"${throwable.message}\""
      )
      null
    }
}
