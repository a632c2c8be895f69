/*
 * Binds a search fragment's views from its inflated layout by resource id and routes clicks on
 * three of them to the fragment's single onClick handler. The constructor runs the superclass
 * binding first and then looks up each view; a required view missing from the layout makes the
 * lookup fail, naming the field in the message. References to the clickable views are kept so that
 * unbind can detach their listeners. unbind clears everything in reverse and may run only once per
 * binding.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;
import axis.androidtv.sdk.app.template.pageentry.search.widget.SearchResultRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private SearchFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment's
   * own fields have been cleared.
   */
  private View svMainView;

  private View clearHistoryView;

  private View voiceSearchView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    super(target, source);

    this.target = target;

    target.searchRootView =
        Utils.findRequiredViewAsType(source, R.id.search_root_view, "field 'searchRootView'", SearchRootView.class);
    target.searchViewLayout = Utils.findRequiredViewAsType(source, R.id.sv_main_layout, "field 'searchViewLayout'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click listener, and the description names both so a
    // failure points at either use.
    view = Utils.findRequiredView(source, R.id.sv_main, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.sv_main, "field 'searchView'", SearchView.class);
    svMainView = view;
    // The debouncing listener ignores extra clicks that arrive while one is still being handled,
    // then calls onClick. onClick must tell the search view, clear-history and voice buttons apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchSrcText = Utils.findRequiredView(source, R.id.search_src_text, "field 'searchSrcText'");
    target._focusBaitTop = Utils.findRequiredViewAsType(source, R.id.focus_bait_top, "field '_focusBaitTop'", TextView.class);
    target._focusBaitBottom = Utils.findRequiredViewAsType(source, R.id.focus_bait_bottom, "field '_focusBaitBottom'", TextView.class);
    target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'searchResultsList'", SearchResultRecyclerView.class);
    target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.search_no_results_layout, "field 'noResultsLayout'", RelativeLayout.class);
    target.fewInputLayout = Utils.findRequiredViewAsType(source, R.id.few_input_results_layout, "field 'fewInputLayout'", RelativeLayout.class);
    target.recentSearchMainLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_layout, "field 'recentSearchMainLayout'", RelativeLayout.class);
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'recentSearchList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'clearSearchHistory' and method 'onClick'");
    target.clearSearchHistory = Utils.castView(view, R.id.tv_clear_history, "field 'clearSearchHistory'", TextView.class);
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rv_search_load, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.search_voice_btn, "field 'voiceSearch' and method 'onClick'");
    target.voiceSearch = Utils.castView(view, R.id.search_voice_btn, "field 'voiceSearch'", ImageButton.class);
    voiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws instead of silently clearing an already-cleared binding. Nulling the
    // target first marks the binding as cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRootView = null;
    target.searchViewLayout = null;
    target.searchView = null;
    target.searchSrcText = null;
    target._focusBaitTop = null;
    target._focusBaitBottom = null;
    target.searchResultsList = null;
    target.noResultsLayout = null;
    target.fewInputLayout = null;
    target.recentSearchMainLayout = null;
    target.recentSearchList = null;
    target.clearSearchHistory = null;
    target.progressBar = null;
    target.voiceSearch = null;

    svMainView.setOnClickListener(null);
    svMainView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    voiceSearchView.setOnClickListener(null);
    voiceSearchView = null;

    // The superclass clears its own bindings last, after this class has released everything it
    // added.
    super.unbind();
  }
}
