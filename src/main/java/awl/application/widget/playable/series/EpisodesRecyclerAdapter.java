/*
 * Binds a list of series episodes to rows of EpisodeDetailItemLayout and keeps each row's
 * offline-download control and cast progress current. When the brand enables offline download, the
 * constructor takes an OdlActionModel from the Hilt entry point, wires the three listeners and the
 * lifecycle owner into it, and registers metadata for every episode. Binding then lazily creates
 * one OdlActionViewModel per episode axisId and reuses it through the viewModels cache. Attaching
 * stores the RecyclerView and subscribes to cast progress, and detaching undoes both. Each
 * progress callback starts a thread running ChromeProgressUpdateTask, which finds the row and
 * posts the update to the UI thread.
 */
package awl.application.widget.playable.series;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.app.base.CastComponent;
import awl.application.chromecast.ChromeCastProgressUpdateListener;
import awl.application.v4.odl.OdlMetadataDto;
import awl.application.v4.odl.action.OdlActionModel;
import awl.application.v4.odl.action.OdlActionModel.OnDownloadErrorListener;
import awl.application.v4.odl.action.OdlActionModel.OnLanguageSelectionListener;
import awl.application.v4.odl.action.OdlActionModel.OnUserActionRequiredListener;
import awl.application.v4.odl.action.OdlActionViewModel;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.model.content.SimpleEpisodeItem;
import bond.raace.model.MobileAxisContent;

import ca.zenvazo.lib.shared.util.ApplicationUtil;

import dagger.hilt.android.EntryPointAccessors;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.extensions.ExtKt;

import java.util.List;

public class EpisodesRecyclerAdapter extends RecyclerView.Adapter<EpisodesRecyclerAdapter.EpisodeHolder> implements ChromeCastProgressUpdateListener {
	/**
	 * Backing list read by position in binding, counting and the progress scan; the adapter keeps
	 * the reference it was given.
	 */
	private final List<SimpleEpisodeItem> episodes;

	/**
	 * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; the progress
	 * task checks it before scanning.
	 */
	private RecyclerView recyclerView;
	private final CastComponent castComponent;
	/**
	 * Thread started by the latest cast progress callback; detaching interrupts only this one.
	 */
	private Thread thread;
	private final LifecycleOwner lifecycleOwner;
	private final BrandConfiguration brandConfiguration;
	private final VideoEntitlementsManager videoEntitlementsManager;
	/**
	 * Null unless offline download is enabled for the brand, and each use sits behind that same
	 * check.
	 */
	private OdlActionModel odlActionModel;
	/**
	 * One OdlActionViewModel per episode axisId, created on first bind and reused when a row is
	 * rebound or recycled.
	 */
	private final SparseArray<OdlActionViewModel> viewModels = new SparseArray<>();

	public EpisodesRecyclerAdapter(CastComponent castComponent, List<SimpleEpisodeItem> episodes, String seriesDisplayName, String seriesAxisContentId,
								   Context context, final OnLanguageSelectionListener onLanguageSelectionListener,
								   final OnDownloadErrorListener downloadErrorListener,
								   final OnUserActionRequiredListener onUserActionRequiredListener,
								   BrandConfiguration brandConfiguration, VideoEntitlementsManager videoEntitlementsManager) {

		// Looks up the Hilt entry point on the application; it is the source of the OdlActionModel
		// below.
		EpisodesRecyclerAdapterEntryPoint entryPoint =
				EntryPointAccessors.fromApplication(context.getApplicationContext(), EpisodesRecyclerAdapterEntryPoint.class);

		this.brandConfiguration = brandConfiguration;
		this.castComponent = castComponent;
		this.episodes = episodes;
		// Lifecycle owner derived from the context and later passed to the download model, to each
		// view model and to each bound download view.
		this.lifecycleOwner = ExtKt.getLifecycleOwner(context);
		this.videoEntitlementsManager = videoEntitlementsManager;


		if (brandConfiguration.isOfflineDownloadEnabled()) {
			odlActionModel = entryPoint.odlActionModel();
			// Listeners are set first and the lifecycle owner right after, so the model is
			// configured before any episode is registered.
			odlActionModel.initialize(
					onLanguageSelectionListener,
					downloadErrorListener,
					onUserActionRequiredListener
			);
			odlActionModel.setLifecycleOwner(lifecycleOwner);
			// Each episode is registered with the series id and display name, so the model knows
			// every episode before any row binds.
			for (SimpleEpisodeItem episodeItem: episodes) {
				OdlMetadataDto odlMetadataDto = new OdlMetadataDto(seriesAxisContentId, episodeItem, seriesDisplayName);
				odlActionModel.addMetadata(odlMetadataDto);
			}
		}
	}

	@NonNull
	@Override
	public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		EpisodeDetailItemLayout detailItemLayout = new EpisodeDetailItemLayout(parent.getContext());

