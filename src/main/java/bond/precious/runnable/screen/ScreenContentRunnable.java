/*
 * Loads one screen layout through ShoeQl, turns its collections into placeholder rows, publishes
 * them, then fetches each row's items. run() queries the screen by "namespace/alias", and
 * ScreenContentsRequestCallback hands the parsed screen to getCollectionContent. That method
 * filters the collections into preloadRows, posts onScreenPreload, posts the secondary navigation,
 * then calls loadNextRowDetail. loadNextRowDetail sends each row to a rotator query, a live
 * schedule lookup, continue-watching, the watch list or a recommendation helper. The inner
 * callback classes report the results, mostly by posting onScreenRowContentLoaded or
 * onRequestError through the handler; getCollectionContent sets mobileScreen and
 * screenContentCallback before loadSecondNav's posted task reads them.
 */
package bond.precious.runnable.screen;

import android.os.Handler;
import android.text.TextUtils;

import zenvazo.log.Log;
import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.ParsingHelper;
import bond.precious.RotatorParsingFactory;
import bond.precious.callback.live.LiveChannelScheduleCallback;
import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.callback.screen.WatchListCallback;
import bond.precious.model.DisplayAdContentRow;
import bond.precious.model.ErrorCodes;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.RecommendedRowItem;
import bond.precious.model.content.SubType;
import bond.precious.model.live.LiveScheduleCollectionContentRow;
import bond.precious.model.live.LiveScheduleContentRowItem;
import bond.precious.model.pagination.AppDefinedPagination;
import bond.precious.runnable.PreciousRunnable;
import bond.precious.runnable.live.LiveChannelScheduleRunnable;
import bond.raace.model.MobileLink;
import bond.raace.model.MobileScreen;
import bond.raace.model.MobileSimpleAxisMedia;
import bond.raace.model.MobileSimpleRotator;
import bond.raace.model.MobileVideoStream;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import ca.zenvazo.lib.bond.api.capi.CapiApiClient;
import ca.zenvazo.lib.bond.api.capi.CapiContent;
import ca.zenvazo.lib.bond.api.capi.CapiContents;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.awl.core.util.ProfileMeasurementMng;
import evdanix.awl.jwt.JwtPayload;
import evdanix.cms.graphql.AxisMediasQuery;
import evdanix.cms.graphql.ScreenQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Supports: screen>brands, screen>episodic, screen>posters, screen>rotators, screen>collections, screen>mobile-grid
 */
public class ScreenContentRunnable extends PreciousRunnable<ScreenContentCallback> {

    /**
     * Only RecommendedContentRequestListener logs through this static logger; the rest of the
     * class logs through getLog().
     */
    private static final Log LOGGER = Log.Companion.getInstance("Bond");

    /**
     * A row whose collectionType is in this list passes isSupported whatever its style or type.
     * The same five names mark the rows that getCollectionContent hides from users who are not
     * authorized.
     */
    private static final List<String> SUPPORTED_COLLECTION_TYPES = Arrays.asList(
            SubType.RECOMMENDED_FOR_YOU.getCollectionName(),
            SubType.RECOMMENDED_FOR_YOU_GENRE.getCollectionName(),
            SubType.RECOMMENDED_FOR_YOU_KEYWORD.getCollectionName(),
            SubType.PERSONALIZED.getCollectionName(),
            SubType.WATCH_LIST.getCollectionName());

    /**
     * Row types that pass isSupported on their own; "mobile-grid" rows are later loaded through
     * getGridInfo instead of by style.
     */
    private static final List<String> SUPPORTED_TYPES = Arrays.asList(
            "mobile-grid",
            "mobile-link",
            SubType.SPONSORSHIP_PRIMARY.getCollectionName(),
            SubType.SPONSORSHIP_SECONDARY.getCollectionName());

    /**
     * Row styles that pass isSupported. Each style also needs a matching branch in
     * loadNextRowDetail or a case in getCollections, or its row stays empty.
     */
    private static final List<String> SUPPORTED_STYLES = Arrays.asList(
            "promotional-teasers-section",
            "promotional-teasers",
            "brand-icons",
            "episodic",
            "posters",
            "collections",
            "recommended",
            "upsell",
            "live",
            "continue-watching",
            "mobile-adelement",
            "personalized-collection",
            "external-link");

    /**
     * run() joins this field and screenAlias into the ShoeQl screen path; screenAlias also names
     * the screen in log and error messages.
     */
    private final String screenNamespace;
    private final String screenAlias;
    /**
     * Used only as the page argument of getGridInfo for "mobile-grid" rows.
     */
    int page;

