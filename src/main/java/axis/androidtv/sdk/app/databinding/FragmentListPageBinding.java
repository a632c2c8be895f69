/*
 * Inflates or wraps the list page layout and exposes its RelativeLayout root, two focus-bait text
 * views, a page-load progress bar and a CategoryRecyclerView as final fields. Both inflate
 * overloads lead to bind. bind looks up each child by id and calls the private constructor only
 * once all four are found; otherwise it throws, naming the first missing id. Callers keep the
 * returned binding and read the views straight from its fields.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public final class FragmentListPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView focusBaitBottom;

  @NonNull
  public final AppCompatTextView focusBaitTop;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final CategoryRecyclerView rvList;

  private FragmentListPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView focusBaitBottom, @NonNull AppCompatTextView focusBaitTop,
      @NonNull ProgressBar pbPageLoad, @NonNull CategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitTop = focusBaitTop;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed so the inflater can apply its layout params, but attachToRoot
    // stays false so inflate returns the layout root that bind needs. When attachToParent is true
    // the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return, with id still holding the id
    // just tried. For example, if focus_bait_top is absent, focus_bait_bottom was already found
    // and the exception names focus_bait_top.
    missingId: {
      id = R.id.focus_bait_bottom;
      AppCompatTextView focusBaitBottom = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitBottom == null) {
        break missingId;
      }

      id = R.id.focus_bait_top;
      AppCompatTextView focusBaitTop = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitTop == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentListPageBinding((RelativeLayout) rootView, focusBaitBottom, focusBaitTop,
          pbPageLoad, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
