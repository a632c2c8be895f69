/*
 * Renders one season of a show's episodes, with season tabs above the list and inline overlays for
 * a network error or a missing subscription. Callers set the CastComponent and the navigation
 * activity, then call init to bind the child views; the adapter is built only if a CastComponent
 * is still reachable at that point. Selecting a tab either asks the TabClick listener to load
 * another season or, when the tab matches the current season, rebuilds the list. setSeason
 * supplies the loaded season and rebuilds the adapter from its episodes. Each handled tab
 * selection also pushes an episode-list analytics event with the show title and season number.
 */
package awl.application.widget.playable.detail;

import evdanix.awl.analytics.Tag;
import java.util.Collections;
import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractNavigationActivity;
import awl.application.AwlApplication;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.content.UpgradeMessage;
import awl.application.util.errors.ErrorInlineViewManager;
import awl.application.util.errors.OnErrorDisplayActions;
import awl.application.v4.odl.action.OdlActionModel;
import awl.application.widget.button.media.SubscriptionRequiredLayout;
import awl.application.widget.playable.series.EpisodeDetailItemLayout;
import awl.application.widget.playable.series.EpisodesRecyclerAdapter;
import awl.application.widget.playable.series.SeasonTabLayout;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.model.content.SimpleEpisodeItem;
import bond.precious.model.details.SimpleMediaDetails;
import bond.precious.model.details.SimpleSeasonDetails;
import bond.raace.model.MetaDataUpgrade;
import bond.raace.model.MobileSimpleAxisSeason;

import com.google.android.material.tabs.TabLayout;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.TrackAnalytics;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.extensions.ExtKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Contains logic for rendering episodic content into a <code>View</code> instance
 *
 * @see Hilt_ContentDetailEpisodesLayout
 */
public class ContentDetailEpisodesLayout extends Hilt_ContentDetailEpisodesLayout implements TabLayout.OnTabSelectedListener, TrackAnalytics {
	/**
	 * One shared list is handed to every adapter that getAdapter builds; updateView and
	 * showNetworkError clear or refill it in place.
	 */
	private final List<SimpleEpisodeItem> episodes = new ArrayList<>();
	private RecyclerView recycleViewEpisodes;
	private EpisodesRecyclerAdapter episodesRecyclerAdapter;
	private TextView textSeason;
	private SeasonTabLayout tabLayoutSeason;
	private ViewGroup errorViewContainer;
	private ErrorInlineViewManager errorInlineViewManager;
	private TabClick tabClickListener;
	private SubscriptionRequiredLayout seasonUnavailableLayout;
	private SimpleSeasonDetails season;
	private String mediaTitle;
	/**
	 * Season number of the last selected tab, read from the tab's tag. It is 1 before any
	 * selection and is the season that the network-error retry requests again.
	 */
	private int selectedSeasonNumber = 1;
	/**
	 * Index of the last selected tab, passed to TabClick together with the season number.
	 */
	private int currentPosition = 0;
	private View dividerView;
	/**
	 * A weak reference does not keep the cast component alive; init and updateView return early
	 * when it was never set or has been cleared.
	 */
	private WeakReference<CastComponent> castComponentWeakRef;
	/**
	 * Read by setMissingSubscriptionMessage, which skips handing the activity to the
	 * unavailable-season layout if it has been collected.
	 */
	private WeakReference<AbstractNavigationActivity> abstractNavigationActivityWeakReference;
	private OdlActionModel.OnLanguageSelectionListener onLanguageSelectionListener;
	private OdlActionModel.OnUserActionRequiredListener onUserActionRequiredListener;
	@Inject
	public BrandConfiguration brandConfiguration;
	@Inject
	public VideoEntitlementsManager videoEntitlementsManager;
	@Inject
	public AuthManager authManager;
	@Inject
	public UpgradeMessage upgradeMessage;
	/**
	 * Copied from the media details in init and passed to every adapter built afterwards.
	 */
	private String originalPlaybackLanguage;

	public ContentDetailEpisodesLayout(Context context) {
		this(context, null);
	}

