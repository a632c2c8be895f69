/*
 * Exposes the Braze API key and endpoint as read-only strings.
 */
package axis.androidtv.sdk.app.brazeanalytics

interface BrazeConfiguration {
    val apiKey: String
    val endpoint: String
}
