package axis.androidtv.sdk.app.mparticleanalytics.events

/**
 * The kind of shelf (row) a shelf event comes from.
 */
enum class ShelfType {
    LIST
}
