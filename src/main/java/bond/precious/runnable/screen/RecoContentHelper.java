/*
 * Loads two kinds of personalised rows. getContinueWatching blocks: it fetches bookmarks from the
 * reco service, requests the matching contents from ShoeQl, waits on this object's monitor until a
 * step finishes or fails, then returns the rows built by ContinueContentRequestListener.
 * getRecommended does not wait: it picks one of three recommendation calls, turns the returned
 * item ids into integers and passes them to ShoeQl with the caller's listener. The
 * continueWatchingDone flag, guarded by synchronized blocks on this, links the network callbacks
 * to the waiting caller through doWait and doNotifyAll.
 */
package bond.precious.runnable.screen;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import zenvazo.log.Log;
import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.ParsingHelper;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.ContinueMovieRowItem;
import bond.precious.model.content.ContinueShowRowItem;
import bond.precious.model.content.SubType;
import bond.raace.model.MobileAxisContent;
import bond.reco.RecoApiClient;
import bond.reco.model.Bookmark;
import bond.reco.model.RecommendedItem;
import bond.reco.model.RecommendedResponse;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.exception.ApolloException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import evdanix.cms.graphql.AxisContentsQuery;
import evdanix.cms.graphql.fragment.AxisContentFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

class RecoContentHelper {
    private static final Log LOGGER = Log.Companion.getInstance("Bond");

    private final BondProvider bondProvider;
    private final BondApiClientProvider bondApiClientProvider;
    private final Handler handler;
    private final Gson gson;
    private final ShoeQl shoeQl;
    private final Log log;
    /**
     * Set by the bookmark callback before the ShoeQl request and read by getContinueWatching after
     * the wait; it is not cleared between calls.
     */
    private ContinueContentRequestListener listener;
    /**
     * Kept in a field because the listener from getListener reads it only when a response arrives;
     * each accepted getRecommended call replaces it.
     */
    private ScreenContentRunnable.RecommendedContentRequestListener recommendedContentRequestListener;
    /**
     * Cleared at the start of each continue-watching load, set by doNotifyAll, and looped on by
     * doWait.
     */
    private boolean continueWatchingDone;

    public RecoContentHelper(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, Handler handler, Gson gson) {
        this.bondProvider = bondProvider;
        this.bondApiClientProvider = bondApiClientProvider;
        this.handler = handler;
        this.gson = gson;
        final String shoeQlUri = bondProvider.getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();
        this.shoeQl = new ShoeQl(shoeQlUri, bondProvider.getApiAuthManager());
        this.log = Log.Companion.getInstance("Bond");
    }

