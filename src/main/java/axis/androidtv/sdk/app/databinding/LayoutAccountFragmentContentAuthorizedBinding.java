/*
 * Binds the signed-in account layout, whose root is a ScrollView holding a CategoryRecyclerView
 * list. Both inflate overloads go through bind, which checks for the list and throws if it is
 * absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public final class LayoutAccountFragmentContentAuthorizedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView layoutAccountRoot;

  @NonNull
  public final CategoryRecyclerView rvList;

  private LayoutAccountFragmentContentAuthorizedBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView layoutAccountRoot, @NonNull CategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.layoutAccountRoot = layoutAccountRoot;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFragmentContentAuthorizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFragmentContentAuthorizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without
    // attaching, and the view is then attached by hand only when asked. With a null parent,
    // attachToParent must be false, since addView would otherwise be called on null.
    View root = inflater.inflate(R.layout.layout_account_fragment_content_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFragmentContentAuthorizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a ScrollView or this cast throws ClassCastException.
      // layoutAccountRoot and the root field refer to the same view.
      ScrollView layoutAccountRoot = (ScrollView) rootView;

      id = R.id.rv_list;
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new LayoutAccountFragmentContentAuthorizedBinding((ScrollView) rootView,
          layoutAccountRoot, rvList);
    }
    // Reached only when rv_list is missing, so id still holds that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