    /**
     * Rebuilt on every getCollectionContent call. The same list object goes to onScreenPreload
     * through a posted task and to loadNextRowDetail, so nothing should change it after it is
     * published.
     */
    private List<SimpleScreenContentRow> preloadRows;
    private final AtomicInteger preloadRowsCount = new AtomicInteger();
    /**
     * Each runnable builds its own client in the constructor, from the ShoeQl network config and
     * the shared auth manager.
     */
    final ShoeQl shoeQl;
    private String brandName; // genre/keyword brand name
    /**
     * Set in getCollectionContent and read later by loadSecondNav's posted task, which relies on
     * it being non-null.
     */
    private MobileScreen mobileScreen;
    /**
     * Holds the callback passed to ScreenContentsRequestCallback, which run() takes from
     * getCallback(). Only onScreenPreload and the secondary navigation calls go through this
     * field; row results go through getCallback().
     */
    private ScreenContentCallback screenContentCallback;
    /**
     * startTime and endTime go unchanged to every LiveChannelScheduleRunnable. The first
     * constructor leaves both null.
     */
    private String startTime;
    private String endTime;
    /**
     * While false, rows whose collectionType is a recommendation, watch list or personalized type
     * are logged and dropped in getCollectionContent.
     */
    private boolean isUserAuthorized = false;
    /**
     * While false, personalized rows are skipped before any other check, so they never reach the
     * authorization test.
     */
    private boolean isPapiFeatureEnabled = false;

    /**
     * Leaves brandName, startTime and endTime null and both flags false. As a result, personalized
     * rows and the other user-gated rows never load from this constructor.
     */
    public ScreenContentRunnable(
            String screenNamespace,
            String screenAlias,
            BondProvider bondProvider,
            BondApiClientProvider bondApiClientProvider,
            int page,
            boolean isPreLoading,
            ScreenContentCallback callback,
            Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.screenNamespace = screenNamespace;
        this.screenAlias = screenAlias;
        this.page = page;

        // The base URI is turned into a string because ShoeQl takes the URL as text.
        String baseUrl = getBondProvider().getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();
        this.shoeQl = new ShoeQl(baseUrl, getBondProvider().getApiAuthManager());
    }

    /**
     * Sets every field, including the brand passed to recommendation requests and the time window
     * for live schedules.
     */
    public ScreenContentRunnable(
            String screenNamespace,
            String screenAlias,
            String brandName,
            String startTime,
            String endTime,
            BondProvider bondProvider,
            BondApiClientProvider bondApiClientProvider,
            int page,
            boolean isPreLoading,
            ScreenContentCallback callback,
            Handler handler,
            Boolean isUserAuthorized,
            boolean isEnablePapiFeature) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.screenNamespace = screenNamespace;
        this.screenAlias = screenAlias;
        this.brandName = brandName;
        this.page = page;
        this.startTime = startTime;
        this.endTime = endTime;

        String baseUrl = getBondProvider().getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();
        this.shoeQl = new ShoeQl(baseUrl, getBondProvider().getApiAuthManager());

