/*
 * Binds the recent search panel, a RelativeLayout root holding a suggestions list, a header text
 * and a clear-history text. inflate builds the layout, optionally adds it to a parent, and calls
 * bind. bind finds three views by id and reuses the root itself as suggestionsLayout, so the
 * binding holds four fields but checks only three ids. It either returns the binding or throws,
 * naming the first missing id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class RecentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Set to the root view in bind rather than found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout suggestionsLayout;

  @NonNull
  public final AppCompatTextView tvClearHistory;

  @NonNull
  public final AppCompatTextView tvSuggestionHeader;

  private RecentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSuggestions, @NonNull RelativeLayout suggestionsLayout,
      @NonNull AppCompatTextView tvClearHistory, @NonNull AppCompatTextView tvSuggestionHeader) {
    this.rootView = rootView;
    this.rvSuggestions = rvSuggestions;
    this.suggestionsLayout = suggestionsLayout;
    this.tvClearHistory = tvClearHistory;
    this.tvSuggestionHeader = tvSuggestionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned binding's root is the new layout
    // whether or not it was added to the parent.
    View root = inflater.inflate(R.layout.recent_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and stored directly, so a root that is not
      // a RelativeLayout fails at this point with ClassCastException, after the list has been
      // found.
      RelativeLayout suggestionsLayout = (RelativeLayout) rootView;

      id = R.id.tv_clear_history;
      AppCompatTextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_header;
      AppCompatTextView tvSuggestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as suggestionsLayout.
      return new RecentSearchLayoutBinding((RelativeLayout) rootView, rvSuggestions,
          suggestionsLayout, tvClearHistory, tvSuggestionHeader);
    }
    // Names the first view not found, in the order list, clear history, header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
