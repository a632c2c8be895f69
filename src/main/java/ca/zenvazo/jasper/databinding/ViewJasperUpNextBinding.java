/*
 * Binds the up next card layout to nine child views: two nested ConstraintLayouts, the thumbnail,
 * the content title and subtitle, a remaining-time progress bar, and the play, close and sign-in
 * buttons. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * resolves the children by ID in field order and constructs the binding only when all nine were
 * found. Any absent view ends the lookup at once, and the exception names that view's ID.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The up next card: thumbnail, title, subtitle, remaining time, play, close and sign-in buttons.
 */
public final class ViewJasperUpNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container and upNextCard are found among the root's children, so they are views distinct from
   * the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ConstraintLayout upNextCard;

  @NonNull
  public final ImageButton upNextCloseButton;

  @NonNull
  public final TextView upNextContentSubtitle;

  @NonNull
  public final TextView upNextContentTitle;

  @NonNull
  public final ImageButton upNextPlayButton;

  /**
   * The layout element with this ID must be a ProgressBar or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar upNextRemainingTimeProgressView;

  @NonNull
  public final ImageView upNextThumbnail;

  private ViewJasperUpNextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull Button signInButton, @NonNull ConstraintLayout upNextCard, @NonNull ImageButton upNextCloseButton, @NonNull TextView upNextContentSubtitle, @NonNull TextView upNextContentTitle, @NonNull ImageButton upNextPlayButton, @NonNull ProgressBar upNextRemainingTimeProgressView, @NonNull ImageView upNextThumbnail) {
    this.rootView = rootView;
    this.container = container;
    this.signInButton = signInButton;
    this.upNextCard = upNextCard;
    this.upNextCloseButton = upNextCloseButton;
    this.upNextContentSubtitle = upNextContentSubtitle;
    this.upNextContentTitle = upNextContentTitle;
    this.upNextPlayButton = upNextPlayButton;
    this.upNextRemainingTimeProgressView = upNextRemainingTimeProgressView;
    this.upNextThumbnail = upNextThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperUpNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperUpNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Inflating with attachToRoot false returns
    // the layout root itself, which bind receives.
    View root = inflater.inflate(R.layout.view_jasper_up_next, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperUpNextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    // Lookup order matches the field order, so when both container and upNextThumbnail are absent
    // the thrown message names container.
    missingId: {
      id = R.id.container;
      // container is searched among the root's children. An ID placed on the root element itself
      // would not match and would be reported missing.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.upNextCard;
      ConstraintLayout upNextCard = ViewBindings.findChildViewById(rootView, id);
      if (upNextCard == null) {
        break missingId;
      }

      id = R.id.upNextCloseButton;
      ImageButton upNextCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (upNextCloseButton == null) {
        break missingId;
      }

      id = R.id.upNextContentSubtitle;
      TextView upNextContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (upNextContentSubtitle == null) {
        break missingId;
      }

      id = R.id.upNextContentTitle;
      TextView upNextContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (upNextContentTitle == null) {
        break missingId;
      }

      id = R.id.upNextPlayButton;
      ImageButton upNextPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (upNextPlayButton == null) {
        break missingId;
      }

      id = R.id.upNextRemainingTimeProgressView;
      ProgressBar upNextRemainingTimeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (upNextRemainingTimeProgressView == null) {
        break missingId;
      }

      id = R.id.upNextThumbnail;
      ImageView upNextThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (upNextThumbnail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the nested ConstraintLayouts
      // are separate views.
      return new ViewJasperUpNextBinding((ConstraintLayout) rootView, container, signInButton, upNextCard, upNextCloseButton, upNextContentSubtitle, upNextContentTitle, upNextPlayButton, upNextRemainingTimeProgressView, upNextThumbnail);
    }
    // id holds the ID of the lookup that broke out. For example, it is R.id.upNextPlayButton when
    // the first six views exist but the play button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
