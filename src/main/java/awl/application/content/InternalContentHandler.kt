/*
 * Routes an InternalContentApps item by its type string to a collection screen, a show page, a
 * screen loaded through ScreenController, or playback checks in ContentValidateAndNavigate.
 * Navigation puts extras on the object returned by fragmentNavigation.next() and then calls
 * navigateTo with REPLACE, so extras must be set before navigateTo. The collection branch is
 * asynchronous: it asks Precious for the collection's media type and navigates from the callback
 * on both success and error. A null item, a null type, or a type matching none of the four strings
 * does nothing.
 */
package awl.application.content

import android.app.Activity
import android.view.View
import awl.application.AbstractWindowActivity
import awl.application.app.navigation.FragmentNavigation
import awl.application.app.navigation.FragmentOperation
import awl.application.collections.CollectionFragment
import awl.application.screen.ScreenController
import awl.application.util.CollectionBundleExtra
import bond.precious.Precious
import bond.precious.callback.collections.CollectionTypeCallback
import bond.raace.model.InternalContentApps
import bond.raace.model.MobileSimpleAxisCollection
import bond.raace.model.MobileSimpleAxisSeason
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment

// Handles the processing of internal content apps
class InternalContentHandler {
    companion object {
        /**
         * Works only by side effect: view is used only for its context in the playback branch, and
         * activity only to build the ScreenController.
         */
        fun handleContent(
            precious: Precious,
            internalContentApps: InternalContentApps?,
            fragmentNavigation: FragmentNavigation,
            activity: AbstractWindowActivity,
            view: View
        ) {
            // After this return, internalContentApps is smart-cast to non-null, so the branches
            // below read its fields without a safe call.
            val contentType = internalContentApps?.type ?: return
            // In the collection branch, a null alias means no request is sent and nothing happens.
            when(contentType) {
                "mobile-simple-axis-collection" ->
                    internalContentApps.alias?.let { inputAlias ->
                        precious.getAxisCollectionType(inputAlias.namespace, inputAlias.alias, object: CollectionTypeCallback {
                            override fun onRequestSuccess(response: String) { parseWithMediaType(response) }
                            // On error, navigation still happens, with the default COLLECTION
                            // media type.
                            override fun onRequestError(code: Int, message: String, throwable: Throwable) { parseWithMediaType(null) }
                            private fun parseWithMediaType(mediaType: String?) {
                                val title = internalContentApps.title
                                // A null mediaType skips parsing, and any string that is not
                                // exactly a constant name falls back in the catch, so
                                // parsedMediaType is never null.
                                val parsedMediaType = mediaType?.let {
                                    try {
                                        enumValueOf<MobileSimpleAxisCollection.MediaType>(mediaType)
                                    } catch (e: IllegalArgumentException) {
                                        // If the string does not match any enum value, return the default
                                        MobileSimpleAxisCollection.MediaType.COLLECTION
                                    }
                                } ?: MobileSimpleAxisCollection.MediaType.COLLECTION
                                // The title is passed as is, even when null.
                                val collectionBundleExtra = CollectionBundleExtra(inputAlias.namespace, inputAlias.alias, title, parsedMediaType)
                                // The extra must be on the pending navigation before navigateTo
                                // below moves to CollectionFragment.
                                fragmentNavigation.next()
                                        .putExtra("EXTRA_COLLECTION", collectionBundleExtra)
                                fragmentNavigation.navigateTo(CollectionFragment::class.java, FragmentOperation.REPLACE, true)
                            }
                        })

                    }

                "mobile-simple-axis-media" -> {
                    // Unlike the collection branch, this one navigates at once with no request,
                    // and null alias or seasons values are still put as extras.
                    val seasons: Array<MobileSimpleAxisSeason>? = internalContentApps.seasons
                    fragmentNavigation.next()
                        .putExtra("EXTRA_ALIAS", internalContentApps.alias?.alias)
                    fragmentNavigation.next().putExtra("EXTRA_SEASON_ALIAS", seasons)
                    fragmentNavigation.navigateTo(ShowPageFragment::class.java, FragmentOperation.REPLACE, true)
                }

                "mobile-simple-screen" -> {
                    // A missing screenType ends the whole call before a ScreenController is built.
                    val screenType = internalContentApps.screenType ?: return
                    val screenController = ScreenController(precious, activity)

                    // loadScreen runs only when screenContentType, alias, the inner alias string
                    // and title are all non-null; otherwise the branch ends silently.
                    internalContentApps.screenContentType?.let { screenContentType ->
                        internalContentApps.alias?.let { screenAlias ->
                            screenAlias.alias?.let {
                                internalContentApps.title?.let { title ->
                                    screenController.loadScreen(
                                        screenType,
                                        screenContentType,
                                        it,
                                        title
                                    )
                                }
                            }
                        }
                    }

                }

                "mobile-axis-content" ->
                    view.context?.let{ test ->
                        if(test is Activity) {
                            // Runs only when the view's context is itself an Activity; any other
                            // context makes the branch do nothing. resourceCodes is spread into a
                            // new Array<String?> to fit the parameter type, and null stays null.
                            ContentValidateAndNavigate(test).checkAndPlayContent(internalContentApps.axisId,
                                internalContentApps.userAvailablePlaybackOptions,
                                internalContentApps.authConstraints,
                                internalContentApps.resourceCodes?.let { arrayOf<String?>(*it) },
                                internalContentApps.agvotCode,
                                internalContentApps.originalSpokenLanguage,
                                internalContentApps.screenContentType)
                        }
                    }

            }
        }
    }
}
