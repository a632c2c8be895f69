/*
 * Binds the activity_player layout, a FrameLayout root holding a single TextView named oselDebug,
 * to typed fields. inflate creates the view tree, and bind checks for osel_debug. bind returns the
 * holder when that view is found, or throws a NullPointerException naming the id when it is not.
 * fragmentContainer and rootView are the same FrameLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView oselDebug;

  private ActivityPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView oselDebug) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.oselDebug = oselDebug;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on this layout's root. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The cast precedes the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before osel_debug is searched.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // The only required child, so osel_debug is the only id this method can report as absent.
      id = R.id.osel_debug;
      TextView oselDebug = ViewBindings.findChildViewById(rootView, id);
      if (oselDebug == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((FrameLayout) rootView, fragmentContainer, oselDebug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
