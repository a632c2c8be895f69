/*
 * Wraps the search layout, whose root is a SearchRootView, exposing the search box, voice button,
 * result list, loading indicator, two focus-bait text views and two layout containers. inflate
 * builds the tree and hands it to bind. bind resolves each child by ID in field order and throws a
 * NullPointerException naming the first missing one. The root view is exposed twice: through
 * getRoot and through the searchRootView field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.search.SearchRootView;
import axis.androidtv.sdk.app.template.pageentry.search.widget.SearchResultRecyclerView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final SearchRootView rootView;

  @NonNull
  public final AppCompatTextView focusBaitBottom;

  @NonNull
  public final AppCompatTextView focusBaitTop;

  @NonNull
  public final RelativeLayout resultMainLayout;

  @NonNull
  public final SearchResultRecyclerView rvList;

  @NonNull
  public final ProgressBar rvSearchLoad;

  @NonNull
  public final SearchRootView searchRootView;

  @NonNull
  public final ImageButton searchVoiceBtn;

  @NonNull
  public final SearchView svMain;

  @NonNull
  public final RelativeLayout svMainLayout;

  private FragmentSearchBinding(@NonNull SearchRootView rootView,
      @NonNull AppCompatTextView focusBaitBottom, @NonNull AppCompatTextView focusBaitTop,
      @NonNull RelativeLayout resultMainLayout, @NonNull SearchResultRecyclerView rvList,
      @NonNull ProgressBar rvSearchLoad, @NonNull SearchRootView searchRootView,
      @NonNull ImageButton searchVoiceBtn, @NonNull SearchView svMain,
      @NonNull RelativeLayout svMainLayout) {
    this.rootView = rootView;
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitTop = focusBaitTop;
    this.resultMainLayout = resultMainLayout;
    this.rvList = rvList;
    this.rvSearchLoad = rvSearchLoad;
    this.searchRootView = searchRootView;
    this.searchVoiceBtn = searchVoiceBtn;
    this.svMain = svMain;
    this.svMainLayout = svMainLayout;
  }

  @Override
  @NonNull
  public SearchRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached even when attaching, so bind receives the inflated root; parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, which the error path turns into a resource name.
    int id;
    // Lookups stop at the first null. For example, if rv_search_load is missing, the break comes
    // before the root cast and before the voice button, search view and main layout are checked.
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

      id = R.id.result_main_layout;
      RelativeLayout resultMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultMainLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SearchResultRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_search_load;
      ProgressBar rvSearchLoad = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLoad == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this field can never trigger the
      // missing-ID path; a root that is not a SearchRootView throws ClassCastException here,
      // before the remaining lookups.
      SearchRootView searchRootView = (SearchRootView) rootView;

      id = R.id.search_voice_btn;
      ImageButton searchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceBtn == null) {
        break missingId;
      }

      id = R.id.sv_main;
      SearchView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.sv_main_layout;
      RelativeLayout svMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (svMainLayout == null) {
        break missingId;
      }

      // The same root object goes in as both rootView and searchRootView.
      return new FragmentSearchBinding((SearchRootView) rootView, focusBaitBottom, focusBaitTop,
          resultMainLayout, rvList, rvSearchLoad, searchRootView, searchVoiceBtn, svMain,
          svMainLayout);
    }
    // Reached only via a break; the message names the missing ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
