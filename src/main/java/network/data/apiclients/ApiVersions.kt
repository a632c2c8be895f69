package network.data.apiclients

/**
 * This class can be used when ever apiVersion is required
 */
@Deprecated("Need to remove this as this was part of the legacy awl-network")
object ApiVersions {

    /**
     * Constants are grouped by service prefix; each holds one endpoint's version string.
     */
    const val UMGMT_PROFILE = "v1.1"
    const val UMGMT_LOGIN = "v2.1"
    const val UMGMT_EMAIL_VALIDATION = "v1.1"
    const val UMGMT_RESENT_EMAIL_VALIDATION = "v1.1"
    const val UMGMT_VERIFICATION_STATUS = "v1.1"

    const val RECO_WATCHLIST = "v1"
    const val RECO_BOOKMARK = "v1"

    const val PAPI_GET_COLLECTION = "v1"
}
