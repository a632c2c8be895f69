/*
 * Builds the different reactions to a show page's tertiary action as anonymous
 * TertiaryActionEventReceiver objects: toggling the watchlist, opening an editorial link in a
 * browser, sharing a link and playing a trailer. Each factory captures its inputs, and the page
 * later calls onTertiaryActionClick with the current activity. The watchlist receiver reads the
 * shared ListState LiveData, calls the repository in a coroutine and posts the new state or an
 * error flag back to the same LiveData. The other receivers only start activities from the
 * activity they are given.
 */
package evdanix.awl.ui.component.showpage.ui.shared.tertiary

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.extensions.Ext
import evdanix.awl.player.PlayableContent
import evdanix.awl.player.startStreamingPlayback
import evdanix.awl.ui.component.showpage.data.model.MediaInfo
import evdanix.awl.ui.component.showpage.data.repository.IShowPageRepository
import evdanix.awl.ui.core.ListState
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun createMyListEventReceiver(
    model: IShowPageRepository,
    state: MutableLiveData<ListState>,
    coroutineScope: CoroutineScope,
    shouldShowDialog: MutableLiveData<Boolean>,
) = object : TertiaryActionEventReceiver {

    // Blocks a second toggle while a repository call is still running, so rapid taps cannot send
    // overlapping add or remove requests.
    private var doubleTapInterceptor: Boolean = false

    override fun onTertiaryActionClick(
        activity: AppCompatActivity,
        bottomSheetManager: BottomSheetManager,
    ) {
        if (!doubleTapInterceptor) {
            doubleTapInterceptor = true
            coroutineScope.launch {
                // The action follows the state shown now: ADDED removes, NOT_ADDED adds. ERROR
                // retries the action implied by the state that failed. Any other state, or an
                // ERROR without ADDED or NOT_ADDED as its last state, does nothing.
                when (val currentState = state.value) {
                    is ListState.ADDED -> {
                        removeFromWatchList(
                            state = state,
                            shouldShowDialog = shouldShowDialog,
                            model = model,
                        )
                    }
                    is ListState.NOT_ADDED -> {
                        addToWatchList(
                            state = state,
                            shouldShowDialog = shouldShowDialog,
                            model = model,
                        )
                    }
                    is ListState.ERROR -> {
                        when (currentState.lastState) {
                            is ListState.ADDED -> {
                                removeFromWatchList(
                                    state = state,
                                    shouldShowDialog = shouldShowDialog,
                                    model = model,
                                )
                            }
                            is ListState.NOT_ADDED -> {
                                addToWatchList(
                                    state = state,
                                    shouldShowDialog = shouldShowDialog,
                                    model = model,
                                )
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }.invokeOnCompletion {
                // Runs when the coroutine finishes for any reason, including cancellation or an
                // exception, so the guard is cleared and later taps work again.
                doubleTapInterceptor = false
            }
        }
    }
}

private suspend fun removeFromWatchList(
    state: MutableLiveData<ListState>,
    shouldShowDialog: MutableLiveData<Boolean>,
    model: IShowPageRepository,
) {
    // A null result posts nothing, so the state stays as it was. False raises the dialog flag and
    // records ERROR wrapping ADDED, so the next tap retries the removal.
    model.removeFromWatchlist()?.let { result ->
        if (result) {
            state.postValue(ListState.NOT_ADDED())
        } else {
            shouldShowDialog.postValue(true)
            // postValue hands the value to the main thread later, which makes this safe from a
            // background coroutine. The dialog flag is posted first.
            state.postValue(ListState.ERROR(ListState.ADDED()))
        }
    }
}

private suspend fun addToWatchList(
    state: MutableLiveData<ListState>,
    shouldShowDialog: MutableLiveData<Boolean>,
    model: IShowPageRepository,
) {
    // Mirrors removeFromWatchList: true gives ADDED, false gives the dialog flag plus ERROR
    // wrapping NOT_ADDED, and null changes nothing.
    model.addToWatchlist()?.let { result ->
        if (result) {
            state.postValue(ListState.ADDED())
        } else {
            shouldShowDialog.postValue(true)
            state.postValue(ListState.ERROR(ListState.NOT_ADDED()))
        }
    }
}

fun createMediaEditorialReceiver(
    url: String,
) = object : TertiaryActionEventReceiver {

    override fun onTertiaryActionClick(
        activity: AppCompatActivity,
        bottomSheetManager: BottomSheetManager,
    ) {
        // A malformed url or a device with no browser ends up in the catch, so the click simply
        // does nothing.
        try {
            val urlIntent =
                Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.fromParts("http", "", null))
            val customIntent =
                Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse(url))
            // The selector limits resolution to apps that handle plain http links (browsers)
            customIntent.selector = urlIntent
            activity.startActivity(customIntent)
        } catch (e: Exception) {
        }
    }
}

fun createShareEventReceiver(
    config: MediaInfo.MediaAction.Share,
) = object : TertiaryActionEventReceiver {

    override fun onTertiaryActionClick(
        activity: AppCompatActivity,
        bottomSheetManager: BottomSheetManager,
    ) {
        // From Android 12 (API 31) a PendingIntent must state its mutability, so FLAG_MUTABLE is
        // used there. Older versions use FLAG_UPDATE_CURRENT.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // This broadcast is limited to the app's own package. Its IntentSender goes to the
        // chooser, which sends it back once the user picks a target.
        val mPendingIntent = PendingIntent.getBroadcast(
            activity,
            0,
            Intent(Intent.ACTION_SEND)
                .setPackage(activity.packageName),
            flag
        )
        activity.startActivity(
            Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, config.url)
                    // Replacing flags with this single value drops any flags set earlier on this
                    // intent. The share sends only the text extra holding config.url.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    type = "application/url"
                },
                config.mediaTitle,
                mPendingIntent.intentSender
            )
        )
    }
}

fun createTrailerEventReceiver(
    playableContent: PlayableContent,
    brandConfiguration: BrandConfiguration,
) = object : TertiaryActionEventReceiver {

    override fun onTertiaryActionClick(
        activity: AppCompatActivity,
        bottomSheetManager: BottomSheetManager,
    ) {
        // Lists that are null in playableContent stay null in PlaybackParams instead of becoming
        // empty. Each track has no auth constraint of its own. A null authRequired is treated as
        // false, and the constraint's language is left null.
        activity.startStreamingPlayback(
            PlaybackParams(
                axisId = Ext.orDef(playableContent.axisId, 0),
                playbackOptions = playableContent.avTracks?.map {
                    PlaybackParams.Track(
                        language = it.language,
                        destinationCode = it.destinationCode,
                        contentPackageId = it.contentPackageId,
                        authConstraint = null,
                    )
                },
                authConstraints = playableContent.authConstraints?.map {
                    PlaybackParams.AuthConstraint(
                        authRequired = it.authRequired ?: false,
                        language = null,
                        packageName = it.packageName,
                    )
                },
                resourceCodes = playableContent.resourceCodes,
                agvot = playableContent.agvot,
                originalPlaybackLanguage = playableContent.originalPlaybackLanguage,
            ),
            brandConfiguration.uriScheme,
        )
    }
}
