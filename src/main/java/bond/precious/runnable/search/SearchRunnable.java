/*
 * Runs a media search on a worker thread. It builds a ShoeQl client from the configured base URI
 * and the auth manager, sends the query, and turns each returned poster fragment into a
 * MobileAxisMedia. It then posts either the list or an error to the callback through the Handler.
 * run blocks in doWait until one of the two response callbacks calls doNotifyAll, so the runnable
 * finishes only after a result has been posted.
 */
package bond.precious.runnable.search;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.search.SearchCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.model.MobileAxisMedia;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.cms.graphql.SearchMediaQuery;
import evdanix.cms.graphql.fragment.BasicMediaPosterFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchRunnable extends PreciousRunnable<SearchCallback> {

    private final String query;
    private final String rows;

    public SearchRunnable(String query, String rows, BondProvider bondProvider, BondApiClientProvider apiClientProvider, SearchCallback callback, Handler handler) {
        super(bondProvider, apiClientProvider, callback, handler);
        this.query = query;
        this.rows = rows;
    }

    @Override
    public void run() {
        super.run();

        String url = getBondProvider().getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();
        ShoeQl shoeQl = new ShoeQl(url, getBondProvider().getApiAuthManager());
        shoeQl.searchMedia(query, new ShoeQlCallback<SearchMediaQuery.Data>() {
            @Override
            public void onResponseSuccess(ApolloResponse<SearchMediaQuery.Data> response) {
                List<MobileAxisMedia> medias = new ArrayList<>();
                List<SearchMediaQuery.Item> items = new ArrayList<>();

                // A null anywhere along data, searchMedia, page or items throws here and is
                // caught, so a missing result gives an empty success list, not an error.
                try {
                    items.addAll(
                            response.data.getSearchMedia().getPage().getItems()
                    );
                } catch (Exception e) {
                    getLog().d("No search items for " + query);
                }

                // Each item is converted inside its own try, so one that throws (for example with
                // a null fragment) is logged and skipped while the others still reach the
                // callback.
                for (SearchMediaQuery.Item item : items) {
                    try {
                        BasicMediaPosterFragment fragment = item.getBasicMediaPosterFragment();

                        String imageUrl = null;
                        // Only the first image and the first badge are used; each value stays null
                        // when its list is null or empty.
                        if (fragment.getImages() != null && fragment.getImages().size() > 0) {
                            imageUrl = fragment.getImages().get(0).getUrl();
                        }

                        String badgeTitle = null;
                        if (fragment.getBadges() != null && !fragment.getBadges().isEmpty()) {
                            badgeTitle = fragment.getBadges().get(0).getTitle();
                        }

                        MobileAxisMedia media = new MobileAxisMedia(
                                fragment.getId(),
                                fragment.getAxisId(),
                                badgeTitle,
                                imageUrl,
                                fragment.getResourceCodes(),
                                fragment.getTitle()
                        );
                        medias.add(media);
                    } catch (Exception e) {
                        getLog().i("Skipping item " + item, e);
                    }
                }
                // The callback runs on the Handler's thread, and doNotifyAll then releases the
                // doWait at the end of run.
                getHandler().post(() -> getCallback().onRequestSuccess(medias));
                doNotifyAll();
            }

            @Override
            public void onResponseFailure(ApolloException e, String error) {
                // A non-null exception is reported with a fixed message; otherwise the server's
                // error string is logged and passed on with no throwable.
                getHandler().post(() -> {
                    if (e != null) {
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Network" + "error", e);
                    } else {
                        getLog().e(error);
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, error, null);
                    }
                });
                doNotifyAll();
            }
        });
        // Blocks until a response callback signals; without it run would return before the
        // asynchronous search completed.
        doWait();
    }
}
