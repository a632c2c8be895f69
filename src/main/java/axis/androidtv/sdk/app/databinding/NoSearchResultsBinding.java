/*
 * Binds the empty-search-results layout: a RelativeLayout root holding one required text line.
 * bind treats the root itself as searchNoResultsLayout and looks up only the text view. inflate
 * creates the layout unattached, optionally adds it to the parent, then binds it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class NoSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout searchNoResultsLayout;

  @NonNull
  public final AppCompatTextView txtSearchNoResultLine1;

  private NoSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout searchNoResultsLayout,
      @NonNull AppCompatTextView txtSearchNoResultLine1) {
    this.rootView = rootView;
    this.searchNoResultsLayout = searchNoResultsLayout;
    this.txtSearchNoResultLine1 = txtSearchNoResultLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching, so bind receives the RelativeLayout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.no_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // A missing text view breaks out of this block to the throw below, with id set to
    // txt_search_no_result_line_1. The resulting NullPointerException names that id.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      RelativeLayout searchNoResultsLayout = (RelativeLayout) rootView;

      id = R.id.txt_search_no_result_line_1;
      AppCompatTextView txtSearchNoResultLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNoResultLine1 == null) {
        break missingId;
      }

      return new NoSearchResultsBinding((RelativeLayout) rootView, searchNoResultsLayout,
          txtSearchNoResultLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
