/*
 * Presenter for the content-detail screen. It sends media, season and bookmark requests through
 * the bound model and routes the callback results to the bound view. A single isDestroyed flag
 * gates every callback, so results that arrive after destroy or before bind are dropped. Precious
 * and the entitlements manager come from an application-level Hilt entry point rather than from
 * constructor arguments. Media load errors are shown inline, with retry and go-to-downloads
 * actions, but only when the cast component is an AbstractWindowFragment. The caller must call
 * bind before any request, because model and view are used without null checks.
 */
package awl.application.content;

import android.content.Context;
import android.content.res.Resources;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.mvp.ContentDetailMvpContract;
import awl.application.mydownloads.NavigationToMyDownload;
import awl.application.util.errors.OnErrorDisplayActions;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;
import bond.precious.callback.bookmark.BookmarkCallback;
import bond.precious.callback.details.SeriesDetailsCallback;
import bond.precious.callback.media.GetSeasonCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.details.SimpleMediaDetails;
import bond.precious.model.details.SimplePromoContent;
import bond.precious.model.details.SimpleSeasonDetails;
import bond.raace.model.MobileAceDynamicPaginatedObject;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;

import java.util.List;

public class ContentDetailsPresenter implements ContentDetailMvpContract.Presenter {

    public Precious precious;
    private final VideoEntitlementsManager entitlementsManager;
    private ContentDetailMvpContract.View view;
    private ContentDetailMvpContract.Model model;
    /**
     * Starts as true so that callbacks arriving before bind are ignored. bind clears it, and
     * destroy or a parental-control restriction sets it again.
     */
    private boolean isDestroyed = true;
    private final Context ctx;
    private CastComponent castComponent;

    public ContentDetailsPresenter(CastComponent castComponent, Context ctx) {
        this.castComponent = castComponent;
        this.ctx = ctx;
        // Dependencies are looked up from the application's SingletonComponent, which matches the
        // @InstallIn on the entry point below.
        ContentDetailsPresenterEntryPoint entryPoint = EntryPointAccessors.fromApplication(ctx.getApplicationContext(), ContentDetailsPresenterEntryPoint.class);
        this.precious = entryPoint.precious();
        this.entitlementsManager = entryPoint.entitlementsManager();
    }

    @Override
    public void bind(ContentDetailMvpContract.View view, ContentDetailMvpContract.Model model) {
        this.view = view;
        this.model = model;
        isDestroyed = false;
    }

