/*
 * Loads the rows of one rotator home screen through Precious and passes the results to an
 * OnRotatorScreenDataFetchedListener. start reports pre-network on the UI thread, reads the live
 * schedule range from a CapiDateUtil obtained through a Hilt entry point, then sends one request
 * and keeps its Future. stop cancels that Future and reports post-network; destroy calls stop and
 * then clears every reference. RotatorScreenContentCallbackImpl receives the request's callbacks
 * and forwards each one to the listener. It also logs a screen-viewed analytics event when the
 * screen preloads.
 */
package awl.application.screen;

import android.content.Context;

import awl.application.AwlApplication;
import awl.application.app.base.NetworkComponent;
import awl.application.mvp.OnRotatorScreenDataFetchedListener;
import awl.application.mvp.RotatorScreenMvpContract;
import awl.application.network.error.ErrorMapping;
import awl.application.util.CapiDateUtil;

import bond.precious.Precious;
import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.model.SimpleScreenContentRow;
import bond.raace.model.AdUnit;
import bond.raace.model.MobileLink;
import bond.raace.model.MobileScreen;

import ca.zenvazo.lib.shared.util.ApplicationUtil;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.CurrentScreen;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.util.ProfileMeasurementMng;
import evdanix.awl.extensions.Ext;

import java.util.List;
import java.util.concurrent.Future;

public class RotatorHomeScreenModel implements RotatorScreenMvpContract.Model<SimpleScreenContentRow> {
	private final String brandName;
	private final String screenAlias;

	private NetworkComponent networkComponent;
	/**
	 * Set from a boxed Boolean in the constructor, so a null argument throws NullPointerException
	 * on unboxing.
	 */
	private final boolean isUserAuthorized;

	private Precious precious;

	/**
	 * Handle of the request sent by start, kept so that stop can cancel it; it is null before
	 * start and after destroy.
	 */
	private Future future;

	private OnRotatorScreenDataFetchedListener onRotatorScreenDataFetchedListener;

	/**
	 * constructor
	 *
	 * @param precious                       where we get the data from
	 * @param brandName                      brand name
	 * @param networkComponent               network component
	 * @param onAppScreenDataFetchedListener callback here on data fetched
	 */
	public RotatorHomeScreenModel(String contentAlias,	Precious precious, String brandName,
								  Boolean isUserAuthorized, NetworkComponent networkComponent,
								  OnRotatorScreenDataFetchedListener onAppScreenDataFetchedListener) {
		this.precious = precious;
		this.brandName = brandName;
		this.networkComponent = networkComponent;
		this.onRotatorScreenDataFetchedListener = onAppScreenDataFetchedListener;
		this.screenAlias = contentAlias;
		this.isUserAuthorized = isUserAuthorized;
	}

	@Override
	public void start() {

		ApplicationUtil.runOnUiThread(() -> networkComponent.onPreNetwork());
		// Without an application context, the method returns without sending a request, even
		// though onPreNetwork has already been posted.
		Context app = AwlApplication.applicationContext.get();
		if (app == null) {
			return;
		}
		RotatorHomeScreenModelEntryPoint hiltEntry = EntryPointAccessors.fromApplication(app, RotatorHomeScreenModelEntryPoint.class);
		CapiDateUtil capiDateUtil = hiltEntry.capiDateUtil();
		// Element 0 is passed as the start of the live schedule and element 1 as its end.
		String[] schedule = capiDateUtil.getLiveScheduleRange();
		ProfileMeasurementMng.INSTANCE.endMeasurementBy("(final) started to get rows (from App launch)");
		ProfileMeasurementMng.INSTANCE.printExeTimeBy("(final) started to get rows (from App launch)");
		ProfileMeasurementMng.INSTANCE.startMeasurementBy("retrieved rows (actual query time)");


		// The callback keeps the listener captured at this point, so it still forwards to it after
		// destroy clears this model's field.
		future = precious.getAppScreenContents(
				"contentid",
				screenAlias,
				brandName,
				0,
				false,
				schedule[0],
				schedule[1],
				new RotatorScreenContentCallbackImpl(onRotatorScreenDataFetchedListener),
				isUserAuthorized,
				((AwlApplication) app).isPapiEnabled());
	}

