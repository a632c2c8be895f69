/*
 * Gives typed access to every view of the player screen layout: inflate puts the layout straight
 * into a caller's parent, and bind then finds each required child by ID under that parent. Plain
 * views are stored as found. Views that carry their own layout are wrapped in their own binding
 * classes, whose bind runs on the found child. All fields are final and set once by the
 * constructor, so a binding reflects one view tree and does not follow views that are later
 * replaced.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.common.ui.overlay.ConfirmationPopupOverlay;
import ca.zenvazo.jasper.common.ui.overlay.EpisodeOverlay;
import ca.zenvazo.jasper.common.ui.overlay.InfoOverlay;
import ca.zenvazo.jasper.common.ui.overlay.JasperToastView;
import ca.zenvazo.jasper.common.ui.overlay.LanguageOverlay;
import ca.zenvazo.jasper.common.ui.overlay.SettingsOverlay;

import androidx.media3.ui.PlayerView;

import java.util.Objects;

/**
 * Holds one reference per required view; every field is non-null because bind throws before
 * construction whenever any lookup fails.
 */
public final class ViewJasperPlayerBinding implements ViewBinding {
  /**
   * The view passed to bind; when built through inflate this is the caller's parent rather than a
   * view created here, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Nested bindings like this one expose the inner views of a child layout, and their own bind has
   * already checked those inner views.
   */
  @NonNull
  public final ViewJasperBlackoutOverlayBinding blackoutOverlay;

  @NonNull
  public final ConfirmationPopupOverlay confirmationPopupOverlay;

  @NonNull
  public final ViewJasperDebugOverlayBinding debugOverlay;

  @NonNull
  public final ViewJasperEndScreenOverlayBinding endScreenOverlay;

  @NonNull
  public final EpisodeOverlay episodeOverlay;

  @NonNull
  public final ViewJasperErrorOverlayBinding errorOverlay;

  @NonNull
  public final InfoOverlay infoOverlay;

  @NonNull
  public final LanguageOverlay languageOverlay;

  @NonNull
  public final ViewJasperLiveBackgroundOverlayBinding liveBackgroundOverlay;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ViewJasperLoadingOverlayBinding loadingOverlay;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ViewJasperPauseAdOverlayBinding pauseAdOverlay;

  @NonNull
  public final ViewJasperPlayerAdOverlayBinding playerAdOverlay;

  @NonNull
  public final ConstraintLayout playerAdView;

  @NonNull
  public final ViewJasperPlayerOverlayBinding playerOverlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout previewPlayerContainer;

  @NonNull
  public final SettingsOverlay settingsOverlay;

  @NonNull
  public final JasperSkipBreaksButtonBinding skipBreaksButton;

  @NonNull
  public final JasperToastView toastView;

  @NonNull
  public final FrameLayout toggleControlsForAccessibilityButton;

  @NonNull
  public final ViewJasperUpNextBinding upNextOverlay;

