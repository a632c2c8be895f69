/*
 * Wraps the inflated search screen: a ConstraintLayout root holding an image, two ConstraintLayout
 * Groups, a progress bar, a SearchResultView, and text views for the no-result title and
 * description, a result label and a result count. Callers inflate the layout, or pass an existing
 * root to bind. bind resolves all nine children by ID. Any single missing child makes bind throw
 * with that child's resource name, so a returned holder always has every field set. The Groups let
 * callers change the visibility of sets of views at once.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.search.SearchResultView;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the no-result
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group noSearchResultGroup;

  @NonNull
  public final ProgressBar searchProgressIndicator;

  /**
   * This Group works the same way for the result views, so callers can swap between the result and
   * no-result states by toggling the two Groups.
   */
  @NonNull
  public final Group searchResultGroup;

  @NonNull
  public final SearchResultView searchResultView;

  @NonNull
  public final TextView textNoResultsDesc;

  @NonNull
  public final TextView txtNoResultTitle;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultCount;

  private SearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Group noSearchResultGroup,
      @NonNull ProgressBar searchProgressIndicator, @NonNull Group searchResultGroup,
      @NonNull SearchResultView searchResultView, @NonNull TextView textNoResultsDesc,
      @NonNull TextView txtNoResultTitle, @NonNull TextView txtResult,
      @NonNull TextView txtResultCount) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.noSearchResultGroup = noSearchResultGroup;
    this.searchProgressIndicator = searchProgressIndicator;
    this.searchResultGroup = searchResultGroup;
    this.searchResultView = searchResultView;
    this.textNoResultsDesc = textNoResultsDesc;
    this.txtNoResultTitle = txtNoResultTitle;
    this.txtResult = txtResult;
    this.txtResultCount = txtResultCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true. A true
    // flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and id keeps the last ID tried. For example, if
    // search_progress_indicator is missing, the loop breaks before search_result_group, and the
    // error names search_progress_indicator.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.no_search_result_group;
      Group noSearchResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultGroup == null) {
        break missingId;
      }

      id = R.id.search_progress_indicator;
      ProgressBar searchProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressIndicator == null) {
        break missingId;
      }

      id = R.id.search_result_group;
      Group searchResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchResultGroup == null) {
        break missingId;
      }

      id = R.id.search_result_view;
      // The lookup result is cast to the app's own SearchResultView type. If the view with this ID
      // is of another class, bind fails with ClassCastException instead of the missing-view error.
      SearchResultView searchResultView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultView == null) {
        break missingId;
      }

      id = R.id.text_no_results_desc;
      TextView textNoResultsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textNoResultsDesc == null) {
        break missingId;
      }

      id = R.id.txt_no_result_title;
      TextView txtNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResultTitle == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_result_count;
      TextView txtResultCount = ViewBindings.findChildViewById(rootView, id);
      if (txtResultCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SearchFragmentBinding((ConstraintLayout) rootView, appCompatImageView,
          noSearchResultGroup, searchProgressIndicator, searchResultGroup, searchResultView,
          textNoResultsDesc, txtNoResultTitle, txtResult, txtResultCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