	@Override
	public void destroy() {
		stop();

		precious = null;
		future = null;
		networkComponent = null;
		onRotatorScreenDataFetchedListener = null;
	}

	/**
	 * start must have run first: future is null before start and after destroy.
	 */
	@Override
	public final boolean isCancelled() {
		return future.isCancelled();
	}

	@Override
	public void stop() {
		// cancel(true) lets a running request be interrupted; onPostNetwork is posted even when
		// there was nothing to cancel.
		if (future != null && !future.isCancelled()) {
			future.cancel(true);
		}

		ApplicationUtil.runOnUiThread(() -> networkComponent.onPostNetwork());
	}

	public static class RotatorScreenContentCallbackImpl implements ScreenContentCallback {
		private final OnRotatorScreenDataFetchedListener onAppScreenDataFetchedListener;

		RotatorScreenContentCallbackImpl(OnRotatorScreenDataFetchedListener onAppScreenDataFetchedListener) {
			this.onAppScreenDataFetchedListener = onAppScreenDataFetchedListener;
		}

		/**
		 * Does nothing; rows reach the listener only through onScreenPreload and
		 * onScreenRowContentLoaded.
		 */
		@Override
		public void onRequestSuccess(List<SimpleScreenContentRow> contentRows) {

		}

		@Override
		public void onScreenPreload(List<SimpleScreenContentRow> contentRows, MobileScreen<?> mobileScreen) {
			// Rows are forwarded first, so the listener gets them even when the analytics step
			// below returns early because there is no context.
			onAppScreenDataFetchedListener.onScreenPreload(contentRows);

			ProfileMeasurementMng.INSTANCE.endMeasurementBy("retrieved rows (actual query time)");
			ProfileMeasurementMng.INSTANCE.printExeTimeBy("retrieved rows (actual query time)");


			AdUnit screenAdUnit = mobileScreen.adUnit;
			String pageType = "";

			Context app = AwlApplication.applicationContext.get();
			if (app == null) {
				return;
			}

			// Without a screen ad unit, the page type is empty and the page-name tag is built from
			// an empty string.
			Tag.CUSTOM pageNameTag;
			if (screenAdUnit == null) {
				pageNameTag = new Tag.CUSTOM(Ext.orDef(""));
				pageType = "";
			} else {
				pageNameTag = new Tag.CUSTOM(Ext.orDef(screenAdUnit.getAnalyticsTitle()));
				pageType = screenAdUnit.getPageType();
			}

			AnalyticsEventLogger eventLogger = new AnalyticsEventLogger(app);
			// The event carries CurrentScreen's title from before the update on the next
			// statement, so it records the screen shown before this one.
			eventLogger.logMParticleAnalytics(Tag.AnalyticsValues.SCREEN_VIEWED,null, null, null, null, null, null, null, null, pageNameTag, pageType, pageNameTag, null, null,
					CurrentScreen.INSTANCE.getTitle());

			CurrentScreen.INSTANCE.setTitle(screenAdUnit == null ? "" : screenAdUnit.getAnalyticsTitle());

		}

		@Override
		public void onSecondaryNavLinks(List<MobileLink> navLinks) {
			onAppScreenDataFetchedListener.onGenreContentLoaded(navLinks);
		}

		@Override
		public void onSecondaryNavTitle(RenderAs renderAs, String name) {
			onAppScreenDataFetchedListener.onAppScreenNavLinkLoaded(renderAs, name);
		}

		@Override
		public void onScreenRowContentLoaded(SimpleScreenContentRow contentRow) {
			onAppScreenDataFetchedListener.onDataFetched(contentRow);
		}

		@Override
		public void onRequestError(int code, String url, Throwable throwable) {
			// Every failure maps to GENERIC_ERROR; the code, url and throwable are not passed on.
			onAppScreenDataFetchedListener.onDataFetchFail(ErrorMapping.GENERIC_ERROR);
		}
	}

	/**
	 * Exposes CapiDateUtil from the singleton component so start can fetch it through
	 * EntryPointAccessors, because this model is created with a plain constructor rather than
	 * injected.
	 */
	@EntryPoint
	@InstallIn(SingletonComponent.class)
	interface RotatorHomeScreenModelEntryPoint {
		CapiDateUtil capiDateUtil();
	}
}
