/*
 * Process-wide cast facade that forwards Play Services checks, session control and state
 * publishers to the configured cast service, and starts casting through a new cast player. All
 * listeners added with addCastEventListener share one subscription set. The first listener creates
 * a CancellableManager and subscribes to the connection, device-availability and player-state
 * publishers, and removing the last listener cancels that manager. Instances come only from
 * getInstance, which keeps the application context.
 */
package ca.zenvazo.jasper.common.cast

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperCastService
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.common.cast.utils.isCastApiAvailable
import ca.zenvazo.jasper.common.cast.utils.isPlayServicesConnected
import ca.zenvazo.jasper.player.JasperKoreCastPlayer
import ca.zenvazo.jasper.player.JasperPlayerCastEventListener
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import com.google.android.gms.cast.framework.CastButtonFactory
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.subscribe
import org.reactivestreams.Publisher

class JasperCaster private constructor(
    private val applicationContext: Context
) {
    /**
     * Set by the first addCastEventListener call and cleared once removal empties the listener
     * list, so it is non-null exactly while listeners are registered; cancelling it ends all three
     * subscriptions.
     */
    private var castEventListenerCancellableManager: CancellableManager? = null

    private var koreCastPlayer: JasperKoreCastPlayer? = null

    private val castEventListeners = mutableListOf<JasperPlayerCastEventListener>()

    /**
     * A getter, so each access reads whatever JasperConfiguration.castService returns at that
     * moment rather than a value captured at construction.
     */
    private val castService: JasperCastService get() = JasperConfiguration.castService

    fun isPlayServicesConnected(): Boolean = applicationContext.isPlayServicesConnected()

    fun isCastApiAvailable(): Boolean = applicationContext.isCastApiAvailable()

    fun getCastConnectionState(): Publisher<JasperCastState> = castService.castConnectionState

    fun getDevicesAreAvailable(): Publisher<Boolean> = castService.devicesAreAvailable

    private fun getCastPlayerState(): Publisher<JasperCastPlayerState> = castService.castPlayerState

    /**
     * Cast media content
     */
    fun cast(
        playbackRequest: JasperPlaybackRequest.Streaming,
        playerConfig: JasperPlayerConfiguration,
        isLive: Boolean
    ) {
        val player = JasperKoreCastPlayer()
        // startCasting runs before the field is assigned, so if it throws, koreCastPlayer keeps
        // its previous player.
        player.startCasting(playbackRequest, playerConfig, isLive)
        koreCastPlayer = player
    }

    fun endCurrentSession() = castService.endCurrentSession()

    fun configureMediaRouteButton(button: MediaRouteButton) {
        CastButtonFactory.setUpMediaRouteButton(applicationContext, button)
    }

    fun addCastEventListener(
        listener: JasperPlayerCastEventListener
    ) {
        // Duplicates are kept: a listener added twice is notified twice per event, and one remove
        // call takes out only one copy.
        castEventListeners.add(listener)

        // Only the first listener, or the first after the list emptied, subscribes; later
        // listeners are reached by the existing subscriptions, which read the shared list.
        if (castEventListenerCancellableManager == null) {
            CancellableManager().also {
                this.castEventListenerCancellableManager = it
                bindCastEventListeners(it)
            }
        }
    }

    fun removeCastEventListener(
        listener: JasperPlayerCastEventListener
    ) {
        castEventListeners.remove(listener)

        // Nulling the field after cancel lets the next addCastEventListener subscribe again;
        // removing an unknown listener changes nothing unless the list is already empty.
        if (castEventListeners.isEmpty()) {
            castEventListenerCancellableManager?.cancel()
            castEventListenerCancellableManager = null
        }
    }

    private fun bindCastEventListeners(cancellableManager: CancellableManager) {
        // Each callback iterates a toList() snapshot, so a listener that adds or removes listeners
        // while being notified cannot modify the list being iterated.
        getCastConnectionState().subscribe(cancellableManager) { castState ->
            castEventListeners.toList().forEach {
                it.onCastConnectionStateChanged(castState)
            }
        }

        getDevicesAreAvailable().subscribe(cancellableManager) { devicesAreAvailable ->
            castEventListeners.toList().forEach {
                it.onDevicesAreAvailableChanged(devicesAreAvailable)
            }
        }

        getCastPlayerState().subscribe(cancellableManager) { castPlayerState ->
            castEventListeners.toList().forEach {
                it.onCastPlayerStateChanged(castPlayerState)
            }
        }
    }

    internal fun configureReceiverApplicationId(applicationId: String) {
        castService.configureReceiverApplicationId(applicationId)
    }

    companion object {
        @Volatile
        private var instance: JasperCaster? = null

        fun getInstance(context: Context): JasperCaster {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the repeated check inside synchronized makes racing callers share one instance;
            // contexts passed after the first call are ignored.
            return instance ?: synchronized(this) {
                instance ?: JasperCaster(context.applicationContext).also { instance = it }
            }
        }
    }
}
