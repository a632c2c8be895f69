/*
 * Works out the media type for a collection and then opens CollectionFragment with it. A
 * successful request supplies the type's name. An error, a null name or an unmatched name all fall
 * back to COLLECTION, so navigation happens either way.
 */
package awl.application

import awl.application.app.navigation.FragmentOperation
import awl.application.collections.CollectionFragment
import awl.application.util.CollectionBundleExtra

import bond.precious.callback.collections.CollectionTypeCallback
import bond.raace.model.MobileSimpleAxisCollection

import java.util.Arrays

class NavigateToCollectionScreenCallback(
    private val namespace: String,
    private val alias: String,
    private val title: String,
    private val activity: MainActivity) : CollectionTypeCallback {

    override fun onRequestSuccess(response: String) {
        parseWithMediaType(response)
    }

    override fun onRequestError(code: Int, message: String, throwable: Throwable) {
        parseWithMediaType(null)
    }

    private fun parseWithMediaType(mediaType: String?) {
        // The name is compared with each MediaType constant ignoring case, so a lowercase response
        // still selects the constant with that name.
        val mType = if (mediaType != null) {
            Arrays.stream(MobileSimpleAxisCollection.MediaType.values())
                .filter { v -> v.name.equals(mediaType, ignoreCase = true) }
                .findAny()
                .orElse(MobileSimpleAxisCollection.MediaType.COLLECTION)
        } else
            MobileSimpleAxisCollection.MediaType.COLLECTION

        // Puts namespace, alias, title and the resolved type on next() first, and only then
        // navigates, replacing the current fragment.
        activity.fragmentNavigation.next().putExtra(
            "EXTRA_COLLECTION",
            CollectionBundleExtra(namespace, alias, title, mType))
        activity.fragmentNavigation.navigateTo(
            CollectionFragment::class.java, FragmentOperation.REPLACE, true)
    }

}
