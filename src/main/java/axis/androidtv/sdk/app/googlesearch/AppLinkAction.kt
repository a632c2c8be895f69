/*
 * Common shape for app link actions, each exposing a fixed action string.
 */
package axis.androidtv.sdk.app.googlesearch

interface AppLinkAction {
    val action: String
}
