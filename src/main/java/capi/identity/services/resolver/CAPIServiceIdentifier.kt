package capi.identity.services.resolver

/**
 * Keys of the CAPI endpoints that CAPIServiceResolver maps to their service interfaces.
 */
enum class CAPIServiceIdentifier {
    CONTENT, LIVE
}
