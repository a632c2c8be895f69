/*
 * Poster grid for search results that also drives a result-count label, a progress indicator and
 * an empty view. SearchPresenter calls these methods as a search starts, finishes or fails.
 * setResultView must come first, because the count and progress methods do nothing while those
 * views are null.
 */
package awl.application.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import awl.application.collections.views.PosterView;
import awl.application.row.baselist.PosterContentItemLayout;

import java.util.List;

public class SearchResultView extends PosterView {
	private View searchResultTextView;
	private TextView resultCount;
	private View progress;

	public SearchResultView( Context context ) {
		super(context);
	}

	public SearchResultView( Context context, AttributeSet attrs ) {
		super(context, attrs);
	}

	public SearchResultView( Context context, AttributeSet attrs, int defStyle ) {
		super(context, attrs, defStyle);
	}

	/**
	 * searchResultText must be non-null; the result text is hidden at once.
	 */
	public void setResultView( View searchResultText, TextView resultCount, View progress ) {
		this.searchResultTextView = searchResultText;
		this.progress = progress;
		searchResultTextView.setVisibility(GONE);
		this.resultCount = resultCount;
	}

	/**
	 * Hides the whole grid, the count label and the empty view while a new search runs.
	 */
	public void clearResultView() {
		setVisibility(View.GONE);
		showResultCount(0);

		if (emptyView != null) {
			emptyView.setVisibility(GONE);
		}
	}

	public void noResult() {
		showResultCount(0);
		if (emptyView != null) {
			emptyView.setVisibility(VISIBLE);
		}
	}

	@Override
	public void onScrollStateChanged( final int scrollState ) {
		super.onScrollStateChanged(scrollState);
		// the user started scrolling by touch
		if (scrollState == 1) {
			hideSoftKeyboard();
		}
	}

	public void progressIndicator( boolean isShow ) {
		if (progress != null) {
			progress.setVisibility(isShow ? VISIBLE : GONE);
		}
	}

	/**
	 * A count of 0 hides the label instead of showing "0"; 12 sets the text "12" and shows the
	 * label.
	 */
	public void showResultCount( int count ) {
		if (searchResultTextView != null && resultCount != null) {
			if (count == 0) {
				searchResultTextView.setVisibility(GONE);
			} else {
				resultCount.setText(String.valueOf(count));
				searchResultTextView.setVisibility(VISIBLE);
			}
		}
	}

	@Override
	public void setViewModel( List<PosterContentItemLayout.ViewModel> viewModel ) {
		super.setViewModel(viewModel);
		// Keeps the label hidden whenever the grid gets no items.
		if (viewModel == null || viewModel.isEmpty()) {
			showResultCount(0);
		}
	}

	/**
	 * Closes the keyboard through the window this view is attached to.
	 */
	public void hideSoftKeyboard() {
		InputMethodManager inputMethodManager =
				(InputMethodManager) getContext().getSystemService(
						Context.INPUT_METHOD_SERVICE );
		inputMethodManager.hideSoftInputFromWindow(
				getWindowToken(), 0 );
	}
}