  /**
   * Private so that bind is the only way to build one, which guarantees every argument was found;
   * the constructor itself checks nothing.
   */
  private ViewJasperPlayerBinding(@NonNull View rootView,
      @NonNull ViewJasperBlackoutOverlayBinding blackoutOverlay,
      @NonNull ConfirmationPopupOverlay confirmationPopupOverlay,
      @NonNull ViewJasperDebugOverlayBinding debugOverlay,
      @NonNull ViewJasperEndScreenOverlayBinding endScreenOverlay,
      @NonNull EpisodeOverlay episodeOverlay, @NonNull ViewJasperErrorOverlayBinding errorOverlay,
      @NonNull InfoOverlay infoOverlay, @NonNull LanguageOverlay languageOverlay,
      @NonNull ViewJasperLiveBackgroundOverlayBinding liveBackgroundOverlay,
      @NonNull ConstraintLayout loadingContainer,
      @NonNull ViewJasperLoadingOverlayBinding loadingOverlay, @NonNull ProgressBar loadingSpinner,
      @NonNull ViewJasperPauseAdOverlayBinding pauseAdOverlay,
      @NonNull ViewJasperPlayerAdOverlayBinding playerAdOverlay,
      @NonNull ConstraintLayout playerAdView, @NonNull ViewJasperPlayerOverlayBinding playerOverlay,
      @NonNull PlayerView playerView, @NonNull FrameLayout previewPlayerContainer,
      @NonNull SettingsOverlay settingsOverlay,
      @NonNull JasperSkipBreaksButtonBinding skipBreaksButton, @NonNull JasperToastView toastView,
      @NonNull FrameLayout toggleControlsForAccessibilityButton,
      @NonNull ViewJasperUpNextBinding upNextOverlay) {
    this.rootView = rootView;
    this.blackoutOverlay = blackoutOverlay;
    this.confirmationPopupOverlay = confirmationPopupOverlay;
    this.debugOverlay = debugOverlay;
    this.endScreenOverlay = endScreenOverlay;
    this.episodeOverlay = episodeOverlay;
    this.errorOverlay = errorOverlay;
    this.infoOverlay = infoOverlay;
    this.languageOverlay = languageOverlay;
    this.liveBackgroundOverlay = liveBackgroundOverlay;
    this.loadingContainer = loadingContainer;
    this.loadingOverlay = loadingOverlay;
    this.loadingSpinner = loadingSpinner;
    this.pauseAdOverlay = pauseAdOverlay;
    this.playerAdOverlay = playerAdOverlay;
    this.playerAdView = playerAdView;
    this.playerOverlay = playerOverlay;
    this.playerView = playerView;
    this.previewPlayerContainer = previewPlayerContainer;
    this.settingsOverlay = settingsOverlay;
    this.skipBreaksButton = skipBreaksButton;
    this.toastView = toastView;
    this.toggleControlsForAccessibilityButton = toggleControlsForAccessibilityButton;
    this.upNextOverlay = upNextOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent as root and attached, so the new views become parent's children and are
   * then looked up from parent; there is no variant that inflates detached.
   */
  @NonNull
  public static ViewJasperPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is attached straight into parent and then bound from it, so
    // a null parent fails here with the message "parent" before inflation starts.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_jasper_player, parent);
    // Binding parent rather than a new root means the lookups search all of parent's children,
    // including any that were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewJasperPlayerBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Labeled block used as a single failure exit: every null check breaks out to the shared throw
    // below, while success returns from inside the block.
    missingId: {
      id = R.id.blackout_overlay;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // nothing has this ID.
      View blackoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackoutOverlay == null) {
        break missingId;
      }
      // The child binding runs its own lookups on the found view and throws its own exception
      // naming the inner ID, so such a failure never reaches the shared throw below.
      ViewJasperBlackoutOverlayBinding binding_blackoutOverlay = ViewJasperBlackoutOverlayBinding.bind(blackoutOverlay);

      id = R.id.confirmation_popup_overlay;
      // findChildViewById is generic, so assigning its result to a specific type casts it; a view
      // of another type with this ID throws ClassCastException instead of reaching the null check.
      ConfirmationPopupOverlay confirmationPopupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPopupOverlay == null) {
        break missingId;
      }

      id = R.id.debug_overlay;
      View debugOverlay = ViewBindings.findChildViewById(rootView, id);
      if (debugOverlay == null) {
        break missingId;
      }
      ViewJasperDebugOverlayBinding binding_debugOverlay = ViewJasperDebugOverlayBinding.bind(debugOverlay);

      id = R.id.end_screen_overlay;
      View endScreenOverlay = ViewBindings.findChildViewById(rootView, id);
      if (endScreenOverlay == null) {
        break missingId;
      }
      ViewJasperEndScreenOverlayBinding binding_endScreenOverlay = ViewJasperEndScreenOverlayBinding.bind(endScreenOverlay);

      id = R.id.episode_overlay;
      EpisodeOverlay episodeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (episodeOverlay == null) {
        break missingId;
      }

