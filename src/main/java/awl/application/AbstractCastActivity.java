/*
 * Base activity that owns one cast session's wiring for its screen: it turns Chromecast on or off
 * once from PlayerUtil, connects the CastManager, and listens for connection and player state.
 * Once connected, it attaches a shared progress listener to the RemoteMediaClient and subscribes
 * to up-next messages from BondCustomChannel. Those messages drive the up-next bar, and the bar's
 * buttons are sent back to the receiver as JSON. Fragments and other components reach the
 * CastManager and MediaManager through the CastComponent methods, which do nothing when casting is
 * disabled. Sign-in and sign-out stop the cast only when the receiver's media carries a JWT for
 * the current account.
 */
package awl.application;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Observer;

import awl.application.app.base.CastComponent;
import awl.application.app.base.NetworkComponent;
import awl.application.chromecast.ChromeCastProgressUpdateListener;
import awl.application.chromecast.ChromeCastProgressUpdateListenerImpl;
import awl.application.media.MediaManager;
import awl.application.v4.session.AuthManager;
import awl.application.vidi.BondCustomChannel;
import awl.application.vidi.ChromeCastUpNextBar;
import awl.application.vidi.UpNextEvent;
import awl.core.dagger.AwlCoreComponentProvider;

import bond.core.jwt.JwtPayload;
import bond.core.jwt.JwtUtil;
import bond.precious.model.SimpleProfile;

import ca.zenvazo.lib.vidi.player.cast.CastConnectionListener;
import ca.zenvazo.lib.vidi.player.cast.CastListener;
import ca.zenvazo.lib.vidi.player.cast.CastManager;
import ca.zenvazo.lib.vidi.player.cast.CastVersion;
import ca.zenvazo.lib.vidi.player.utils.PlayerUtil;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

/**
 * Base activity that manages the Chromecast session, its listeners and the up-next bar.
 */
public abstract class AbstractCastActivity extends AbstractWindowActivity implements CastComponent, CastConnectionListener, NetworkComponent {

    /**
     * Taken from the app-wide component when the activity is constructed, so it is ready before
     * onCreate runs.
     */
    private final AuthManager authManager = AwlApplication.bondComponent.getAuthManager();

    /**
     * Created in onCreate and set to null in onDestroy; onSignOut checks for null, but onSignIn
     * does not.
     */
    private MediaManager mediaManager;
    /**
     * Stays null when Chromecast is disabled, so every use is behind isChromeCastEnabled or a null
     * check.
     */
    private CastManager castManager;
    private RemoteMediaClient remoteMediaClient;
    private View viewMiniController;
    /**
     * Read once in setUpChromeCast; every other cast path checks it first.
     */
    private boolean isChromeCastEnabled;

