/*
 * Returns a fixed message saying null or blank geofence JSON is skipped.
 */
package app.log

object GeofenceJsonEmptyLog : () -> String {

    override fun invoke(): String {
        return "Received null or blank geofence Json. Not parsing."
    }
}
