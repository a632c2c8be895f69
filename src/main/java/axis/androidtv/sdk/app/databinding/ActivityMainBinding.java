/*
 * Binds the activity_main layout, a LinearLayout root, to typed fields, wrapping two included
 * sub-layouts in their own binding classes. bind finds navigation_bar, page_fragment_container and
 * txt_offline_bar in that order. It passes the two included views to NavigationBarBinding.bind and
 * OfflineBarBinding.bind and keeps the returned bindings. A child absent at this level throws a
 * NullPointerException naming its id. mainContainer and rootView are the same LinearLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Holds the binding object for the included navigation bar, not a raw view. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final LinearLayout pageFragmentContainer;

  /**
   * Like navigationBar, this is a nested binding built from the included view with id
   * txt_offline_bar.
   */
  @NonNull
  public final OfflineBarBinding txtOfflineBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainContainer,
      @NonNull NavigationBarBinding navigationBar, @NonNull LinearLayout pageFragmentContainer,
      @NonNull OfflineBarBinding txtOfflineBar) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.navigationBar = navigationBar;
    this.pageFragmentContainer = pageFragmentContainer;
    this.txtOfflineBar = txtOfflineBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done by hand so that bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of another type fails with ClassCastException
    // before any child is checked.
    LinearLayout mainContainer = (LinearLayout) rootView;

    int id;
    // Each id is set before its lookup, so on a break, id names the first absent child. For
    // example, if navigation_bar is found but page_fragment_container is not, the message names
    // page_fragment_container.
    missingId: {
      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The nested bind runs before page_fragment_container is looked up. Anything it throws
      // therefore surfaces before the later ids here are checked.
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      id = R.id.page_fragment_container;
      LinearLayout pageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.txt_offline_bar;
      View txtOfflineBar = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineBar == null) {
        break missingId;
      }
      OfflineBarBinding binding_txtOfflineBar = OfflineBarBinding.bind(txtOfflineBar);

      return new ActivityMainBinding((LinearLayout) rootView, mainContainer,
          binding_navigationBar, pageFragmentContainer, binding_txtOfflineBar);
    }
    // Converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
