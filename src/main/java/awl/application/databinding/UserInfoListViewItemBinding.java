/*
 * Wraps the user_info_list_view_item layout, whose LinearLayout root must contain a TextView with
 * id text_username. inflate builds that tree and bind checks for and captures the single view.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class UserInfoListViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textUsername;

  private UserInfoListViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled with addView rather than by the inflater, so the binding always
    // wraps the item root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoListViewItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block either returns the binding or breaks to the error
    // path with id still equal to text_username.
    missingId: {
      id = R.id.text_username;
      TextView textUsername = rootView.findViewById(id);
      if (textUsername == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new UserInfoListViewItemBinding((LinearLayout) rootView, textUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