        // isUserAuthorized is a boxed Boolean that is unboxed into a primitive field here, so it
        // must not be null or this line throws a NullPointerException.
        this.isUserAuthorized = isUserAuthorized;
        this.isPapiFeatureEnabled = isEnablePapiFeature;
    }


    @Override
    public void run() {
        // Runs the base class setup first; only then does the asynchronous screen query start, and
        // its result arrives on ScreenContentsRequestCallback.
        super.run();
        ScreenContentRunnable.ScreenContentsRequestCallback apolloScreeContentstCallback = new ScreenContentRunnable.ScreenContentsRequestCallback(getCallback());
        // The path joins namespace and alias with a slash, for example "ns" and "home" give
        // "ns/home".
        shoeQl.getScreenInfo(screenNamespace + "/" + screenAlias, apolloScreeContentstCallback);
    }

    /**
     * Reports the watch list fetch for one preloaded row. Success posts a copy of the row holding
     * the fetched items. An error calls onRequestError directly on the calling thread, with
     * GENERIC, instead of through the handler.
     */
    private class WatchListCallbackImpl implements WatchListCallback {

        private final SimpleScreenContentRow row;

        WatchListCallbackImpl(SimpleScreenContentRow row) {
            this.row = row;
        }

        @Override
        public void onRequestSuccess(List<ContentRowItem> items) {
            // Copies the preloaded row with the fetched items, passing false where
            // getCollectionContent built the placeholder with true.
            final SimpleScreenContentRow row = new SimpleScreenContentRow(this.row, items, false);
            ScreenContentRunnable.this.getHandler().post(() -> ScreenContentRunnable.this.getCallback().onScreenRowContentLoaded(row));
        }

        @Override
        public void onRequestError(int errorCode, String errorMessage, Throwable t) {
            ScreenContentRunnable.this.getCallback().onRequestError(ErrorCodes.GENERIC, "Error", t);
        }
    }

    /**
     * Generic over the query data type, so one class serves every grid and rotator query in
     * getCollections; RotatorParsingFactory turns the data into the filled row.
     */
    class RotatorShoeQlCallback<T extends Query.Data> extends ShoeQlCallback<T> {
        private final SimpleScreenContentRow rowItem;

        public RotatorShoeQlCallback(SimpleScreenContentRow rowItem) {
            this.rowItem = rowItem;
        }

        @Override
        public void onResponseSuccess(ApolloResponse<T> response) {
            T data = response.data;
            // With null data nothing is posted and the counter does not count down, so the row
            // stays a placeholder and the rows-content measurement can stay open.
            if (data != null) {
                // Only the response that brings the counter to exactly zero closes the
                // measurement.
                if (preloadRowsCount.decrementAndGet() == 0) {
                    ProfileMeasurementMng.INSTANCE.endMeasurementBy("retrieved rows content (actual query time)");
                    ProfileMeasurementMng.INSTANCE.printExeTimeBy("retrieved rows content (actual query time)");
                }
                SimpleScreenContentRow contentRow = RotatorParsingFactory.getSimpleContentRow(rowItem, data);
                getHandler().post(() -> getCallback().onScreenRowContentLoaded(contentRow));
            }
        }

        @Override
        public void onResponseFailure(ApolloException exception, String message) {
            // Failures post the callback through the handler with a fixed message, like the
            // success path.
            getHandler().post(() -> getCallback().onRequestError(ErrorCodes.GENERIC, "Error", new Throwable("Error")));
        }
    }


    /**
     * One instance per live channel that has both a tag name and a destination. position is that
     * channel's index in the live row's list, and completions are counted against the shared
     * rowCounter.
     */
    private class LiveChannelScheduleCallbackImpl implements LiveChannelScheduleCallback {

        private final int position;
        private final SimpleScreenContentRow row;
        private final LiveScheduleCollectionContentRow collectionContentRow;
        /**
         * The live row's own channel list, guarded by its own monitor, and its count of finished
         * schedule requests.
         */
        private final List<LiveScheduleCollectionContentRow> rowList;
        private final AtomicInteger rowCounter;

        LiveChannelScheduleCallbackImpl(int currentIndex, SimpleScreenContentRow row, LiveScheduleCollectionContentRow collectionContentRow,
                                        List<LiveScheduleCollectionContentRow> rowList, AtomicInteger rowCounter) {
            this.position = currentIndex;
            this.row = row;
            this.collectionContentRow = collectionContentRow;
            this.rowList = rowList;
            this.rowCounter = rowCounter;
        }

        @Override
        public void onRequestSuccess(List<LiveScheduleContentRowItem> items) {
            if (items != null) {
                // Adds the schedule items to the channel row object, which is already at this
                // index in rowList; the set below writes the same object back into its slot.
                collectionContentRow.items.addAll(items);
            }

            synchronized (rowList) {
                rowList.set(position, collectionContentRow);
            }

            finishFetchLiveChannelSchedule(row, rowList, rowCounter);
        }

        @Override
        public void onRequestError(int errorCode, String errorMessage, Throwable t) {
            // The error goes to the callback directly, not through the handler. It still counts as
            // a completion, so the row is still posted once all its channels have answered.
            ScreenContentRunnable.this.getCallback().onRequestError(ErrorCodes.LIVE_NO_SCHEDULES, "Error", t);
            finishFetchLiveChannelSchedule(row, rowList, rowCounter);
        }
    }

    /**
     * Receives the screen query result and starts the row pipeline; on failure it only reports an
     * error and loads no rows.
     */
    private class ScreenContentsRequestCallback extends ShoeQlCallback<ScreenQuery.Data> {
        private final ScreenContentCallback screenContentCallback;

        public ScreenContentsRequestCallback(ScreenContentCallback callback) {
            this.screenContentCallback = callback;
        }

        @Override
        public void onResponseSuccess(ApolloResponse<ScreenQuery.Data> response) {
            // The parser may return null or a screen without collections, and getCollectionContent
            // treats both as an empty screen.
            MobileScreen<MobileSimpleRotator> mobileScreen = ParsingHelper.getRotatorMobileScreen(response);
            getCollectionContent(screenContentCallback, mobileScreen);
        }

        @Override
        public void onResponseFailure(ApolloException exception, String message) {
            // A failure that carries an exception passes it on as the cause. Without one, the
            // message is logged and reported together with a placeholder Throwable; both cases use
            // NETWORK_FAIL.
            getHandler().post(() -> {
                if (exception != null) {
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error", exception);
                } else {
                    getLog().e(message);
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, message, new Throwable("Error"));
                }
            });
        }
    }

    /**
     * Keeps a collection as a placeholder row when it is an ad element, or when it has items or is
     * one of the special kinds loaded without a count. User-gated kinds are then dropped for users
     * who are not authorized, live rows without streams are dropped, and only rows that pass
     * isSupported are kept. The publish, navigation and detail steps then run in that order.
     */
    private void getCollectionContent(ScreenContentCallback screenContentCallback,
                                      MobileScreen<MobileSimpleRotator> aScreen) {
        // These fields must be set before loadSecondNav posts its task, which reads both.
        this.screenContentCallback = screenContentCallback;
        this.mobileScreen = aScreen;

        // An empty screen posts only a GENERIC error with a null cause. No preload, navigation or
        // row requests follow.
        if (aScreen == null || aScreen.collections == null || aScreen.collections.isEmpty()) {
            getLog().w(screenAlias + " is empty.");
            getHandler().post(() -> ScreenContentRunnable.this.getCallback().onRequestError(ErrorCodes.GENERIC, screenAlias + " is empty.", null));
            return;
        }

        preloadRows = new ArrayList<>();

        // scan collections
        for (MobileSimpleRotator row : aScreen.collections) {
            // With the feature off, personalized rows are skipped before the item-count test,
            // which would otherwise let them through.
            if (!isPapiFeatureEnabled && SubType.PERSONALIZED.getCollectionName().equals(row.collectionType)) {
                continue;
            }
            // Ad rows are kept whatever their item count, style or support status, and they take
            // the screen's ad unit. row.type must be non-null here.
            if (row.type.equals("mobile-adelement")) {
                SimpleScreenContentRow adRow = new DisplayAdContentRow(row, aScreen.adUnit);
                preloadRows.add(adRow);
            } else if (row.itemCount > 0
                    || "continue-watching".equals(row.style)
                    || "live".equals(row.style)
                    || "mobile-link".equals(row.type)
                    || SubType.SPONSORSHIP_PRIMARY.getCollectionName().equals(row.type)
                    || SubType.SPONSORSHIP_SECONDARY.getCollectionName().equals(row.type)
                    || SubType.RECOMMENDED_FOR_YOU.getCollectionName().equals(row.collectionType)
                    || SubType.RECOMMENDED_FOR_YOU_GENRE.getCollectionName().equals(row.collectionType)
                    || SubType.RECOMMENDED_FOR_YOU_KEYWORD.getCollectionName().equals(row.collectionType)
                    || SubType.WATCH_LIST.getCollectionName().equals(row.collectionType)
                    || SubType.PERSONALIZED.getCollectionName().equals(row.collectionType)) {
                // For example, a WATCH_LIST row for a user who is not authorized reaches this
                // branch, is logged and is dropped, even though the test above let it pass.
                if (!isUserAuthorized && (SubType.RECOMMENDED_FOR_YOU.getCollectionName().equals(row.collectionType)
                        || SubType.RECOMMENDED_FOR_YOU_GENRE.getCollectionName().equals(row.collectionType)
                        || SubType.RECOMMENDED_FOR_YOU_KEYWORD.getCollectionName().equals(row.collectionType)
                        || SubType.WATCH_LIST.getCollectionName().equals(row.collectionType)
                        || SubType.PERSONALIZED.getCollectionName().equals(row.collectionType))) {
                    getLog().d(row.title + " user not authorized, ignoring.");
                } else {
                    // A live row is let through above by its style alone, so here it needs at
                    // least one stream, or it is dropped.
                    if ("live".equals(row.style) && (row.videoStreams == null || row.videoStreams.length == 0)) {
                        getLog().d(row.title + " has no content, ignoring.");
                        continue;
                    }

                    // Rows that pass the content tests but match no supported collection type,
                    // style or type are dropped without a log line.
                    if (isSupported(row)) {
                        // Placeholder built with no items, the true flag and the screen's ad unit;
                        // loadNextRowDetail later replaces it with a filled copy.
                        SimpleScreenContentRow sRow = new SimpleScreenContentRow(row, new ArrayList(), true, aScreen.adUnit);
                        preloadRows.add(sRow);
                    }
                }
            } else {
                // Reached when a row has no items and is not one of the kinds that load without a
                // count.
                getLog().d(row.title + " has no content, ignoring.");
            }
        }
        // The counter starts at the number of preloaded rows, and only
        // RotatorShoeQlCallback decrements it, on a response with data. With 5 rows it starts at
        // 5, and the fifth rotator response ends the measurement. Rows loaded by other paths
        // never count down. With no rows the measurement ends right after it starts.
        preloadRowsCount.set(preloadRows.size());

        // publish
        getHandler().post(() -> {
            // The posted task sends the same preloadRows list to the callback. Row results posted
            // later through the same handler are queued behind this preload.
            screenContentCallback.onScreenPreload(preloadRows, aScreen);
            // Ends the launch-to-display measurement only when the handler runs this task, not
            // when getCollectionContent returns.
            ProfileMeasurementMng.INSTANCE.endMeasurementBy("application started first mock on display visibility time (from App launch)");
            ProfileMeasurementMng.INSTANCE.printExeTimeBy("application started first mock on display visibility time (from App launch)");
        });

        // second level nav
        loadSecondNav();

        // start getting detail
        ProfileMeasurementMng.INSTANCE.startMeasurementBy("retrieved rows content (actual query time)");
        if (preloadRows.isEmpty()) {
            ProfileMeasurementMng.INSTANCE.endMeasurementBy("retrieved rows content (actual query time)");
            ProfileMeasurementMng.INSTANCE.printExeTimeBy("retrieved rows content (actual query time)");
        }
        // Row loads start right away on the current thread; they do not wait for the preload task
        // to run.
        loadNextRowDetail(preloadRows);
    }

    /**
     * Don't attempt to parse all the collection styles (which could still have valid type) at initial loading.
     * Only those type recognized by the parser will be attempted to load.
     */
    private boolean isSupported(MobileSimpleRotator row) {
        // Any one match is enough. For example, a row with style "live" passes on its style, and
        // one with type "mobile-grid" passes on its type.
        return SUPPORTED_COLLECTION_TYPES.contains(row.collectionType) ||
                SUPPORTED_STYLES.contains(row.style) ||
                SUPPORTED_TYPES.contains(row.type);
    }

    /**
     * All its work runs inside a posted task, after the preload task on the same handler; it
     * relies on mobileScreen being non-null, which the empty-screen check in getCollectionContent
     * ensures.
     */
    private void loadSecondNav() {
        getHandler().post(() -> {
            MobileLink[] links = mobileScreen.secondaryNavLinks;
            // Links are reported only when the array exists and is non-empty; otherwise no links
            // callback is made.
            if (links != null && links.length > 0) {
                screenContentCallback.onSecondaryNavLinks(Arrays.asList(links));
            }
            if (!TextUtils.isEmpty(mobileScreen.renderSecondaryNavTitleAs)) {
                try {
                    // The value is upper-cased before the enum lookup, so "logo" becomes LOGO. An
                    // unknown name throws IllegalArgumentException, which is caught below, and no
                    // title callback is made.
                    ScreenContentCallback.RenderAs toRenderAs = ScreenContentCallback.RenderAs.valueOf(mobileScreen.renderSecondaryNavTitleAs.toUpperCase());
                    if (toRenderAs == ScreenContentCallback.RenderAs.IMAGE || toRenderAs == ScreenContentCallback.RenderAs.LOGO) {
                        screenContentCallback.onSecondaryNavTitle(toRenderAs, mobileScreen.secondaryNavTitleImage);
                    } else if (toRenderAs == ScreenContentCallback.RenderAs.LABEL) {
                        screenContentCallback.onSecondaryNavTitle(toRenderAs, mobileScreen.secondaryNavTitleText);
                    } else {
                        // Any other enum constant, including NONE itself, is reported as NONE with
                        // no title value.
                        screenContentCallback.onSecondaryNavTitle(ScreenContentCallback.RenderAs.NONE, null);
                    }
                } catch (IllegalArgumentException e) {
                    getLog().e("Invalid render as.", e);
                }
            }
            getLog().v("Done loading screen " + screenAlias);
        });
    }

    /**
     * Goes through the rows in order on the current thread, and each row takes the first matching
     * branch: a live style, a mobile-link type, continue-watching with no items, then
     * personalized, watch list or rotator rows, and last the three recommended types. A live row
     * with linear streams can block here while processStreams waits.
     */
    private void loadNextRowDetail(List<SimpleScreenContentRow> rows) {
        if (rows.isEmpty()) return;
        SimpleScreenContentRow row;
        for (int a = 0; a < rows.size(); a++) {
            row = rows.get(a);
            // Live rows are matched on style before any collection type check.
            if ("live".equals(row.style)) {
                processStreams(row);
            } else if ("mobile-link".equals(row.type)) {
                // no item to load
            } else if ("continue-watching".equals(row.style) && (row.itemCount == 0)) {
                // The continue-watching list comes back as a return value, and the filled row is
                // posted at once. Continue-watching rows with items go on to the later branches.
                RecoContentHelper recoHelper = new RecoContentHelper(getBondProvider(), getBondApiClientProvider(), getHandler(), getGson());
                List<ContentRowItem> mediaItems = recoHelper.getContinueWatching();
                final SimpleScreenContentRow sRow = new SimpleScreenContentRow(row, mediaItems, false);
                getHandler().post(() -> getCallback().onScreenRowContentLoaded(sRow));
            } else if (!SubType.RECOMMENDED_FOR_YOU.getCollectionName().equalsIgnoreCase(row.collectionType)
                    && !SubType.RECOMMENDED_FOR_YOU_KEYWORD.getCollectionName().equalsIgnoreCase(row.collectionType)
                    && !SubType.RECOMMENDED_FOR_YOU_GENRE.getCollectionName().equalsIgnoreCase(row.collectionType)) {
                // These checks ignore case, while the filter in getCollectionContent compares
                // exactly.
                if (SubType.PERSONALIZED.getCollectionName().equalsIgnoreCase(row.collectionType)) {
                    getPapiRecommendedList(row);
                } else if (SubType.WATCH_LIST.getCollectionName().equalsIgnoreCase(row.collectionType)) {
                    AppDefinedPagination defaultPagination = new AppDefinedPagination(getBondApiClientProvider(), getBondProvider(), getHandler());
                    // The watch list runnable runs on this thread with a fresh pagination object
                    // and the arguments 0 and 20; its result comes back on WatchListCallbackImpl.
                    new WatchListRunnable(getBondProvider(), getBondApiClientProvider(), new WatchListCallbackImpl(row), getHandler(), defaultPagination, 0, 20).run();
                } else {
                    getLog().d("Loading " + row.title);
                    // Every other non-recommended row is loaded through getCollections by its type
                    // or style.
                    getCollections(row);
                }
            } else {
                // Without collection type attributes the request goes out with an empty media type
                // list and null genre and keyword lists.
                List<String> mediaTypeList = new ArrayList<>();
                List<Integer> genreList = null;
                List<String> keywordList = null;

                if (row.collectionTypeAttribute != null) {
                    mediaTypeList = row.collectionTypeAttribute.getOptions().getMediaTypes();
                    // Genre strings are turned into integer ids before they go to the
                    // recommendation helper.
                    genreList = getFormattedGenreList(row.collectionTypeAttribute.getOptions().getGenres());
                    keywordList = row.collectionTypeAttribute.getOptions().getKeywords();
                }

                getRecommendedList(row, brandName, mediaTypeList, genreList, keywordList);
            }
        }
    }

    /**
     * Keeps the genre strings longer than 11 characters, drops their first 11 characters and
     * parses the rest as an int. For example, "abcdefghijk42" gives 42. A remainder that is not a
     * number throws NumberFormatException. The method returns null for null or empty input, or
     * when no entry is long enough.
     */
    private List<Integer> getFormattedGenreList(List<String> genresList) {
        if (genresList != null && !genresList.isEmpty()) {
            List<String> filteredList = genresList.stream().filter(genre -> !genre.isEmpty() && genre.length() > 11).map(genre -> genre.substring(11)).collect(Collectors.toList());
            if (!filteredList.isEmpty()) {
                return filteredList.stream().map(Integer::parseInt).collect(Collectors.toList());
            }
        }
        return null;
    }

    /**
     * The helper reports back on a new RecommendedContentRequestListener for this row, with the
     * collection type and brand passed along.
     */
    private void getRecommendedList(SimpleScreenContentRow row, String brand, List<String> mediaTypeList,List<Integer> genreList, List<String> keywordList) {
        RecoContentHelper recoHelper = new RecoContentHelper(getBondProvider(), getBondApiClientProvider(), getHandler(), getGson());
        recoHelper.getRecommended(new RecommendedContentRequestListener(row), row.collectionType, brand, mediaTypeList, genreList, keywordList);
    }

    private void getPapiRecommendedList(SimpleScreenContentRow row) {
        PersonalizationContentHelper recoHelper = new PersonalizationContentHelper(getBondProvider(), getBondApiClientProvider());
        // The row's collectionTypeAttribute must be non-null here, because its collection id is
        // read directly.
        recoHelper.getRecommendedCollection(new RecommendedContentRequestListener(row), row.collectionTypeAttribute.getOptions().getCollectionId());
    }

    /**
     * Collects the media returned for one row and posts a filled copy of that row. The two public
     * setters change the title of the shared row object and the collection id carried into the
     * posted row.
     */
    public class RecommendedContentRequestListener extends ShoeQlCallback<AxisMediasQuery.Data> {
        private final SimpleScreenContentRow row;
        private final List<ContentRowItem> recommendedRowItems = new ArrayList<>();
        private String papiCollectionId;

        RecommendedContentRequestListener(SimpleScreenContentRow row) {
            this.row = row;
        }

        /**
         * Changes the preloaded row object in place, so the placeholder already published sees the
         * new title too. A null title becomes an empty string.
         */
        public void updateTitle(String title) {
            if (title != null) {
                row.title = title;
            } else {
                row.title = "";
            }
        }

        public void updatePapiCollectionId(String collectionId) {
            this.papiCollectionId = collectionId;
        }

        @Override
        public void onResponseSuccess(ApolloResponse<AxisMediasQuery.Data> response) {
            AxisMediasQuery.Data data = response.data;
            // Any failure while reading the response, including null data, is caught, logged and
            // posted as a GENERIC error.
            try {
                data.getAxisMedias().getContents().forEach((axisMedias) -> {
                    MobileSimpleAxisMedia axisMedia = ParsingHelper.getMobileSimpleAxisMedia(axisMedias.getAxisMediaInfo());
                    recommendedRowItems.add(new RecommendedRowItem(axisMedia));
                });
                // The posted copy carries papiCollectionId, which stays null unless
                // updatePapiCollectionId was called first.
                SimpleScreenContentRow sRow = new SimpleScreenContentRow(row, recommendedRowItems, papiCollectionId);
                getHandler().post(() -> getCallback().onScreenRowContentLoaded(sRow));
            } catch (Exception e) {
                //parsing error
                LOGGER.e("Failed to parse JSON: " + e.getMessage(), e);
                // Posted to the handler, like the success path.
                getHandler().post(() -> getCallback().onRequestError(ErrorCodes.GENERIC, "Error", e));
            }
        }

        @Override
        public void onResponseFailure(ApolloException exception, String message) {
            // The log text adds the exception message when there is one; the callback always gets
            // the fixed text "Error" with the exception, which may be null.
            String displayMessage = exception != null ? message + " " + exception.getMessage() : message;
            LOGGER.e("Failed loading content. " + displayMessage);
            getHandler().post(() -> getCallback().onRequestError(ErrorCodes.GENERIC, "Error", exception));
        }
    }

    /**
     * A "mobile-grid" type is checked first and uses page; other rows choose a query by style, and
     * a null style starts no request.
     */
    protected void getCollections(SimpleScreenContentRow row) {
        // row.type must be non-null, because equals is called on it.
        if (row.type.equals("mobile-grid")) {
            shoeQl.getGridInfo(row.alias.namespace, row.alias.alias, null, page, new RotatorShoeQlCallback<>(row));
        } else if (row.style != null) {
            switch (row.style) {
                case "brand-icons":
                    shoeQl.getBrandsRotator(row.alias.namespace, row.alias.alias, new RotatorShoeQlCallback<>(row));
                    break;
                case "episodic":
                    shoeQl.getEpisodicRotator(row.alias.namespace, row.alias.alias, new RotatorShoeQlCallback<>(row));
                    break;
                case "collections":
                    shoeQl.getCollectionRotator(row.alias.namespace, row.alias.alias, new RotatorShoeQlCallback<>(row));
                    break;
                case "posters":
                    shoeQl.getPosterRotator(row.alias.namespace, row.alias.alias, new RotatorShoeQlCallback<>(row));
                    break;
                case "upsell":
                    shoeQl.getUpsellRotator(row.alias.namespace, row.alias.alias, new RotatorShoeQlCallback<>(row));
                    break;
                case "personalized-collection":
                case "external-link":
                case "recommended":
                    // These three styles share the generic rotator query, called with the fixed
                    // arguments 0 and null.
                    shoeQl.getRotator(row.alias.namespace, row.alias.alias, 0, null, new RotatorShoeQlCallback<>(row));
                    break;
                case "promotional-teasers":
                case "promotional-teasers-section":
                    shoeQl.getPromoTeaserRotator(row.alias.namespace, row.alias.alias, new RotatorShoeQlCallback<>(row));
                    break;
                default:
                    // An unknown style only logs an error. No callback is made, so the row stays a
                    // placeholder and preloadRowsCount never reaches zero.
                    getLog().e("unidentified row.style: " + row.style);
            }
        }
    }

    /**
     * Turns the row's streams into channel rows. Linear streams, which have zero axis and tag ids
     * and no tag name, are looked up regionally one at a time. Every other stream becomes a
     * channel row as it is. Schedule requests then start for the channels that qualify.
     */
    private void processStreams(SimpleScreenContentRow row) {
        MobileVideoStream[] videoStreams = row.videoStreams;
        if (videoStreams == null || videoStreams.length == 0) return;

        // One client without authorization serves every regional lookup of this row.
        CapiApiClient capiApiClient = getBondApiClientProvider().newCapiInstance(SimpleBondApiClient.AuthorizationMethod.NONE);
        // Filled by the regional callbacks and by scheduled streams; the schedule callbacks and
        // the final post later share it.
        List<LiveScheduleCollectionContentRow> liveScheduleCollectionRowList = new ArrayList<>();

        for (MobileVideoStream videoStream : videoStreams) {
            if (videoStream.axisId == 0 && videoStream.tagId == 0 && videoStream.tagName == null) {
                // linear stream

                String postalCode = "m5v";
                // The postal code comes from the signed-in account's JWT when every part of it is
                // present; otherwise the fixed default above is used.
                JwtPayload jwts = getBondProvider().getApiAuthManager().getJwtPayload();
                if (jwts != null && jwts.account != null && jwts.account.postalCode != null)
                    postalCode = jwts.account.postalCode;
                // One regional lookup runs per linear stream, one stream at a time, because of the
                // doWait below. Matching rows go into this live row's own list.
                capiApiClient.getRegionalLiveStream("ctv_hub", videoStream.axisCollectionId, postalCode, new AbstractNetworkRequestListener<CapiContents>() {
                    // Every exit from this callback calls doNotifyAll, so the doWait below returns
                    // after each lookup.
                    @Override
                    public void onSuccess(Call<CapiContents> call, Response<CapiContents> response) {
                        // A missing body or item list adds no channel and only wakes the waiting
                        // thread.
                        CapiContents capiContents = response.body();
                        if (capiContents == null) {
                            doNotifyAll();
                            return;
                        }

                        List<CapiContent> capiContentList = capiContents.getItems();
                        if (capiContentList == null) {
                            doNotifyAll();
                            return;
                        }

                        for (CapiContent capiContent : capiContentList) {
                            // A null id is read as 0 so the skip test below treats it as missing.
                            int id = capiContent.getId() == null ? 0 : capiContent.getId();
                            String name = capiContent.getName();
                            // An item with a missing id (null counts as 0), name, tags or first
                            // tag name is skipped, while the later items are still read.
                            if (id == 0 || name == null) {
                                continue;
                            } else {
                                List<CapiContent.Companion.Tag> capiTags = capiContent.getTags();
                                if (capiTags == null || capiTags.isEmpty()) {
                                    continue;
                                }
                                // Only the first tag's name is used for the channel.
                                String tagName = capiTags.get(0).getName();
                                if (tagName == null) {
                                    continue;
                                }

                                // do not add if regional stream on CAPI has different media id
                                if (videoStream.axisMediaStreamId == capiContent.getMedia().getId()) {
                                    // Several matching items each add their own channel row for
                                    // the same stream.
                                    liveScheduleCollectionRowList.add(new LiveScheduleCollectionContentRow(videoStream, id, name, tagName));
                                }
                            }
                        }
                        doNotifyAll();
                    }

                    @Override
                    public void onFailure(Call<CapiContents> call, Response<CapiContents> response, Throwable t) {
                        // doNotifyAll runs inside the posted task, so the waiting thread resumes
                        // only after the handler has run it. The error is reported with code 0 and
                        // an empty message.
                        getHandler().post(() -> {
                            // failure
                            getCallback().onRequestError(0, "", t);
                            doNotifyAll();
                        });
                    }
                });
                // When doWait returns false, processStreams returns at once: the remaining streams
                // are skipped, and this live row is never posted.
                if (!doWait()) {
                    return;
                }
            } else {
                // scheduled stream
                liveScheduleCollectionRowList.add(new LiveScheduleCollectionContentRow(videoStream));
            }
        }

        // Each live row has its own list and counter, filled before any schedule request starts,
        // because LiveChannelScheduleCallbackImpl writes into the list by index and counts
        // completions against its size; a later live row's requests leave them alone.
        AtomicInteger liveCounter = new AtomicInteger();

        // Only rows with both a tag name and a destination start a schedule request.
        // Other rows, or an empty list, count as completed right away.
        for (int i = 0; i < liveScheduleCollectionRowList.size(); i++) {
            // The index i is passed on so the callback writes back into the same slot.
            LiveScheduleCollectionContentRow collectionRow = liveScheduleCollectionRowList.get(i);
            String tagName = collectionRow.getTagName();
            // For example, a channel with a tag name but an empty destination skips the request
            // and counts as completed at once.
            if (!TextUtils.isEmpty(tagName)) {
                String destination = collectionRow.getDestination();
                if (!TextUtils.isEmpty(destination)) {
                    LiveChannelScheduleRunnable channelScheduleRunnable = new LiveChannelScheduleRunnable(destination,
                            tagName, startTime, endTime, getBondProvider(), getBondApiClientProvider(),
                            new LiveChannelScheduleCallbackImpl(i, row, collectionRow, liveScheduleCollectionRowList, liveCounter), getHandler());
                    // The schedule runnable starts on this thread; its answer comes later through
                    // LiveChannelScheduleCallbackImpl.
                    channelScheduleRunnable.run();
                    continue;
                }
            }
            // This completion counts for the channel that lacks a tag name or a destination.
            finishFetchLiveChannelSchedule(row, liveScheduleCollectionRowList, liveCounter);
        }
        // With no channels the loop never runs, so this single call posts the row with an empty
        // list, because 1 >= 0.
        if (liveScheduleCollectionRowList.isEmpty()) {
            finishFetchLiveChannelSchedule(row, liveScheduleCollectionRowList, liveCounter);
        }
    }

    /**
     * Synchronized so that concurrent schedule callbacks each increment once. The row is posted
     * when its completion count reaches its list's size, e.g. with 3 channels the third success or
     * error posts it.
     */
    public synchronized void finishFetchLiveChannelSchedule(SimpleScreenContentRow row, List<LiveScheduleCollectionContentRow> rowList, AtomicInteger rowCounter) {
        // The test uses >=, so with an empty list the first call already posts. With two channels,
        // the first call gives 1 < 2 and the second gives 2 >= 2, which posts.
        if (rowCounter.incrementAndGet() >= rowList.size()) {
            // Posts a new row built from the placeholder and the channel list, with both flags
            // false.
            getHandler().post(() ->
                    getCallback().onScreenRowContentLoaded(new SimpleScreenContentRow(row, false, rowList, false))
            );
        }
    }
}
