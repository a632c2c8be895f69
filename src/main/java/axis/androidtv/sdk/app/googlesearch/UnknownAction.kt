/*
 * App link action tagged "unknown" that carries no data.
 */
package axis.androidtv.sdk.app.googlesearch

class UnknownAction : AppLinkAction {
    override val action: String
        get() = "unknown"
}
