package axis.androidtv.sdk.app.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType

/**
 * Small helpers the screens share: titles, error texts, deep links and view lookups.
 */

/** An episode's own name, else its title; nothing for an item that is not an episode. */
fun getEpisodeTitle(item: ItemSummary?): String? =
    item?.takeIf { it.type == ItemSummary.TypeEnum.EPISODE }
        ?.let { it.episodeName?.takeIf { name -> name.isNotBlank() } ?: it.title }

@JvmName("getEpisodeTitleOf")
fun ItemSummary?.getEpisodeTitle(): String? = getEpisodeTitle(this)

/** The service's message for an API error, else the error's own message. */
fun getErrorMessage(throwable: Throwable?): String =
    (throwable as? AxisApiException)?.errorMessage ?: throwable?.message.orEmpty()

/** The screen type of the top-level page the activity shows (a page of the main screen or else). */
fun getRootScreenType(activity: Activity?): ScreenType =
    (activity as? MainActivity)?.rootScreenPath?.let { ScreenType.getByPath(it) } ?: ScreenType.UNKNOWN

/** Of the view's ancestors (or the view itself), the one whose parent is [parent]. */
fun View.getMyParentWhichIsChildOf(parent: ViewGroup): View? {
    var view: View? = this
    while (view != null) {
        val viewParent = view.parent
        if (viewParent === parent) return view
        view = viewParent as? View
    }
    return null
}

/** The app's own link that starts playback of the item. */
fun getPlaybackDeeplinkUri(context: Context, itemId: String): Uri =
    Uri.parse(context.getString(R.string.deeplink, context.getString(R.string.schema),
        context.getString(R.string.host), itemId))

@JvmName("getPlaybackDeeplinkUriFor")
fun Context.getPlaybackDeeplinkUri(itemId: String): Uri = getPlaybackDeeplinkUri(this, itemId)

/** The strings of [resIds] put into [format], in order. */
fun View.getString(format: String, @StringRes vararg resIds: Int): String =
    String.format(format, *resIds.map { context.getString(it) }.toTypedArray())

fun View.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    context.getString(resId, *formatArgs)

/** The URI with one query parameter set to a new value (added when absent), the others kept. */
fun Uri.replaceUriParameter(key: String, newValue: String): Uri {
    val builder = buildUpon().clearQuery()
    queryParameterNames.filter { it != key }.forEach { name ->
        getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
    }
    return builder.appendQueryParameter(key, newValue).build()
}
