/*
 * Callback that PlayStoreAppUpdater invokes only after its update-info query succeeds.
 */
package awl.application.playstoreappupdater

interface PlayStoreAppUpdaterCompletionHandler {
    /**
     * Receives newline-separated key=value lines for availability, version code, priority and
     * staleness days.
     */
    fun updateQueryCompleted(appInfo: String)
}
