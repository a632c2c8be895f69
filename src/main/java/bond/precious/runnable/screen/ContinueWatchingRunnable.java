/*
 * Loads the continue-watching row in one of two modes. In grid mode, page 0 fetches the bookmark
 * list as JSON from a reco client, parses it into Bookmark objects and hands them to the
 * AppDefinedPagination before loading the page. Later pages load straight from that pagination
 * object. The pagination reports back through paginationCallback, which joins each bookmark with
 * its content and builds show or movie row items. Outside grid mode, RecoContentHelper returns the
 * items directly and run posts success or an error.
 */
package bond.precious.runnable.screen;

import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;

import zenvazo.log.Log;
import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.screen.ContinueWatchingCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.content.ContinueMovieRowItem;
import bond.precious.model.content.ContinueShowRowItem;
import bond.precious.model.pagination.AppDefinedPagination;
import bond.precious.model.pagination.PaginationCallback;
import bond.precious.model.pagination.PaginationData;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.model.MobileAxisContent;
import bond.reco.model.Bookmark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ContinueWatchingRunnable extends PreciousRunnable<ContinueWatchingCallback> {

    /**
     * Filled with one (mediaId, contentId) pair per bookmark when page 0 is fetched.
     */
    private final List<Pair<Integer, Integer>> axisIds = new ArrayList<>();
    private static final Log LOGGER = Log.Companion.getInstance("Bond");
    private final boolean isGridMode;
    /**
     * Only the pagination constructor sets and configures this; the other constructor leaves it
     * null, so grid mode requires the pagination constructor.
     */
    private final AppDefinedPagination appDefinedPagination;
    /**
     * Page 0 triggers the network fetch; any other value pages through data already held by
     * appDefinedPagination.
     */
    private int page;
    private final PaginationCallback paginationCallback = new PaginationCallback() {
        @Override
        public void onRequestSuccess(PaginationData paginatedResponse) {
            final List continueWatchingItems = new ArrayList<>();
            if (paginatedResponse != null) {
                SparseArray<MobileAxisContent> axisContent = paginatedResponse.getContent();
                List<Bookmark> bookmarks = paginatedResponse.getBookmarks();
                if (bookmarks != null) {
                    for (Bookmark bookmark : bookmarks) {
                        // Bookmarks whose content ID has no entry in the content SparseArray are
                        // skipped rather than reported.
                        MobileAxisContent content = axisContent.get(bookmark.contentId);
                        if (content == null) {
                            continue;
                        }
                        // Progression is raised to at least 1: a bookmark with progression 0 gives
                        // 1, and one with 35 stays 35.
                        int progression = Math.max(bookmark.progression, 1);
                        int offset = bookmark.offset;
                        // Only the exact content type "episode" becomes a show row; every other
                        // type becomes a movie row.
                        if (content.contentType.equals("episode")) {
                            continueWatchingItems.add(new ContinueShowRowItem(content, null, progression, offset));
                        } else {
                            continueWatchingItems.add(new ContinueMovieRowItem(content, null, progression, offset));
                        }
                    }

                }
            }
            // A null paginatedResponse still produces a success callback, with an empty list.
            getHandler().post(() -> getCallback().onRequestSuccess(continueWatchingItems));

        }

        @Override
        public void onRequestError(int code, String message, Throwable exception) {
            // The incoming code is kept, but the message is replaced with fixed text and the
            // exception is dropped.
            getHandler().post(() -> getCallback().onRequestError(code, "Error loading continue watching", null));
        }

    };

    public ContinueWatchingRunnable(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider,
                                    ContinueWatchingCallback callback, Handler handler, AppDefinedPagination pagination, int page, int pageSize, boolean isGridMode) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.appDefinedPagination = pagination;
        this.page = page;
        this.isGridMode = isGridMode;
        // The pagination is configured here so that paginationCallback is wired in before run
        // calls loadPage.
        this.appDefinedPagination.config(pageSize, getGson(), paginationCallback);
    }

    public ContinueWatchingRunnable(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider,
                                    ContinueWatchingCallback callback, Handler handler, boolean isGridMode) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.isGridMode = isGridMode;
        this.appDefinedPagination = null;

    }

    @Override
    public void run() {
        super.run();

        if (isGridMode) {
            // Only page 0 goes to the network; the else branch relies on the same pagination
            // object already holding the bookmarks from an earlier page-0 run.
            if (page == 0) {
                getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)
                        .getContinueWatchingList(new AbstractNetworkRequestListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        List<Bookmark> continueWatchingMedia;
                        try {
                            Gson gson = getGson();
                            String jsonResponse = response.body();
                            Type listType = new TypeToken<List<Bookmark>>() {
                            }.getType();
                            // The parse goes through the instrumentation wrapper whenever gson is
                            // a Gson instance; the plain fromJson call is used otherwise.
                            if (!(gson instanceof Gson)) {
                                continueWatchingMedia = gson.fromJson(jsonResponse, listType);
                            } else {
                                continueWatchingMedia = GsonInstrumentation.fromJson(gson, jsonResponse, listType);
                            }
                            // If the response is not successful or parsing yields null, nothing is
                            // posted from this path.
                            if (response.isSuccessful() && continueWatchingMedia != null) {
                                for (Bookmark bookmark : continueWatchingMedia) {
                                    axisIds.add(new Pair<>(bookmark.mediaId, bookmark.contentId));
                                }
                                appDefinedPagination.setData(continueWatchingMedia, false);
                                appDefinedPagination.loadPage(page);
                            }
                        } catch (Exception e) {
                            // Parse errors here are logged and reported to the callback.
                            LOGGER.e("Failed to parse JSON: " + e.getMessage(), e);
                            // Any exception in the try block, including ones from setData or
                            // loadPage, ends up here and is reported with code 0.
                            getHandler().post(() -> getCallback().onRequestError(0, "Error loading continue watching", null));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Response<String> response, Throwable t) {
                        getHandler().post(() -> getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error loading continue watching", null));
                    }

                });
            } else {
                appDefinedPagination.loadPage(page);
            }

        } else {
            RecoContentHelper recoContentHelper = new RecoContentHelper(getBondProvider(), getBondApiClientProvider(), getHandler(), getGson());
            // The helper returns the items directly, so this branch does its loading on the run
            // thread before anything is posted.
            final List continueWatchingItems = recoContentHelper.getContinueWatching();

            getHandler().post(() -> {
                // A null or empty result is reported as an error with code 0 rather than as an
                // empty success.
                if (continueWatchingItems != null && !continueWatchingItems.isEmpty()) {
                    getCallback().onRequestSuccess(continueWatchingItems);
                } else {
                    getCallback().onRequestError(0, "Failed loading continue watching items", null);
                }
            });
        }

    }
}
