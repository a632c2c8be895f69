/*
 * Lists shelf analytics events, each constant carrying its snake-case name in eventName.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

enum class ShelfEvent(val eventName: String) {
    SHELF_OPENED("shelf_opened"),
    SHELF_CONTENT_VIEWED("shelf_content_viewed")
}
