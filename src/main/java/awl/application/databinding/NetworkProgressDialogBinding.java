/*
 * Gives typed access to the network_progress_dialog layout: a RelativeLayout root holding a
 * LinearLayout message area. Whether the layout is inflated or an existing view is passed in, bind
 * finds the message area by ID and returns a binding. If the message area is absent, bind throws a
 * NullPointerException naming it.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class NetworkProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogNetworkProgressMessage;

  private NetworkProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogNetworkProgressMessage) {
    this.rootView = rootView;
    this.dialogNetworkProgressMessage = dialogNetworkProgressMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so that bind sees the inflated root rather than the
    // parent. If attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.network_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup covers the views below rootView, not rootView itself, so the ID must belong to
      // a descendant.
      id = R.id.dialog_network_progress_message;
      LinearLayout dialogNetworkProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogNetworkProgressMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new NetworkProgressDialogBinding((RelativeLayout) rootView,
          dialogNetworkProgressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