      id = R.id.error_overlay;
      View errorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (errorOverlay == null) {
        break missingId;
      }
      ViewJasperErrorOverlayBinding binding_errorOverlay = ViewJasperErrorOverlayBinding.bind(errorOverlay);

      id = R.id.info_overlay;
      InfoOverlay infoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (infoOverlay == null) {
        break missingId;
      }

      id = R.id.language_overlay;
      LanguageOverlay languageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (languageOverlay == null) {
        break missingId;
      }

      id = R.id.live_background_overlay;
      View liveBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (liveBackgroundOverlay == null) {
        break missingId;
      }
      ViewJasperLiveBackgroundOverlayBinding binding_liveBackgroundOverlay = ViewJasperLiveBackgroundOverlayBinding.bind(liveBackgroundOverlay);

      // Checks run in field order, so when several views are missing only the first in this
      // sequence is reported; for example, a missing loadingContainer is reported even if
      // playerView is also absent.
      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      ViewJasperLoadingOverlayBinding binding_loadingOverlay = ViewJasperLoadingOverlayBinding.bind(loadingOverlay);

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.pause_ad_overlay;
      View pauseAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pauseAdOverlay == null) {
        break missingId;
      }
      ViewJasperPauseAdOverlayBinding binding_pauseAdOverlay = ViewJasperPauseAdOverlayBinding.bind(pauseAdOverlay);

      id = R.id.player_ad_overlay;
      View playerAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerAdOverlay == null) {
        break missingId;
      }
      ViewJasperPlayerAdOverlayBinding binding_playerAdOverlay = ViewJasperPlayerAdOverlayBinding.bind(playerAdOverlay);

      id = R.id.player_ad_view;
      ConstraintLayout playerAdView = ViewBindings.findChildViewById(rootView, id);
      if (playerAdView == null) {
        break missingId;
      }

      id = R.id.player_overlay;
      View playerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlay == null) {
        break missingId;
      }
      ViewJasperPlayerOverlayBinding binding_playerOverlay = ViewJasperPlayerOverlayBinding.bind(playerOverlay);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preview_player_container;
      FrameLayout previewPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewPlayerContainer == null) {
        break missingId;
      }

      id = R.id.settings_overlay;
      SettingsOverlay settingsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (settingsOverlay == null) {
        break missingId;
      }

      id = R.id.skipBreaksButton;
      View skipBreaksButton = ViewBindings.findChildViewById(rootView, id);
      if (skipBreaksButton == null) {
        break missingId;
      }
      // Handled as an included layout, so the found view is wrapped by its own binding rather than
      // stored as a plain view.
      JasperSkipBreaksButtonBinding binding_skipBreaksButton = JasperSkipBreaksButtonBinding.bind(skipBreaksButton);

      id = R.id.toastView;
      JasperToastView toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      id = R.id.toggle_controls_for_accessibility_button;
      FrameLayout toggleControlsForAccessibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleControlsForAccessibilityButton == null) {
        break missingId;
      }

      id = R.id.up_next_overlay;
      View upNextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (upNextOverlay == null) {
        break missingId;
      }
      ViewJasperUpNextBinding binding_upNextOverlay = ViewJasperUpNextBinding.bind(upNextOverlay);

      // Reached only after all 23 lookups succeed; arguments follow declaration order, with nested
      // bindings in place of their raw views.
      return new ViewJasperPlayerBinding(rootView, binding_blackoutOverlay, confirmationPopupOverlay,
          binding_debugOverlay, binding_endScreenOverlay, episodeOverlay, binding_errorOverlay,
          infoOverlay, languageOverlay, binding_liveBackgroundOverlay, loadingContainer,
          binding_loadingOverlay, loadingSpinner, binding_pauseAdOverlay, binding_playerAdOverlay,
          playerAdView, binding_playerOverlay, playerView, previewPlayerContainer, settingsOverlay,
          binding_skipBreaksButton, toastView, toggleControlsForAccessibilityButton,
          binding_upNextOverlay);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID is not among rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resolved name; for example, a missing player
    // view gives a message ending in id/player_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
