/*
 * Wraps the activity_splash layout so callers get its root and two FrameLayout children as typed
 * fields. inflate produces the tree and hands it to bind, which resolves each required child in
 * turn and throws if any is absent.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout splashActivity;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final FrameLayout splashErrorContainer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashActivity, @NonNull FrameLayout splashContainer,
      @NonNull FrameLayout splashErrorContainer) {
    this.rootView = rootView;
    this.splashActivity = splashActivity;
    this.splashContainer = splashContainer;
    this.splashErrorContainer = splashErrorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException before any missing child is reported.
      ConstraintLayout splashActivity = (ConstraintLayout) rootView;

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so after a break it names the first view not found.
      // For example, if splash_container exists but this one does not, the message names
      // splash_error_container.
      id = R.id.splash_error_container;
      FrameLayout splashErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashErrorContainer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, splashActivity, splashContainer,
          splashErrorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