	public ContentDetailEpisodesLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ContentDetailEpisodesLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = LayoutInflater.from(context);
		// This only attaches the child views; they are looked up in init, so init must run before
		// any method that uses them.
		inflater.inflate(R.layout.content_detail_episodes, this, true);
	}

	public void setCastComponent(CastComponent castComponent) {
		// Replacing the reference affects only adapters built later, because each adapter receives
		// the component that get() returns when it is created.
		castComponentWeakRef = new WeakReference<>(castComponent);
	}

	public void init(SimpleMediaDetails mediaDetails, OdlActionModel.OnLanguageSelectionListener onLanguageSelectionListener,
					 OdlActionModel.OnUserActionRequiredListener onUserActionRequiredListener) {
		originalPlaybackLanguage = mediaDetails.getOriginalSpokenLanguage();
		this.onLanguageSelectionListener = onLanguageSelectionListener;
		this.onUserActionRequiredListener = onUserActionRequiredListener;
		textSeason = findViewById(R.id.text_episodes);
		tabLayoutSeason = findViewById(R.id.tab_layout_season);
		// Registers for tab events; onTabSelected ignores them until setSeason has supplied a
		// season.
		tabLayoutSeason.addOnTabSelectedListener(this);
		errorViewContainer = findViewById(R.id.errorViewContainer);

		recycleViewEpisodes = findViewById(R.id.recycler_view_episodes);
		seasonUnavailableLayout = findViewById(R.id.season_unavailable_layout);
		// The layout manager is attached before the early returns below, so the RecyclerView has
		// one even when no adapter is set.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		dividerView = findViewById(R.id.content_detail_episodic_divider);
		recycleViewEpisodes.setLayoutManager(layoutManager);
		// Without a reachable CastComponent no adapter is set here and the error container keeps
		// its inflated visibility; updateView makes the same check.
		if (castComponentWeakRef==null) {
			return;
		}
		CastComponent castComponent = castComponentWeakRef.get();
		if (castComponent==null) {
			return;
		}
		// Built over the shared episodes list; updateView replaces this adapter whenever a
		// season's episodes are loaded.
		episodesRecyclerAdapter = getAdapter();
		recycleViewEpisodes.setAdapter(episodesRecyclerAdapter);
		// Turns off nested scrolling for the episode list so it does not dispatch nested scroll
		// events to its parents.
		ViewCompat.setNestedScrollingEnabled(recycleViewEpisodes, false);
		errorViewContainer.setVisibility(View.GONE);
	}

	private EpisodesRecyclerAdapter getAdapter() {
		// Returns null when no context can be unwrapped, which leaves the RecyclerView without an
		// adapter. Otherwise the same context is passed both as the Context and as the
		// MainActivity argument.
		Context context = ExtKt.getContextWithoutHilt(getContext());
		if (context == null) {
			return null;
		}

		// A new adapter is created for each rebuild rather than notifying the old one, and it
		// captures mediaTitle and originalPlaybackLanguage as they are at this moment.
		return new EpisodesRecyclerAdapter(
			castComponentWeakRef.get(),
			episodes,
			originalPlaybackLanguage,
			mediaTitle,
			context,
			onLanguageSelectionListener,
			(MainActivity) context,
			onUserActionRequiredListener,
			brandConfiguration,
			videoEntitlementsManager
		);
	}

	public void setAbstractNavigationActivity(AbstractNavigationActivity abstractNavigationActivity) {
		abstractNavigationActivityWeakReference = new WeakReference<>(abstractNavigationActivity);
	}

	public void destroy() {
		// Only the tab listener is dropped. Later tab selections still rebuild the current list
		// but request no other season.
		tabClickListener = null;
	}

	/**
	 * Returns currently selected season
	 * @return Currently selected season in {@link ContentDetailEpisodesLayout}
	 */
	public int getSelectedSeasonNumber() {
		// The last tab selection, or 1 if no tab has been selected yet.
		return selectedSeasonNumber;
	}

	/**
	 * Displays a network error message overlay
	 */
	public void showNetworkError() {
		errorViewContainer.setVisibility(View.VISIBLE);
		// Created once and then reused for later errors and for dismissal in onTabSelected.
		if (errorInlineViewManager == null) {
			errorInlineViewManager = new ErrorInlineViewManager(errorViewContainer);
		}

		// Empties the shared list and notifies the current adapter, so no stale episodes remain
		// under the error.
		episodes.clear();
		episodesRecyclerAdapter.notifyDataSetChanged();

		errorInlineViewManager.onError(null, new OnErrorDisplayActions() {
			@Override
			public void onRetryClicked() {
				// Retry hides the error and asks the TabClick listener to reload the last selected
				// season at its tab position.
				errorViewContainer.setVisibility(View.GONE);
				tabClickListener.onTabClicked(selectedSeasonNumber, currentPosition);
			}

			@Override
			public void gotoMyDownload() {
			}
		});
	}

	/**
	 * Creates season tabs. If seasons is null or empty, the season tabs are hidden
	 * @param seasons An array of seasons from which to instantiate the tabs
	 * @param tabClick Callback to be called when a tab is clicked
	 */
	public void setSeasonTabs(MobileSimpleAxisSeason[] seasons, TabClick tabClick) {

		// The tab row, the heading text and the divider are always shown or hidden together.
		if (seasons == null || seasons.length == 0) {
			tabLayoutSeason.setVisibility(View.GONE);
			textSeason.setVisibility(View.GONE);
			dividerView.setVisibility(View.GONE);
		} else {
			tabLayoutSeason.setVisibility(View.VISIBLE);
			textSeason.setVisibility(View.VISIBLE);
			dividerView.setVisibility(View.VISIBLE);
		}

		// The array is handed to SeasonTabLayout in both cases, including null or empty.
		tabLayoutSeason.setSeasons(seasons);
		// Replaces any earlier listener; destroy clears it again.
		tabClickListener = tabClick;
	}

	/**
	 * Sets the season to be rendered
	 * @param season Season to be rendered
	 */
	public void setSeason(SimpleSeasonDetails season) {
		this.season = season;
		// Rebuilds the list at once; nothing changes while the cast component is unset or
		// collected.
		updateView();
	}

	/**
	 * Set content unavailable message
	 * @param messageKeys Keys used to build the upgrade message
	 * @param metaDataUpgrades Upgrades used to build the upgrade message
	 */
	public void setUpgradeMessage(String[] messageKeys, MetaDataUpgrade[] metaDataUpgrades) {
		// The whole layout is made visible first, because the message replaces the episode list
		// inside it.
		setVisibility(View.VISIBLE);
		// UpgradeMessage turns the keys and upgrade entries into styled text.
		setMissingSubscriptionMessage(upgradeMessage.getUpgradeMessage(messageKeys, metaDataUpgrades, getContext()));
	}

	/**
	 * Displays a missing subscription text message in an overlay
	 * @param message Message to be rendered
	 */
	private void setMissingSubscriptionMessage(Spanned message) {
		// Hides both the list and the error overlay so only the unavailable-season layout shows;
		// updateView reverses this when a season with episodes arrives.
		recycleViewEpisodes.setVisibility(View.GONE);
		errorViewContainer.setVisibility(View.GONE);
		// setAbstractNavigationActivity must have been called before this runs, since the
		// reference is dereferenced directly.
		AbstractNavigationActivity activity = abstractNavigationActivityWeakReference.get();
		if (activity != null) {
			seasonUnavailableLayout.setAbstractNavigationActivity(activity);
		}
		seasonUnavailableLayout.setVisibility(View.VISIBLE);
		seasonUnavailableLayout.setMessage(message);
	}

	/**
	 * Sets the selected season tab and scrolls to position
	 * @param seasonNumber Season number represented by the tab
	 */
	public void setSelectedSeason(int seasonNumber) {
		// Tabs are matched by the Integer season number in their tag, not by index, and the first
		// match wins.
		for (int index = 0; index < tabLayoutSeason.getTabCount(); index++) {
			final TabLayout.Tab tab = tabLayoutSeason.getTabAt(index);
			if (tab != null && (int) tab.getTag() == seasonNumber) {
				// The first child of the TabLayout is the strip that holds one view per tab, so
				// child index matches tab index. The row is scrolled to that tab view's right
				// edge.
				int right = ((ViewGroup) tabLayoutSeason.getChildAt(0)).getChildAt(index).getRight();
				tabLayoutSeason.scrollTo(right, 0);
				// If the tab was not already selected, this fires onTabSelected, which may request
				// that season through TabClick.
				tab.select();
				break;
			}
		}
	}

	/**
	 * Sets the media title to be used for analytics
	 * @param mediaTitle Media title for tracking analytics
	 */
	public void setMediaTitle(String mediaTitle) {
		// getAdapter passes the title into each new adapter, so only adapters built after this
		// call receive it; analytics read it on each event.
		this.mediaTitle = mediaTitle;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Tab events before setSeason are ignored, including their analytics.
		if (season == null) {
			return;
		}
		// Dismisses any error that showNetworkError put up before a season is shown or requested.
		if (errorInlineViewManager != null) {
			errorInlineViewManager.dismiss();
		}

		selectedSeasonNumber = (int) tab.getTag();
		currentPosition = tab.getPosition();
		// Example: while season 2 is shown, tapping the tab tagged 3 sends (3, its index) to
		// TabClick and the list waits for setSeason. Tapping the tab tagged 2 rebuilds the current
		// list instead. With no listener, every tap takes the rebuild path.
		if (selectedSeasonNumber != season.getNumber() && tabClickListener != null) {
			tabClickListener.onTabClicked(selectedSeasonNumber, currentPosition);
		} else {
			updateView();
		}
		// Logs the number of the selected season.
		logAnalytics(String.valueOf(selectedSeasonNumber));
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}


	/**
	 * Rebuilds the list from the current season, and does nothing until a season is set and the
	 * cast component is reachable.
	 */
	private void updateView() {
		if (castComponentWeakRef==null) {
			return;
		}
		if (season==null) {
			return;
		}
		CastComponent castComponent = castComponentWeakRef.get();
		if (castComponent==null) {
			return;
		}
		// A season without an episode list clears old episodes and binds a fresh adapter only if
		// episodes were shown before. The visibility of the list and the unavailable layout is
		// left unchanged.
		if (season.getEpisodes() == null) {
			if (!episodes.isEmpty()) {
				episodes.clear();
				episodesRecyclerAdapter = getAdapter();
				recycleViewEpisodes.setAdapter(episodesRecyclerAdapter);
			}
			return;
		}

		episodes.clear();
		episodes.addAll(season.getEpisodes());

		// Binds a fresh adapter, shows the list and hides any unavailable-season message, undoing
		// setMissingSubscriptionMessage.
		episodesRecyclerAdapter = getAdapter();
		recycleViewEpisodes.setAdapter(episodesRecyclerAdapter);
		recycleViewEpisodes.setVisibility(View.VISIBLE);
		seasonUnavailableLayout.setVisibility(View.GONE);
	}

	@Override
	public String getAnalyticsScreenType() {
		// The same screen type string is used to build the screen name below.
		return "show";
	}

	@Override
	public String getAnalyticsScreenName() {
		// Built from the show title, so the screen name follows setMediaTitle.
		return AnalyticsHelper.getScreenTag("show", Collections.singletonList(mediaTitle));
	}

	@Override
	public boolean isAutoAnalyticsRequired() {
		return false;
	}

	public void logAnalytics(String seasonNumber) {
		// The event is skipped when the application context is no longer held.
		Context context = AwlApplication.applicationContext.get();
		if (context == null) {
			return;
		}
		// An episode-list-view event carries the screen name, the screen type, the show title and
		// the season number as text.
		AnalyticsHelper.Builder builder = new AnalyticsHelper.Builder(Tag.AnalyticsValues.EPISODE_LISTVIEW)
				.addScreenName(getAnalyticsScreenName())
				.addScreenType(Tag.AnalyticsValues.Companion.from(getAnalyticsScreenType()))
				.addShowName(mediaTitle)
				.addShowSeason(seasonNumber);
		builder.build().pushEvent();
	}

	/**
	 * Starts a playback event for the episode at the specified index
	 * @param position Position of episode to be watched
	 */
	public void playContentAtIndex(int position) {
		// Works only for a position whose item view is currently laid out, because
		// findViewByPosition returns null for other positions.
		EpisodeDetailItemLayout view = (EpisodeDetailItemLayout) recycleViewEpisodes.getLayoutManager().findViewByPosition(position);
		view.playContent();
	}

	public void setLayoutClickable(int clickedPosition) {
		// Re-enables clicks on the item at that position; it has the same laid-out requirement as
		// playContentAtIndex.
		EpisodeDetailItemLayout episodeDetailItemLayout = (EpisodeDetailItemLayout) recycleViewEpisodes.getLayoutManager().findViewByPosition(clickedPosition);
		episodeDetailItemLayout.setLayoutClickable(true);
	}

	public void resetEpisodesClickable() {
		// Walks every episode index and makes each item clickable again, so each index needs a
		// laid-out item view.
		for (int position = 0; position < episodes.size(); position++) {
			EpisodeDetailItemLayout episodeDetailItemLayout = (EpisodeDetailItemLayout) recycleViewEpisodes.getLayoutManager().findViewByPosition(position);
			episodeDetailItemLayout.setLayoutClickable(true);
		}
	}

	/* MARK: Internal Definitions
	 ****************************************************************************************************/

	public interface TabClick {
		/**
		 * Receives the season number from the tab's tag and the tab's index in the row.
		 */
		void onTabClicked(int seasonNumber, int position);
	}

}
