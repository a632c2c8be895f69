/*
 * Base activity that connects the app's screens to a cast session. On creation it builds a
 * MediaManager and starts loading the watchlist, then registers itself for JasperCaster events and
 * creates the progress-listener object that fans out cast progress. Connection and player
 * callbacks keep two volatile flags current and record in appData which profile started casting.
 * Fragments and other CastComponent users reach the caster, the media manager and progress
 * listeners through the overridden getters and add/remove methods. onDestroy unregisters from the
 * caster and drops each reference before calling super.
 */
package awl.application

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import awl.application.app.base.CastComponent
import awl.application.app.base.NetworkComponent
import awl.application.chromecast.ChromeCastProgressUpdateListener
import awl.application.chromecast.ChromeCastProgressUpdateListenerImpl
import awl.application.continuewatching.ContinueWatchingFragment
import awl.application.device.DeviceRegistrationHelper
import awl.application.media.MediaManager
import awl.application.network.error.AlertDialogMessage
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import bond.SimpleProfile
import bond.precious.Precious
import bond.precious.model.ErrorCodes
import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.common.cast.JasperCaster
import ca.zenvazo.jasper.player.JasperPlayerCastEventListener
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class AbstractCastActivity : AbstractNetworkActivity(), CastComponent, JasperPlayerCastEventListener,
    NetworkComponent {

    @Inject
    lateinit var precious: Precious

    private var remoteMediaClient: RemoteMediaClient? = null
    private var chromeCastUpdateListener: ChromeCastProgressUpdateListenerImpl? = null

    private var isChromeCastEnabled: Boolean = false

    /**
     * Volatile so that a write made in a cast callback is visible to a read of this flag on
     * another thread.
     */
    @Volatile
    var isJasperCastConnected: Boolean = false

    @Volatile
    var isJasperCastPlaying: Boolean = false

    private var jasperCaster: JasperCaster? = null
    private var mediaManager: MediaManager? = null

    /**
     * Holds the profile saved when the last session entered CONNECTING; it is null once a session
     * reaches DISCONNECTING or if none was ever recorded.
     */
    protected fun getCastingProfileId(): String? = appData.lastChromeCastedProfile?.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The watchlist load starts here, so onSignIn only loads it again if getWatchlist still
        // returns null.
        mediaManager = MediaManager(precious).also { it.loadWatchlist(authManager) }
        setUpChromeCast()
    }

    /**
     * Creates the cast progress listener and registers this activity for cast events.
     */
    protected fun setUpChromeCast() {
        // Until this runs, the add/remove progress listener methods do nothing because the
        // listener is null, and isCastConnected returns false because isChromeCastEnabled is
        // false.
        chromeCastUpdateListener = ChromeCastProgressUpdateListenerImpl(authManager)
        val jasperCaster = JasperCaster.getInstance(this)
        // This registration is undone in onDestroy so the caster stops calling back into a
        // destroyed activity.
        jasperCaster.addCastEventListener(this)
        this.jasperCaster = jasperCaster
        isChromeCastEnabled = true
    }

    override fun onCastConnectionStateChanged(state: JasperCastState) {
        super.onCastConnectionStateChanged(state)

        // Every state other than CONNECTED, CONNECTING included, sets the flag to false.
        isJasperCastConnected = state == JasperCastState.CONNECTED
        // The profile is captured at CONNECTING; if no profile is signed in, the previously saved
        // profile is kept.
        if (state == JasperCastState.CONNECTING) {
            authManager.currentProfile?.let {
                appData.lastChromeCastedProfile = it
            }
        }
        if (state == JasperCastState.DISCONNECTING) {
            appData.lastChromeCastedProfile = null
        }
    }

    override fun onCastPlayerStateChanged(state: JasperCastPlayerState) {
        super.onCastPlayerStateChanged(state)

        // Ad playback counts as playing, so the flag stays true when the player moves between
        // PLAYING and PLAYING_AD.
        isJasperCastPlaying = state == JasperCastPlayerState.PLAYING || state == JasperCastPlayerState.PLAYING_AD
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cast, menu)
        // The cast button is bound to the menu item here;
        // AbstractCastFragment.onPrepareOptionsMenu later hides this item when casting is not
        // supported.
        CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, R.id.cast_media_route_menu_item)
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onDestroy() {
        // Remove listeners
        remoteMediaClient?.removeProgressListener(chromeCastUpdateListener as RemoteMediaClient.ProgressListener)
        // Destroyed before the field is nulled, while the reference is still available.
        chromeCastUpdateListener?.destroy()

        // Clear references
        jasperCaster?.removeCastEventListener(this)
        jasperCaster = null
        remoteMediaClient = null
        chromeCastUpdateListener = null
        mediaManager = null

        super.onDestroy()
    }

    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the device limit is reached, the registration dialog opens on the top fragment's
        // activity, but only if that activity is an AbstractCastActivity. The early return means
        // the network error dialog is never shown for this result.
        if (resultCode == ErrorCodes.MAX_DEVICE_REACH) {
            (fragmentNavigation.topFragment?.activity as? AbstractCastActivity)?.also { activity ->
                DeviceRegistrationHelper.showDeviceRegistrationDialog(activity, precious)
            }
            return
        }
        if (resultCode == ErrorCodes.NETWORK_FAIL) {
            val topFragment = fragmentNavigation.topFragment
            // A network failure shows the retry dialog unless the Continue Watching screen is on
            // top.
            if (topFragment !is ContinueWatchingFragment) {
                showErrorDialog(
                    AlertDialogMessage(
                        applicationContext,
                        R.string.retry_dialog_title,
                        R.string.retry_dialog_message,
                        R.string.ok,
                        AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                    )
                )
            }
        }
    }

    override fun onDevicesAreAvailableChanged(available: Boolean) {
        super.onDevicesAreAvailableChanged(available)
    }

    override fun getMediaManager(): MediaManager? = mediaManager

    override fun getJasperCaster(): JasperCaster? = jasperCaster

    override fun isCastConnected(): Boolean {
        // True only after setUpChromeCast has run and while the latest connection state is
        // CONNECTED.
        return isChromeCastEnabled && isJasperCastConnected
    }

    override fun addCastProgressListener(listener: ChromeCastProgressUpdateListener) {
        chromeCastUpdateListener?.addChromeCastProgressUpdateListener(listener)
    }

    override fun removeCastProgressListener(listener: ChromeCastProgressUpdateListener) {
        chromeCastUpdateListener?.removeChromeCastProgressUpdateListener(listener)
    }

    override fun onPreNetwork() {
        showNetworkProgressDialog(false)
    }

    override fun onPostNetwork() {
        dismissNetworkProgressDialog()
    }

    override fun onSignIn(simpleProfile: SimpleProfile) {
        super.onSignIn(simpleProfile)
        // After sign-in, the watchlist loads only if no watchlist is held yet, so an existing
        // watchlist is not fetched again.
        mediaManager?.also { if(it.getWatchlist() == null) it.loadWatchlist(authManager) }
    }
}