    @Override
    public void getMedia(final String itemId, final boolean refresh, final Resources r) {
        model.getMedia(itemId, new SeriesDetailsCallback() {
            @Override
            public void onSeriesDetailsLoaded(SimpleMediaDetails simpleMediaDetails) {
                // A null result, a detached view or a destroyed presenter drops the response
                // without any view call.
                if (simpleMediaDetails != null && view != null && !isDestroyed) {
                    // The content's rating is checked before anything is shown. If the check
                    // fails, the view gets only the restriction callback and never receives the
                    // media.
                    if (entitlementsManager.isMatureEnough(simpleMediaDetails.getAgvot())) {
                        if (refresh) {
                            view.onMediaRefreshed(simpleMediaDetails);
                        } else {
                            view.onMediaReceived(simpleMediaDetails);
                        }
                    } else {
                        // Setting the flag here makes the promo, related-content, success and
                        // error callbacks from this same request return early. The pending request
                        // is not cancelled.
                        isDestroyed = true;
                        view.onParentalControlRestriction();
                    }
                }

            }

            @Override
            public void onSeriesPromoLoaded(List<SimplePromoContent> promoContents) {
                if (isDestroyed) {
                    return;
                }
                view.onPromoReceived(promoContents);
            }

            @Override
            public void onSeriesRelatedContentLoaded(MobileAceDynamicPaginatedObject relatedContent) {
                if (isDestroyed) {
                    return;
                }
                view.onRelatedContentReceived(relatedContent);
            }

            @Override
            public void onRequestSuccess(Void result) {
                if (isDestroyed) {
                    return;
                }

                // A successful load clears any inline error left by an earlier failed attempt, for
                // example one shown before a retry.
                if (castComponent instanceof AbstractWindowFragment) {
                    ((AbstractWindowFragment) castComponent).getErrorInlineViewManager().dismiss();
                }
                view.onRequestFinished();
            }

            @Override
            public void onRequestError(int code, String message, Throwable exception) {
                if (isDestroyed) {
                    return;
                }
                if (castComponent != null && ctx != null) {
                    castComponent.dismissNetworkProgressDialog();
                    // errorMessage stays null for every code except LOAD_SEASON_FAIL, so other
                    // failures reach onError with a null message.
                    String errorMessage = null;

                    if (code == ErrorCodes.LOAD_SEASON_FAIL) {
                        errorMessage = r.getString(R.string.detail_page_load_error);
                    }
                    if (castComponent instanceof AbstractWindowFragment) {
                        ((AbstractWindowFragment) castComponent).getErrorInlineViewManager().onError(errorMessage, new OnErrorDisplayActions() {
                            @Override
                            public void onRetryClicked() {
                                // Retry repeats the same request with the original item id,
                                // refresh flag and resources, through a new callback.
                                ContentDetailsPresenter.this.getMedia(itemId, refresh, r);
                            }

                            @Override
                            public void gotoMyDownload() {
                                ((AbstractWindowFragment) castComponent).getErrorInlineViewManager().dismiss();
                                NavigationToMyDownload.gotoMyDownload(castComponent.getFragmentNavigation(), ((AbstractWindowFragment) castComponent).getActivity());
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void getSeason(String id, String firstSeasonId, final int seasonNumber, List<SimpleBookmark> bookmarks) {
        model.getSeason(id, firstSeasonId, seasonNumber, bookmarks, new GetSeasonCallback() {
            @Override
            public void onRequestSuccess(SimpleSeasonDetails response) {
                if (isDestroyed) {
                    return;
                }
                view.onSeasonReceived(response);
            }

            @Override
            public void onRequestError(int code, String message, Throwable exception) {
                if (isDestroyed) {
                    return;
                }
                // Only the error code reaches the view; the message and exception are dropped.
                view.onRequestSeasonFail(code);
            }
        });
    }

    @Override
    public void getBookmark(final int elementId, final boolean isEpisode) {
        model.getBookmark(elementId, new BookmarkCallback() {
            @Override
            public void onRequestSuccess(SimpleBookmark bookmark) {
                if (isDestroyed) {
                    return;
                }
                view.onBookmarkReceived(bookmark, isEpisode);
            }

            @Override
            public void onRequestError(int code, String message, Throwable exception) {
                if (isDestroyed) {
                    return;
                }
                // A failed lookup is reported as a null bookmark with the same isEpisode flag, so
                // the view handles it like having no bookmark.
                view.onBookmarkReceived(null, isEpisode);
            }
        });
    }


    /**
     * Logs the attempt, then pushes a DOWNLOAD_ATTEMPTED analytics event carrying the screen name,
     * screen type and content id. Nothing is pushed when AwlApplication.applicationContext yields
     * null. This method reads castComponent, so it needs a presenter that has not been destroyed.
     */
    public void logAnalytics(int contentId) {
        AwlApplication.LOGGER.d("DOWNLOAD_ATTEMPT contentID" + contentId);
        Context global_context = AwlApplication.applicationContext.get();
        if (global_context == null) {
            return;
        }
        AnalyticsHelper analyticsHelper = new AnalyticsHelper.Builder(Tag.AnalyticsValues.DOWNLOAD_ATTEMPTED)
                .addScreenName(castComponent.getAnalyticsScreenName()).addScreenType(Tag.AnalyticsValues.Companion.from(castComponent.getAnalyticsScreenType()))
                .addMediaID(String.valueOf(contentId))
                .build();
        analyticsHelper.pushEvent();
    }

    @Override
    public void destroy() {
        // The flag is set first so that late callbacks return early. The model's requests are then
        // cancelled, and the view and cast component references are released last.
        isDestroyed = true;
        if (model != null) {
            model.destroy();
        }
        this.view = null;
        this.castComponent = null;
    }

    /**
     * Installed in SingletonComponent to match the fromApplication lookup in the constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface ContentDetailsPresenterEntryPoint {
        VideoEntitlementsManager entitlementsManager();

        Precious precious();
    }

}
