/*
 * Binds a layout whose RelativeLayout root carries one required text view. inflate builds the
 * tree, and bind resolves that text view by id, throwing if it is absent.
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

public final class FewInputSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout fewInputResultsLayout;

  @NonNull
  public final AppCompatTextView txtSearchNoResultLine1;

  private FewInputSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fewInputResultsLayout,
      @NonNull AppCompatTextView txtSearchNoResultLine1) {
    this.rootView = rootView;
    this.fewInputResultsLayout = fewInputResultsLayout;
    this.txtSearchNoResultLine1 = txtSearchNoResultLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FewInputSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FewInputSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root is returned; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.few_input_search_results, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return FewInputSearchResultsBinding.bind(root);
  }

  @NonNull
  public static FewInputSearchResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast directly instead of looked up, because findChildViewById never matches
      // rootView itself. A root of another type fails here with ClassCastException before any id
      // is set.
      RelativeLayout fewInputResultsLayout = (RelativeLayout) rootView;

      id = R.id.txt_search_no_result_line_1;
      AppCompatTextView txtSearchNoResultLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNoResultLine1 == null) {
        break missingId;
      }

      // The root argument and fewInputResultsLayout are the same RelativeLayout, so getRoot() ==
      // fewInputResultsLayout holds.
      return new FewInputSearchResultsBinding((RelativeLayout) rootView, fewInputResultsLayout,
          txtSearchNoResultLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
