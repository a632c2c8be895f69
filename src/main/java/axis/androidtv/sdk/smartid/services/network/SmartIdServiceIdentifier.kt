package axis.androidtv.sdk.smartid.services.network

/**
 * An enumerator for known API services.
 */
enum class SmartIdServiceIdentifier {
    /**
     * The only service here, used by SmartIdService to create its API.
     */
    SMART_ID
}
