// Stand-in for rxbinding2's appcompat-v7 SearchViewQueryTextEvent, for the androidx SearchView: a query text change or submission.
package com.jakewharton.rxbinding2.support.v7.widget;

public final class SearchViewQueryTextEvent {
    private final CharSequence queryText;
    private final boolean submitted;

    SearchViewQueryTextEvent(CharSequence queryText, boolean submitted) {
        this.queryText = queryText;
        this.submitted = submitted;
    }

    public CharSequence queryText() {
        return queryText;
    }

    public boolean isSubmitted() {
        return submitted;
    }
}
