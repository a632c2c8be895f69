/*
 * Separates app screens from video content, each with a lowercase text value.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

enum class ScreenContentType(val value: String) {
    APP_SCREEN("app screen"),
    VIDEO("video"),
}