    /**
     * Returns null when the user is not authorized or the wait is interrupted; otherwise it
     * returns the rows of the last ContinueContentRequestListener, or null if none was ever
     * created.
     */
    protected List<ContentRowItem> getContinueWatching() {
        if (!bondProvider.getApiAuthManager().isAuthorized()) {
            log.w("User is not authorized, aborting continue watching.");
            return null; //User is not authorized
        }

        log.d("Loading continue watching.");
        // Clearing the flag before the request stops a true value left from an earlier call from
        // letting doWait return at once.
        synchronized (this) {
            continueWatchingDone = false;
        }

        bondApiClientProvider.newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER).getContinueWatchingList(new AbstractNetworkRequestListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                try {
                    // The body is parsed before isSuccessful is checked; a parse failure goes to
                    // the catch, which still releases the waiter.
                    List<Bookmark> bookmarks = gson.fromJson(response.body(), new TypeToken<List<Bookmark>>() {
                    }.getType());
                    if (response.isSuccessful() && bookmarks != null) {
                        log.d("Received bookmarks, getting content.");
                        List<Pair<Integer, Integer>> axisIds = new ArrayList<>();
                        SparseArray<Pair<Integer, Integer>> contentProgress = new SparseArray<>();
                        // Example: bookmarks (mediaId 7, contentId 101, progression 40, offset
                        // 600) and (8, 102, 0, 0) give axisIds [(7,101),(8,102)] and progress
                        // 101→(40,600), 102→(0,0). A repeated contentId keeps both pairs but only
                        // the last progress.
                        for (Bookmark bookmark : bookmarks) {
                            axisIds.add(new Pair<>(bookmark.mediaId, bookmark.contentId));
                            contentProgress.put(bookmark.contentId, new Pair<>(bookmark.progression, bookmark.offset));
                        }

                        // An empty bookmark list releases the waiter without any ShoeQl call.
                        if (axisIds.isEmpty()) {
                            doNotifyAll();
                            return;
                        }

                        // Stored before the request, so getContinueWatching can read its rows once
                        // notified.
                        listener = new ContinueContentRequestListener(axisIds, contentProgress);
                        shoeQl.getAxisContents(getSecondAsList(axisIds), listener);
                    } else {
                        // Nothing more to load, release the waiting thread
                        doNotifyAll();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    doNotifyAll();
                }
            }

            @Override
            public void onFailure(Call<String> call, Response<String> response, Throwable t) {
                log.e("Failed loading bookmarks.");
                doNotifyAll();
            }
        }, 25);

        if (!doWait()) {
            return null;
        }

        return listener != null ? listener.continueRowItems : null;
    }

    /**
     * Keeps the contentIds in bookmark order; for example, [(7,101),(8,102)] gives [101,102].
     */
    private List<Integer> getSecondAsList(List<Pair<Integer, Integer>> axisIds) {
        List<Integer> list = new ArrayList<>();
        for (Pair<Integer, Integer> p : axisIds) {
            list.add(p.second);
        }

        return list;
    }

    /**
     * Returns without waiting. Results reach recommendedContentRequestListener through ShoeQl, and
     * nothing is delivered if the brand is empty, the response has no usable ids or the request
     * fails.
     */
    protected void getRecommended(ScreenContentRunnable.RecommendedContentRequestListener recommendedContentRequestListener,
                                  String localConfigPageName,
                                  String brandName,
                                  List<String> recentlyWatchedTitleIds,
                                  List<Integer> preferences,
                                  List<String> recentPersonProfileIds) {

        // TextUtils.isEmpty also covers null, so a null or empty brand is rejected before the
        // listener field is replaced.
        if (brandName == null || TextUtils.isEmpty(brandName)) {
            log.d("Received brandName empty");
            return;
        }

        this.recommendedContentRequestListener = recommendedContentRequestListener;

        final RecoApiClient recoInstance = bondApiClientProvider.newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);

        // The keyword call needs non-null profile ids and the keyword collection page name, and
        // the genre call needs non-null preferences and the genre page name. Anything else falls
        // back to the general call, and each call passes 10.
        if (recentPersonProfileIds != null && localConfigPageName.equals(SubType.RECOMMENDED_FOR_YOU_KEYWORD.getCollectionName())) {
            recoInstance.getRecommendedByKeywords(getListener(), 10, brandName, recentlyWatchedTitleIds, preferences, recentPersonProfileIds);
        } else if (preferences != null && localConfigPageName.equals(SubType.RECOMMENDED_FOR_YOU_GENRE.getCollectionName())) {
            recoInstance.getRecommendedByGenre(getListener(), 10, brandName, recentlyWatchedTitleIds, preferences);
        } else {
            recoInstance.getRecommendedForYou(getListener(), 10, brandName, recentlyWatchedTitleIds);
        }
    }

    /**
     * Builds a new listener for each request; it reads recommendedContentRequestListener at
     * response time, not when it is created.
     */
    protected AbstractNetworkRequestListener getListener() {
        return new AbstractNetworkRequestListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                try {
                    RecommendedResponse recommendedResponse = gson.fromJson(response.body(), new TypeToken<RecommendedResponse>() {
                    }.getType());
                    if (response.isSuccessful()) {
                        if (recommendedResponse != null && recommendedResponse.getContent() != null) {
                            log.d("Received recommended IDs, getting content.");
                            List<Integer> itemIds = new ArrayList<>();

                            for (RecommendedItem item : recommendedResponse.getContent()) {
                                // Items without an id are skipped, but a non-numeric id makes
                                // Integer.valueOf throw, and the catch then drops the whole
                                // response.
                                if (item.getItemId() != null) {
                                    itemIds.add(Integer.valueOf(item.getItemId()));
                                }
                            }

                            // No ids means no ShoeQl request, so the caller's listener is never
                            // called for this response.
                            if (itemIds.isEmpty()) {
                                return;
                            }

                            shoeQl.getAxisMedias(itemIds, recommendedContentRequestListener);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Response<String> response, Throwable t) {
                // Failures are only logged; this path never touches continueWatchingDone.
                log.e("Failed loading recommended items.");
            }
        };
    }

    /**
     * The loop checks the flag again after every wake-up, so a spurious wake-up does not end the
     * wait early. On interrupt it restores the thread's interrupt status and returns false, and
     * getContinueWatching then returns null.
     */
    private boolean doWait() {
        synchronized (this) {
            try {
                while (!continueWatchingDone) {
                    this.wait();
                }
            } catch (InterruptedException e) {
                log.w("Thread interrupted while waiting.");
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is set under the same monitor the wait uses, so a notification sent before doWait
     * starts is not lost: doWait sees true and skips waiting.
     */
    private void doNotifyAll() {
        synchronized (this) {
            continueWatchingDone = true;
            this.notifyAll();
        }
    }

    /**
     * Handles the ShoeQl contents response for one continue-watching load and owns the rows that
     * getContinueWatching returns.
     */
    private class ContinueContentRequestListener extends ShoeQlCallback<AxisContentsQuery.Data> {
        private final List<ContentRowItem> continueRowItems = new ArrayList<>();
        private final List<Pair<Integer, Integer>> axisIds;
        private final SparseArray<Pair<Integer, Integer>> contentProgress;

        private ContinueContentRequestListener(List<Pair<Integer, Integer>> axisIds, SparseArray<Pair<Integer, Integer>> contentProgress) {
            this.axisIds = axisIds;
            this.contentProgress = contentProgress;
        }

        @Override
        public void onResponseSuccess(ApolloResponse<AxisContentsQuery.Data> response) {
            try {
                AxisContentsQuery.Data data = response.data;
                // Contents are indexed by axis id, so rows come out in bookmark order rather than
                // response order.
                SparseArray<MobileAxisContent> contentsById = new SparseArray<>();
                data.getAxisContents().getContents().forEach(content -> {
                    AxisContentFragment axisContentFragment = content.getEpisodeFragment().getAxisContentFragment();
                    contentsById.put(axisContentFragment.getAxisId(), ParsingHelper.getAxisContent(axisContentFragment, null, -1));
                });

                for (Pair<Integer, Integer> item : axisIds) {
                    final MobileAxisContent content = contentsById.get(item.second);
                    if (content != null) {
                        Pair<Integer, Integer> progress = contentProgress.get(content.axisId);
                        // The viewed percentage is raised to at least 1, so progression 0 gives 1
                        // and 40 stays 40; the offset passes through unchanged.
                        int percentageViewed = Math.max(progress.first, 1);
                        int offsetInSeconds = progress.second;
                        // A content type of "episode" gives a show row; any other type gives a
                        // movie row.
                        if (content != null && "episode".equals(content.contentType)) {
                            continueRowItems.add(new ContinueShowRowItem(content, null, percentageViewed, offsetInSeconds));
                        } else {
                            continueRowItems.add(new ContinueMovieRowItem(content, null, percentageViewed, offsetInSeconds));
                        }
                    } else {
                        // Bookmarks whose content is not in the response are logged and left out
                        // of the rows.
                        log.w("Bookmark [" + item.first + "] and content [" + item.second + "] was not found.");
                    }
                }
            } catch (Exception e) {
                // Log the error using the shared LOGGER
                LOGGER.e("Failed to parse JSON: " + e.getMessage(), e);
            }

            // Runs whether parsing succeeded or failed; rows added before an exception are kept.
            doNotifyAll();
        }

        @Override
        public void onResponseFailure(ApolloException e, String errorMessage) {
            // For example, errorMessage "timeout" with exception message "reset" logs "timeout
            // reset"; without an exception, only errorMessage is used.
            String message = (e != null) ? errorMessage + " " + e.getMessage() : errorMessage;
            log.e("Failed loading content. " + message);
            doNotifyAll();
        }
    }
}