		return new EpisodeHolder(detailItemLayout);
	}

	@Override
	public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
		SimpleEpisodeItem episodeItem = episodes.get(position);
		MobileAxisContent episode = episodeItem.getEpisode();

		holder.episodeDetailItemLayout.updateUIData(position, episode.episodeNumber, episodeItem);

		// A view model is made only once per axisId; with offline download off none exists and the
		// download view is hidden below. recyclerView is set here because binding happens only
		// while the adapter is attached.
		int axisId = episodes.get(position).getEpisode().axisId;
		if (viewModels.indexOfKey(axisId) < 0 && brandConfiguration.isOfflineDownloadEnabled()) {
			viewModels.put(axisId, new OdlActionViewModel(
					recyclerView.getContext(),
					odlActionModel,
					lifecycleOwner,
					episodes.get(position).getEpisode().axisId));
		}

		// The download control gets the cached view model only when the episode has a download,
		// offline download is on, entitlements allow it for the episode's resourceCodes and
		// agvotCode, and the episode is not a preview; otherwise it is hidden.
		if (holder.episodeDetailItemLayout.odlActionView != null) {
			if (episode.hasDownload() && brandConfiguration.isOfflineDownloadEnabled()
					&& videoEntitlementsManager.isDownloadAuthorized(episode.resourceCodes, episode.agvotCode)
					&& !episode.previewMode) {

				holder.episodeDetailItemLayout.odlActionView.setViewModel(viewModels.get(axisId), lifecycleOwner);
			} else {
				holder.episodeDetailItemLayout.odlActionView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getItemCount() {
		return episodes.size();
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Stored before subscribing, so a progress callback that arrives at once can already find
		// rows.
		this.recyclerView = recyclerView;
		this.castComponent.addCastProgressListener(this);
	}

	@Override
	public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		// Unsubscribing and clearing the view first makes any task that starts afterwards return
		// at once; then the latest scan is interrupted.
		this.castComponent.removeCastProgressListener(this);
		this.recyclerView = null;

		// Copied to a local so the null check and the interrupt use the same reference.
		Thread thread = this.thread;
		if (thread != null) {
			thread.interrupt();
		}
	}

	@Override
	public void onChromeCastProgressUpdated(int axisId, int progress, String axisContentId, int playbackPosition) {
		// Runs the scan off the caller's thread; the task receives this adapter and drops the
		// reference when the scan ends.
		ChromeProgressUpdateTask chromeProgressUpdateTask = new ChromeProgressUpdateTask(axisId, progress, playbackPosition, this);
		thread = new Thread(chromeProgressUpdateTask);
		thread.start();
	}

	/**
	 * Returns the row layout for an adapter position, or null when the adapter is detached or no
	 * view holder is laid out for that position, for example a row scrolled off screen.
	 */
	private EpisodeDetailItemLayout getCurrentEpisodeItemLayout(int position) {
		EpisodeDetailItemLayout episodeItemLayout = null;

		if (recyclerView != null && (0 <= position || position >= getItemCount())) {
			EpisodeHolder holder = (EpisodeHolder) recyclerView.findViewHolderForAdapterPosition(position);

			if ((holder != null) && (holder.itemView instanceof EpisodeDetailItemLayout)) {
				episodeItemLayout = (EpisodeDetailItemLayout) holder.itemView;
			}
		}

		return episodeItemLayout;
	}

	/**
	 * Finds the cast episode off the main thread, then looks up its layout and updates its progress on the UI thread.
	 */
	private static class ChromeProgressUpdateTask implements Runnable {
		/**
		 * Values captured at callback time and applied to the matching row's view model on the UI
		 * thread.
		 */
		private final int axisId;
		private final int progress;
		private final int playbackPosition;
		private EpisodesRecyclerAdapter episodesRecyclerAdapter;

		ChromeProgressUpdateTask(int axisId, int progress, int playbackPosition, EpisodesRecyclerAdapter episodesRecyclerAdapter) {
			this.axisId = axisId;
			this.progress = progress;
			this.playbackPosition = playbackPosition;
			this.episodesRecyclerAdapter = episodesRecyclerAdapter;

		}

		@Override
		public void run() {
			// Returns before scanning when the adapter has already been detached.
			if (episodesRecyclerAdapter.recyclerView == null) {
				return;
			}

			int currentItemIndex = 0;
			// Linear scan by axisId that stops on interrupt or at the end of the list. Only the
			// first matching row is looked up, and it is updated if it has a layout.
			while (!Thread.currentThread().isInterrupted() && currentItemIndex < episodesRecyclerAdapter.episodes.size()) {
				SimpleEpisodeItem episodeItemDistantSeriesItem = episodesRecyclerAdapter.episodes.get(currentItemIndex);
				if (episodeItemDistantSeriesItem.getEpisode() != null && episodeItemDistantSeriesItem.getEpisode().axisId == axisId) {
					final int index = currentItemIndex;
					final EpisodesRecyclerAdapter adapter = episodesRecyclerAdapter;
					// The row lookup and the view model change both happen on the UI thread.
					ApplicationUtil.runOnUiThread(() -> {
						// The row is looked up inside the posted action, so it reflects the layout
						// when the UI thread runs it; a row without a laid-out holder is skipped.
						EpisodeDetailItemLayout itemLayout = adapter.getCurrentEpisodeItemLayout(index);
						if (itemLayout != null) {
							// Changes the layout's current view model and sets it back, which
							// hands the layout the new progress and playback position.
							EpisodeDetailItemLayout.ViewModel model = itemLayout.getViewModel();
							model.setProgress(progress);
							model.setPlaybackPosition(playbackPosition);

							itemLayout.setViewModel(model);
						}
					});

					break;
				}
				currentItemIndex++;
			}
			// Drops the adapter reference once the scan ends, whether it matched, reached the end
			// or was interrupted.
			episodesRecyclerAdapter = null;

		}
	}

	/**
	 * Keeps the row typed as EpisodeDetailItemLayout, so binding reaches it without a cast.
	 */
	public static class EpisodeHolder extends RecyclerView.ViewHolder {
		public EpisodeDetailItemLayout episodeDetailItemLayout;
		EpisodeHolder(EpisodeDetailItemLayout itemView) {
			super(itemView);
			episodeDetailItemLayout = itemView;
		}
	}

	/**
	 * Entry point to get the required dependencies provided by Hilt
	 */
	interface EpisodesRecyclerAdapterEntryPoint {
		OdlActionModel odlActionModel();
	}
}
