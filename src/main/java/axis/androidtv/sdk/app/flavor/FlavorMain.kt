/*
 * Flavor whose update check never forces an app update.
 */
package axis.androidtv.sdk.app.flavor

object FlavorMain: FlavorMainContract {

    override fun isForceAppUpdateNeeded(minSupportedVersion: String?): Boolean {
        return false
    }
}
