/*
 * Binding for sponsorship_content_view, whose root is itself a ComposeView. bind performs no child
 * lookup: getRoot() and sponsorshipComposeView are the same object, and the caller supplies that
 * view's content.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class SponsorshipContentViewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView sponsorshipComposeView;

  private SponsorshipContentViewBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView sponsorshipComposeView) {
    this.rootView = rootView;
    this.sponsorshipComposeView = sponsorshipComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorshipContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorshipContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. The view is added to parent afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sponsorship_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorshipContentViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this explicit check fails early with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here; the whole root is treated as the ComposeView, and any other root
    // type throws ClassCastException.
    ComposeView sponsorshipComposeView = (ComposeView) rootView;

    return new SponsorshipContentViewBinding((ComposeView) rootView, sponsorshipComposeView);
  }
}
