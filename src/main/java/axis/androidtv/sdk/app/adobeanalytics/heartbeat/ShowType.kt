/*
 * Pairs each show type with its string code; UNKNOWN carries "-1".
 */
package axis.androidtv.sdk.app.adobeanalytics.heartbeat

enum class ShowType(val value: String) {
    UNKNOWN("-1"),
    FULL_EPISODE("0"),
    PREVIEW_TRAILER("1"),
    CLIP("2"),
    OTHER("3")
}
