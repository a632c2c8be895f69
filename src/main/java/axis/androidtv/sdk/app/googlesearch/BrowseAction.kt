/*
 * App link action tagged "browse" that carries the page path to open.
 */
package axis.androidtv.sdk.app.googlesearch

class BrowseAction(val pagePath: String) : AppLinkAction {
    override val action: String
        get() = "browse"
}
