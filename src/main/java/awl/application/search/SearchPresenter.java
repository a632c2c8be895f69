/*
 * Runs content searches for a poster grid and records search analytics. requestSearch cancels any
 * running request and its callback, clears the view and starts a new request. The request's
 * OnSearchResult callback turns each MobileAxisMedia into a poster view model, marks locked items
 * through the entitlements manager and hands the list to the view. Completed searches and item
 * clicks both go through logAnalytics, which picks the event type from its arguments. The base
 * class's collectionView is cast to SearchResultView throughout, so this presenter needs that view
 * type.
 */
package awl.application.search;

import android.content.Context;
import android.content.res.Resources;

import awl.application.AbstractWindowFragment;
import awl.application.app.base.CastComponent;
import awl.application.collections.presenter.PosterPresenter;
import awl.application.collections.views.PosterView;
import awl.application.mydownloads.NavigationToMyDownload;
import awl.application.row.baselist.PosterContentItemLayout;
import awl.application.util.errors.OnErrorDisplayActions;

import zenvazo.util.AspectRatio;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;
import bond.precious.callback.search.SearchCallback;
import bond.raace.ImageUtil;
import bond.raace.model.MobileAxisMedia;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.AnalyticsScreenData;
import evdanix.awl.analytics.Tag;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends PosterPresenter {
	/**
	 * Latest non-blank query, kept untrimmed; it becomes the search term of the result-selected
	 * event.
	 */
	public String lastQueryTxt = "";
	private final Precious precious;
	/**
	 * Callback of the request in flight, replaced on every search; cancelling it is what drops
	 * stale responses.
	 */
	private SearchPresenter.OnSearchResult callback;
	private final AnalyticsScreenData analyticsScreenData;
	/**
	 * Taken from the Hilt singleton component through the entry point below, since this class has
	 * no injected constructor.
	 */
	private final VideoEntitlementsManager entitlementsManager;

	public SearchPresenter( final CastComponent windowComponent, final PosterView view,
							final AnalyticsScreenData analyticsScreenData,
							final Precious precious, final Resources resources, final Context context) {
		super(windowComponent, view, precious, resources, context);
		this.precious = precious;
		this.analyticsScreenData = analyticsScreenData;
		entitlementsManager = EntryPointAccessors.fromApplication(
				context.getApplicationContext(),SearchPresenterEntryPoint.class )
				.videoEntitlementsManager();
	}

	@EntryPoint
	@InstallIn(SingletonComponent.class)
	interface SearchPresenterEntryPoint {
		VideoEntitlementsManager videoEntitlementsManager();
	}

	/**
	 * Only input with a non-whitespace character starts a request; " a " is sent as "a" but stored
	 * untrimmed. Blank input cancels the running search and clears the results instead.
	 */
	public void requestSearch( final String queryTxt ) {
		if (queryTxt.trim().length() >= 1) {
			this.lastQueryTxt = queryTxt;
			((SearchResultView) collectionView).progressIndicator(true);

			// The old callback is deactivated before the job is cancelled, so a late response for
			// the previous query is ignored. For example, typing "ab" then "abc" leaves only the
			// "abc" callback active.
			if (callback != null) {
				callback.cancel();
			}
			if (job != null && !job.isCancelled() && !job.isDone()) {
				job.cancel(true);
			}
			((SearchResultView) collectionView).clearResultView();
			callback = new OnSearchResult(queryTxt);
			job = precious.searchContent(queryTxt.trim(), String.valueOf(30), callback);
		} else {
			cancelSearch();
			((SearchResultView) collectionView).clearResultView();
		}
	}

	/**
	 * Stops both the request and its callback; the progress indicator is hidden only when a job
	 * exists.
	 */
	public void cancelSearch() {
		if (job != null) {
			job.cancel(true);
			((SearchResultView) collectionView).progressIndicator(false);
		}
		if (callback != null) {
			callback.cancel();
		}
	}

	/**
	 * Logs two events for the clicked item. The first has no event type, so it becomes SEARCHED
	 * when the item has a title and SCREEN_LOAD otherwise. The second is SEARCH_RESULT_SELECTED
	 * with the last query.
	 */
	@Override
	public void onItemClick( final PosterContentItemLayout.ViewModel item ) {
		if (collectionView != null) {
			((SearchResultView) collectionView).hideSoftKeyboard();
		}
		logAnalytics("", "", item, 1, true, null);
		logAnalytics(lastQueryTxt, "", item, 1, true, Tag.AnalyticsValues.SEARCH_RESULT_SELECTED);
		try {
			super.onItemClick(item);
		} catch( NullPointerException e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Per-query handler: isActive starts true, only cancel() clears it, and both result methods
	 * return at once when it is false.
	 */
	class OnSearchResult implements SearchCallback {

		private final String queryText;
		private boolean isActive = true;

		public OnSearchResult( final String queryText ) {super();
			this.queryText = queryText;
		}

		public void cancel() {
			isActive = false;
		}

		@Override
		public void onRequestSuccess( final List<MobileAxisMedia> response ) {
			if (!isActive) {
				return;
			}

			if (windowComponent != null) {
				windowComponent.dismissNetworkProgressDialog();
			}
			boolean isEmpty = response == null || response.isEmpty();

			// Each completed search sends two events: with no type and no item it goes out as
			// SCREEN_LOAD, then as SEARCH_PERFORMED. With 5 results both carry "1" and 5; with a
			// null or empty response, "0" and 0.
			logAnalytics(queryText, isEmpty ? "0" : "1",
					null, isEmpty ? 0 : response.size(), !isEmpty, null);

			logAnalytics(queryText, isEmpty ? "0" : "1",
					null, isEmpty ? 0 : response.size(), !isEmpty, Tag.AnalyticsValues.SEARCH_PERFORMED);

			// The empty list still goes to setDataToView, so earlier results are replaced before
			// the empty state shows.
			if (isEmpty) {
				setDataToView(new ArrayList<PosterContentItemLayout.ViewModel>());
				((SearchResultView) collectionView).noResult();
				((SearchResultView) collectionView).progressIndicator(false);
			} else {
				final List<PosterContentItemLayout.ViewModel> items = new ArrayList<>();

				for (MobileAxisMedia axisMedia : response) {
					String image = ImageUtil.getImageUrl(axisMedia.images, AspectRatio.AR_2_3);

					final PosterContentItemLayout.ViewModel viewModel =
							new PosterContentItemLayout.ViewModel(image, false, axisMedia,
									null);
					viewModel.setBadgeVisibility(axisMedia.badgeVisibility);
					viewModel.setBadgeTitle(axisMedia.badgeTitle);
					viewModel.setAxisMediaAxisId(axisMedia.axisId);
					// The lock flag comes from the item's resource codes and later fills
					// isContentLocked in the result-selected event.
					viewModel.setContentLocked(entitlementsManager.isSubscriptionRequired(axisMedia.resourceCodes, true));
					items.add(viewModel);
				}
				setDataToView(items);
				((SearchResultView) collectionView).showResultCount(items.size());
				((SearchResultView) collectionView).progressIndicator(false);
			}
		}

		@Override
		public void onRequestError( final int code, final String message, final Throwable throwable ) {
			if (!isActive) {
				return;
			}

			if (windowComponent != null) {
				windowComponent.dismissNetworkProgressDialog();
			}
			((SearchResultView) collectionView).progressIndicator(false);
			// Inline error and retry UI only appears for AbstractWindowFragment hosts. Other hosts
			// only get the dialog and progress indicator dismissed and the error logged.
			if (windowComponent instanceof AbstractWindowFragment) {
				((AbstractWindowFragment) windowComponent).getErrorInlineViewManager().onError(null, new OnErrorDisplayActions() {
					@Override
					public void onRetryClicked() {
						// Retry reruns the whole search for this query, which deactivates this
						// callback and creates a new one.
						requestSearch(queryText);
					}

					@Override
					public void gotoMyDownload() {
						if (windowComponent != null) {
							NavigationToMyDownload.gotoMyDownload(fragmentNavigation, ((AbstractWindowFragment) windowComponent).getActivity());
						}
					}
				});
			}
			// With no type and no item this is sent as SCREEN_LOAD with result flag "0".
			logAnalytics(queryText, "0", null, 0, false, null);
		}
	}

	/**
	 * Picks the event by checking in order: a SEARCH_PERFORMED type, a SEARCH_RESULT_SELECTED
	 * type, then an item with a non-empty title, which gives SEARCHED; anything else gives
	 * SCREEN_LOAD. Every branch adds the screen name and type. The result-selected branch reads
	 * selectResultShow, so the item must be non-null there.
	 */
	public void logAnalytics( final String searchQuery, final String resultFound,
							  final PosterContentItemLayout.ViewModel selectResultShow,
							  final Integer numberOfResults, final Boolean searchResultFound, final Tag.AnalyticsValues eventType ) {

		final AnalyticsHelper pushEvent;

		if( eventType != null && eventType.equals(Tag.AnalyticsValues.SEARCH_PERFORMED) ) {
			pushEvent = new AnalyticsHelper.Builder(eventType)
					.addAuthStart("1")
					.addScreenName(analyticsScreenData.getAnalyticsScreenName())
					.addScreenType( Tag.AnalyticsValues.Companion.from(analyticsScreenData.getAnalyticsScreenType()) )
					.addSearchItem(searchQuery)
					.addSearchResultsFound( searchResultFound )
					.addNumberSearchResults( numberOfResults )
					.addSearch(resultFound)
					.build();

		} else if( eventType != null && eventType.equals(Tag.AnalyticsValues.SEARCH_RESULT_SELECTED) ) {
			pushEvent = new AnalyticsHelper.Builder(Tag.AnalyticsValues.SEARCH_RESULT_SELECTED)
					.addScreenName(analyticsScreenData.getAnalyticsScreenName())
					.addScreenType( Tag.AnalyticsValues.Companion.from(analyticsScreenData.getAnalyticsScreenType()) )
					.addIsContentLocked(selectResultShow.isContentLocked())
					.addSearchItem(searchQuery)
					.addMediaID(Integer.toString(selectResultShow.getAxisMediaAxisId()))
					.addShowName(selectResultShow.getTitle())
					.build();

		} else if( selectResultShow != null && selectResultShow.getTitle() != null && !selectResultShow.getTitle().isEmpty() ) {
			pushEvent = new AnalyticsHelper.Builder(Tag.AnalyticsValues.SEARCHED)
					.addScreenName(analyticsScreenData.getAnalyticsScreenName())
					.addScreenType( Tag.AnalyticsValues.Companion.from(analyticsScreenData.getAnalyticsScreenType()) )
					.addShowName(selectResultShow.getTitle())
					.addSearchResultsFound(searchResultFound)
					.addNumberSearchResults(numberOfResults)
					.build();

		} else {
			pushEvent = new AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
					.addAuthStart("1")
					.addScreenName(analyticsScreenData.getAnalyticsScreenName())
					.addScreenType( Tag.AnalyticsValues.Companion.from(analyticsScreenData.getAnalyticsScreenType()) )
					.addSearchItem(searchQuery)
					.addSearch( resultFound )
					.build();

		}

			pushEvent.pushEvent();
	}
}
