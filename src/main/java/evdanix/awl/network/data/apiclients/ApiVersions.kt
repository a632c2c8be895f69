/*
 * Collects the version strings for each remote endpoint group, one internal constant per endpoint,
 * so only this module can read them.
 */
package evdanix.awl.network.data.apiclients

object ApiVersions {
    internal const val PAPI_GET_COLLECTION = "v1"

    internal const val RAACE = "v2"

    internal const val RECO_BOOKMARK = "v1"
    internal const val RECO_WATCHLIST = "v1"

    /**
     * Each user-management endpoint has its own version, ranging from v1.1 to v2.2, instead of one
     * version shared by the whole group.
     */
    internal const val UMGMT_ACCOUNT = "v1.1"
    internal const val UMGMT_BDU = "v2.2"
    internal const val UMGMT_DOWNLOAD = "v1.1"
    internal const val UMGMT_DOWNLOAD_COMPLETE = "v2.1"
    internal const val UMGMT_LOGIN = "v2.1"
    internal const val UMGMT_MAGIC_LINK = "v2.1"
    internal const val UMGMT_PROFILE = "v1.1"
    internal const val UMGMT_REGISTER = "v1.1"
    internal const val UMGMT_REGISTRATION = "v1.2"
    internal const val UMGMT_RESTORE_PURCHASE = "v1.1"
    internal const val UMGMT_SHORT_CODE = "v1.1"
    internal const val UMGMT_SUBSCRIPTIION = "v2.1"
    internal const val UMGMT_SUB_STATE = "v1.1"
    internal const val UMGMT_VERIFY_PURCHASE = "v1.1"
}