    /**
     * One listener is shared by every RemoteMediaClient this activity attaches to; other
     * components add their own listeners to it.
     */
    private ChromeCastProgressUpdateListenerImpl chromeCastUpdateListener;
    private ChromeCastUpNextBar upNextBar;
    private CompositeDisposable compositeDisposable;
    /**
     * Seconds before the stream's end at which the credits start, taken from up-next messages; it
     * stays 0 until the first message that has "currentOffset".
     */
    private long creditsOffset;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MediaManager must exist before setUpChromeCast, because onSignIn and getMediaManager
        // rely on it.
        mediaManager = new MediaManager();
        mediaManager.loadWatchlist(authManager);
        setUpChromeCast();
    }

    /**
     * Registers this activity for both cast and connection callbacks before connect(), so the
     * first onCastConnected is not missed.
     */
    protected void setUpChromeCast() {
        isChromeCastEnabled = PlayerUtil.isChromecastEnabled(this);
        if (isChromeCastEnabled) {
            castManager = CastManager.getInstance(this);
            castManager.setCastVersion(CastVersion.V3, AwlApplication.appConfig.getCHROMECAST_NAMESPACE());
            castManager.addCastListener(this);
            castManager.addCastConnectionListener(this);
            chromeCastUpdateListener = new ChromeCastProgressUpdateListenerImpl(AwlApplication.bondComponent.getSessionManager(), authManager);
            castManager.connect();
        }
    }

    /**
     * Attaches to an existing session. If there is none, it asks to connect, and onCastConnected
     * finishes the attachment later. The progress listener is added here only for an authorized
     * user.
     */
    private void setUpRemoteMediaClient() {
        if (castManager.isCastConnected() && castManager.getCastSession() != null) {
            remoteMediaClient = castManager.getCastSession().getRemoteMediaClient();
            if (remoteMediaClient != null && authManager.isAuthorized()) {
                chromeCastUpdateListener.setRemoteMediaClient(remoteMediaClient);
                // The second argument of addProgressListener is the update interval in
                // milliseconds, so progress arrives every 32 seconds.
                remoteMediaClient.addProgressListener(chromeCastUpdateListener, 32000);
            }
        } else {
            castManager.connect();
        }
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();

        // Views are looked up in onStart and can be null when a layout lacks them, which is why
        // each player callback checks them.
        viewMiniController = findViewById(R.id.layout_mini_controller);
        upNextBar = findViewById(R.id.up_next_bar);

        if (isChromeCastEnabled) {
            setUpRemoteMediaClient();
        }
        // onStart can run many times per instance. Disposing the earlier container stops the older
        // up-next subscription from running next to the new one.
        if (compositeDisposable != null) compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();
        // Runs after the new container exists, because subscribe adds to it.
        subscribe();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cast, menu);
        if (isChromeCastEnabled) {
            // The menu must already hold the cast item from menu_cast before the route button is
            // bound to it.
            castManager.setupMediaRouteButton(menu);
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // Listeners are detached while castManager and the client are still set, and only after
        // that are the references cleared.
        if (isChromeCastEnabled) {
            castManager.removeCastConnectionListener(this);
            castManager.removeCastListener(this);
            if (remoteMediaClient != null) {
                remoteMediaClient.removeProgressListener(chromeCastUpdateListener);
            }
            chromeCastUpdateListener.destroy();
        }

        castManager = null;
        remoteMediaClient = null;
        chromeCastUpdateListener = null;
        mediaManager = null;
        if (compositeDisposable != null) compositeDisposable.dispose();
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4 with result code 3 re-attaches the cast client; every other result
        // just goes to super.
        if (isChromeCastEnabled && requestCode == 4 && resultCode == 3) {
            setUpRemoteMediaClient();
        }
    }

    /**
     * Lets subclasses that override onActivityResult reach the parent handling without this
     * class's cast re-attachment.
     */
    protected void onActivityResultBypass(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public MediaManager getMediaManager() {
        return mediaManager;
    }

    @Override
    public CastManager getCastManager() {
        return castManager;
    }

    /**
     * Same attachment as setUpRemoteMediaClient, but without the authorization check. It then
     * subscribes again so the up-next channel is bound to the new session.
     */
    @Override
    public void onCastConnected(final CastSession castSession) {
        remoteMediaClient = castSession.getRemoteMediaClient();
        castManager.refresh();
        if (remoteMediaClient != null) {
            chromeCastUpdateListener.setRemoteMediaClient(remoteMediaClient);
            remoteMediaClient.addProgressListener(chromeCastUpdateListener, 32000);
        }
        subscribe();
    }

    @Override
    public void onCastDisconnected() {
        if (viewMiniController != null) {
            viewMiniController.setVisibility(View.GONE);
        }
        if (remoteMediaClient != null) {
            remoteMediaClient.removeProgressListener(chromeCastUpdateListener);
        }
        if (upNextBar != null) upNextBar.animateTranslation(View.GONE);
        ((AwlCoreComponentProvider) getApplication()).provideAwlCoreComponent().getAppData().setCurrentlyPlayingAxisId(null);
        remoteMediaClient = null;
    }

    @Override
    public void onPlayerIdle() {
        if (viewMiniController == null) return;
        viewMiniController.setVisibility(View.GONE);
    }

    @Override
    public void onPlayerLoading() {
        // Needs both views to be found, even though only the up-next bar is changed.
        if (viewMiniController == null || upNextBar == null) return;
        upNextBar.animateTranslation(View.GONE);
    }

    @Override
    public void onPlayerBuffering() {
        if (viewMiniController == null) return;
        viewMiniController.setVisibility(View.VISIBLE);
        if (remoteMediaClient != null) {
            // Positions and durations are in milliseconds, and creditsOffset is scaled from
            // seconds. Example: a duration of 3,600,000 with an offset of 30 gives a limit of
            // 3,570,000. At 3,500,000 the bar is hidden; at 3,580,000 it is left as it is.
            if (upNextBar != null && remoteMediaClient.getApproximateStreamPosition() < remoteMediaClient.getStreamDuration() - (creditsOffset * 1000)) {
                upNextBar.animateTranslation(View.GONE);
            }
        }
    }

    @Override
    public void onPlayerPlay() {
        if (viewMiniController == null) return;
        viewMiniController.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayerPause() {
        if (viewMiniController == null) return;
        viewMiniController.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayerFinish() {
        if (viewMiniController == null) return;
        viewMiniController.setVisibility(View.GONE);
    }

    @Override
    public void onPlayerError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public boolean isCastConnected() {
        // Returns false when casting is disabled or after onDestroy has cleared castManager.
        return isChromeCastEnabled && castManager != null && castManager.isCastConnected();
    }

    @Override
    public void addCastProgressListener(ChromeCastProgressUpdateListener chromeCastProgressUpdateListener) {
        // If casting is disabled or the activity is destroyed, the call is ignored rather than
        // failing.
        if (isChromeCastEnabled && chromeCastUpdateListener != null)
            chromeCastUpdateListener.addChromeCastProgressUpdateListener(chromeCastProgressUpdateListener);
    }

    @Override
    public void removeCastProgressListener(ChromeCastProgressUpdateListener chromeCastProgressUpdateListener) {
        if (isChromeCastEnabled && chromeCastUpdateListener != null)
            chromeCastUpdateListener.removeChromeCastProgressUpdateListener(chromeCastProgressUpdateListener);
    }

    @Override
    public void addCastListener(CastListener castListener) {
        if (isChromeCastEnabled && castManager != null && castListener != null)
            castManager.addCastListener(castListener);
    }

    @Override
    public void removeCastListener(CastListener castListener) {
        if (isChromeCastEnabled && castManager != null && castListener != null)
            castManager.removeCastListener(castListener);
    }

    @Override
    public void addCastConnectionListener(CastConnectionListener castConnectionListener) {
        if (isChromeCastEnabled && castManager != null && castConnectionListener != null)
            castManager.addCastConnectionListener(castConnectionListener);
    }

    @Override
    public void removeCastConnectionListener(CastConnectionListener castConnectionListener) {
        if (isChromeCastEnabled && castManager != null && castConnectionListener != null)
            castManager.removeCastConnectionListener(castConnectionListener);
    }

    @Override
    public void onPreNetwork() {
        showNetworkProgressDialog(false);
    }

    @Override
    public void onPostNetwork() {
        dismissNetworkProgressDialog();
    }

    @CallSuper
    @Override
    public void onSignIn(final SimpleProfile simpleProfile) {
        super.onSignIn(simpleProfile);
        killCastSessionByProfile();
        if (upNextBar != null) upNextBar.animateTranslation(View.GONE);

        // Load watchlist for this user if it is not loaded yet.
        if (mediaManager.getWatchlist() == null) mediaManager.loadWatchlist(authManager);
    }

    @CallSuper
    @Override
    public void onSignOut() {
        // Clears the cached watchlist, then checks the receiver the same way onSignIn does.
        super.onSignOut();

        if (mediaManager != null) {
            mediaManager.setWatchlist(null);
        }

        killCastSessionByProfile();
    }

    /**
     * Stops playback on the receiver, clears and detaches the progress listener, and disconnects,
     * whichever account is casting.
     */
    private void killCastSession() {
        if (isChromeCastEnabled) {
            castManager.stop();
            if (remoteMediaClient != null) {
                chromeCastUpdateListener.clear();
                remoteMediaClient.removeProgressListener(chromeCastUpdateListener);
            }
            castManager.disconnect();
        }
    }

    /**
     * Walks the receiver's current item down to its custom data, then into "userManagement" and
     * "jwt". Any missing level or an empty token returns with no change. The cast is stopped and
     * disconnected only when the token's account_id equals the signed-in account id.
     */
    private void killCastSessionByProfile() {
        if (!isChromeCastEnabled || !authManager.isAuthorized()) {
            return;
        }
        if (remoteMediaClient != null && remoteMediaClient.getCurrentItem() != null
                && remoteMediaClient.getCurrentItem().getMedia() != null
                && remoteMediaClient.getCurrentItem().getMedia().getCustomData() != null) {
            final JSONObject userManagement = remoteMediaClient.getCurrentItem().getMedia().getCustomData().optJSONObject("userManagement");
            if (userManagement != null) {
                final String jwt = userManagement.optString("jwt");
                if (!TextUtils.isEmpty(jwt)) {
                    final JwtPayload payload = JwtUtil.newJwtPayload(jwt);
                    if (authManager.getAccountId() != null && payload.account_id.equals(authManager.getAccountId())) {
                        castManager.stop();
                        if (remoteMediaClient != null) {
                            chromeCastUpdateListener.clear();
                            remoteMediaClient.removeProgressListener(chromeCastUpdateListener);
                        }
                        castManager.disconnect();
                    }
                }
            }

        }
    }

    /**
     * Binds the up-next channel to the current session and connects it to the bar in both
     * directions. It throws when castManager, its session or upNextBar is null, and the catch ends
     * the whole setup silently.
     */
    private void subscribe() {
        try {
            final BondCustomChannel channel = BondCustomChannel.INSTANCE;
            castManager.getCastSession().setMessageReceivedCallbacks(channel.getNamespace(), channel);
            // The subscription goes into compositeDisposable, so the next onStart or onDestroy
            // disposes it.
            compositeDisposable.add(channel.getUpNextData().doOnNext(new Consumer<Map<String, Object>>() {
                @Override
                public void accept(Map<String, Object> map) {
                    if (map == null) {
                        return;
                    }

                    if (map.get("currentOffset") != null) {
                        // The value must be a Double. It is truncated toward zero, so 29.7 seconds
                        // becomes 29.
                        double currentOffset = (double) map.get("currentOffset");
                        creditsOffset = (long) currentOffset;
                    }
                    // The offset is stored even when there is no bar or no visibility flag, so
                    // buffering checks still get it.
                    if (upNextBar == null || map.get("isVisible") == null) {
                        return;
                    }

                    if ((Boolean) map.get("isVisible")) {
                        upNextBar.animateTranslation(View.VISIBLE);
                        upNextBar.setData(map);
                    } else {
                        upNextBar.animateTranslation(View.GONE);
                    }
                }
            }).subscribe());

            // subscribe runs on every start and every connect. Removing the old observers first
            // keeps only one observer, so each button press sends one message.
            upNextBar.getUpNextEvent().removeObservers(this);
            upNextBar.getUpNextEvent().observe(this, new Observer<UpNextEvent>() {
                @Override
                public void onChanged(UpNextEvent upNextEvent) {
                    // Presses made while no session is connected are ignored, and the bar stays as
                    // it is.
                    if (castManager.getCastSession() != null && castManager.getCastSession().isConnected()) {
                        if (upNextEvent instanceof UpNextEvent.PlayEvent) {
                            castManager.getCastSession().sendMessage(channel.getNamespace(),
                                    "{\"upnext_button\": \"play\"}");
                        } else if (upNextEvent instanceof UpNextEvent.StopEvent) {
                            castManager.getCastSession().sendMessage(channel.getNamespace(),
                                    "{\"upnext_button\": \"stop\"}");
                        }
                        if (upNextBar != null) upNextBar.animateTranslation(View.GONE);
                    }
                }
            });
        } catch (Exception ignored) {
            // Failures while subscribing are ignored.
        }
    }

}
