/*
 * Requests a screen's contents by alias and, when the first row arrives, opens a
 * CollectionFragment that shows that row as a grid. navigateToCollectionFragment starts the
 * request with this object as its callback and stores the pending request in the top-level future.
 * The single-row callback then picks a media type from the first item's content type and puts the
 * collection extra and the grid flag through next(). After that it replaces the current fragment.
 * Request errors and the other screen callbacks do nothing.
 */
package awl.application.screen

import awl.application.AwlApplication
import awl.application.app.base.WindowComponent
import awl.application.app.navigation.FragmentOperation
import awl.application.collections.CollectionFragment
import awl.application.util.CollectionBundleExtra
import awl.application.util.getApplicationContext

import bond.precious.Precious
import bond.precious.callback.screen.ScreenContentCallback
import bond.precious.model.SimpleScreenContentRow
import bond.raace.model.MobileLink
import bond.raace.model.MobileScreen
import bond.raace.model.MobileSimpleAxisCollection

class GridScreenModule(
    private var precious: Precious,
    private var windowComponent: WindowComponent,
    private var brandName: String = ""
) : ScreenContentCallback {

    /**
     * The returned Future overwrites whatever the shared future held before. The authorization
     * state and isPapiEnabled are read from the application at call time.
     */
    fun navigateToCollectionFragment(alias: String) {
        future = precious.getAppScreenContents(
            "contentid",
            alias,
            brandName,
            0,
            false,
            null,
            null,
            this,
            (windowComponent.getApplicationContext() as AwlApplication).authManager.isAuthorized,
            (windowComponent.getApplicationContext() as AwlApplication).isPapiEnabled
        );
    }

    /**
     * Wraps the single row in a list so the private overload handles it.
     */
    override fun onScreenRowContentLoaded(contentRow: SimpleScreenContentRow) {
        val content = listOf(contentRow)
        onScreenRowContentLoaded(content)
    }

    private fun onScreenRowContentLoaded(content: List<SimpleScreenContentRow>) {
            // Returns without navigating when there is no row, or when the first row has no
            // content items.
            val item = content.firstOrNull()?.content?.firstOrNull() ?: return
            // Matching ignores case, so "Mobile-Axis-Content" gives CONTENT. Any type other than
            // the two listed falls back to COLLECTION.
            val mediaType = when {
                 item.contentType.equals("mobile-axis-content", true) -> MobileSimpleAxisCollection.MediaType.CONTENT
                 item.contentType.equals("mobile-simple-axis-media", true) -> MobileSimpleAxisCollection.MediaType.MEDIA
                 else -> MobileSimpleAxisCollection.MediaType.COLLECTION
            }
                // The collection extra is built from the first row's alias namespace, alias and
                // title, plus the media type chosen above.
                windowComponent.fragmentNavigation
                    .next()
                    .putExtra(
                        "EXTRA_COLLECTION",
                        CollectionBundleExtra(
                            content.first().alias.namespace,
                            content.first().alias.alias,
                            content.first().title,
                            mediaType
                        )
                    )

                windowComponent.fragmentNavigation
                    .next()
                    .putExtra(
                        "EXTRA_IS_GRID",
                        true
                    )

                // Navigation runs after both extras are put, and it replaces the current fragment.
                windowComponent.fragmentNavigation.navigateTo(
                    CollectionFragment::class.java,
                    FragmentOperation.REPLACE,
                    true
                )
    }

    /**
     * Failed requests are ignored, so no navigation takes place.
     */
    override fun onRequestError(
        httpStatusCode: Int,
        httpMessage: String?,
        exception: Throwable?
    ) {
    }

    override fun onScreenPreload(screenContent: MutableList<SimpleScreenContentRow>, mobileScreen: MobileScreen<*>?) {
    }

    override fun onSecondaryNavTitle(renderAs: ScreenContentCallback.RenderAs?, title: String?) {
    }

    override fun onSecondaryNavLinks(links: MutableList<MobileLink>?) {
    }

    override fun onRequestSuccess(screenContent: MutableList<SimpleScreenContentRow>?) {
    }

}
