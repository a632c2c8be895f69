/*
 * Shows recent search queries from a suggestions cursor as focusable text rows and reports the
 * chosen query string to a required callback. A click reads the row's query column at the row's
 * current adapter position. Gaining focus on a row sends a broadcast with the action
 * "show_clear_all_button". Each row's right-hand focus leads to the clear-history view, and its
 * accessibility text adds the row's place in the list. isNewRecentSearchQuery scans the same
 * cursor, so it shares the cursor's position with binding.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.FocusUtils;

public class SearchSuggestionsCursorAdapter
        extends RecyclerViewCursorAdapter<SearchSuggestionsCursorAdapter.SearchSuggestionsViewHolder> {
    private static final String TAG = SearchSuggestionsCursorAdapter.class.getSimpleName();
    private Action1<String> itemClickListener;

    /**
     * A null callback is rejected at construction, so the click handler can call it without a null
     * check.
     */
    public SearchSuggestionsCursorAdapter(final Action1<String> itemClickListener) {
        if (itemClickListener != null) {
            this.itemClickListener = itemClickListener;
        } else {
            throw new IllegalStateException("Action1 not implemented");
        }
    }

    @Override
    public SearchSuggestionsViewHolder onCreateViewHolder(final ViewGroup parent,
                                                          final int viewType) {
        final View view = getLayoutInflater()
                .inflate(R.layout.recent_search_list_item, parent, false);
        final SearchSuggestionsViewHolder holder = new SearchSuggestionsViewHolder(view);
        holder.txtSearch
                .setOnClickListener(txtView -> {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows insertions and removals. Clicks during a layout change, which
                    // report NO_POSITION, are ignored.
                    final int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        final Cursor cursor = getCursor();
                        if (cursor != null) {
                            // The click moves the shared cursor itself, and the cursor must
                            // contain the SUGGEST_COLUMN_TEXT_1 column for the query string to be
                            // read.
                            cursor.moveToPosition(position);
                            final int suggestionColumnIndex =
                                    cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
                            itemClickListener.call(cursor.getString(suggestionColumnIndex));
                        } else {
                            AxisLogger.instance().e(TAG, "Cursor returned null");
                        }
                    }
                });
        holder.txtSearch
                .setOnFocusChangeListener((txtView, hasFocus) -> {
                    // Only gaining focus sends the broadcast; losing focus sends nothing.
                    if (hasFocus) {
                        final Intent intent = new Intent();
                        intent.setAction("show_clear_all_button");
                        parent.getContext().sendBroadcast(intent);
                    }
                });

        return holder;
    }

    @Override
    public void onBind(final SearchSuggestionsViewHolder holder, final Cursor cursor,
                       final int position) {
        holder.bindData(cursor, position, getItemCount());
    }


    /**
     * Returns false as soon as a row's query equals newQuery, with a case-sensitive comparison,
     * and true for a null or empty cursor or when no row matches. For example, with rows "cat" and
     * "dog", "dog" gives false and "Dog" gives true. The scan leaves the cursor on the matching or
     * last row.
     */
    public boolean isNewRecentSearchQuery(final String newQuery) {
        final Cursor cursor = getCursor();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                final String query =
                        cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                if (query.equals(newQuery)) {
                    return false;
                }
            } while (cursor.moveToNext());
        }
        return true;
    }

    public static class SearchSuggestionsViewHolder extends BaseApptvViewHolder {

        public final TextView txtSearch;

        public SearchSuggestionsViewHolder(final View itemView) {
            super(itemView);
            txtSearch = (TextView) itemView.findViewById(R.id.tv_recent_search_item);
            // Moving focus toward the end from any row leads to the clear-history view.
            FocusUtils.setNextFocusEnd(txtSearch, R.id.tv_clear_history);
        }

        /**
         * Reads the cursor's current row, which getItem has already moved to position. The
         * position is made one-based for the announcement, so the first of 5 rows passes 1 and 5
         * to the ordering string, and the row is read as the query followed by that text.
         */
        public void bindData(final Cursor cursor, final int position, int amount) {
            if (cursor != null) {
                final String query = cursor
                        .getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                txtSearch.setText(query);
                final String positionData = getString(R.string.nav_bar_ordering, position + 1, amount);
                AccessibilityKt.setAccessibilityTextDelegate(txtSearch, query + ", " + positionData);
            }
        }
    }

}
