/*
 * Names the reco services the rest client can create, and bookmark is the only one.
 */
package axis.androidtv.sdk.reco.services.network

enum class RecoServiceIdentifier {
    BOOKMARK
}
