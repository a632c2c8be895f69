/*
 * Reads and sets the watched status of one item by custom id through ProfileApi and returns each
 * result as a Single. The API service is built once per instance from the ApiHandler, but the
 * language code is read from the session on every call, so a language change applies from the next
 * request.
 */
package axis.android.sdk.client.account.profile;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.account.token.TokenRefreshTransformers;
import axis.android.sdk.client.base.network.ApiConstants;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.ProfileApi;
import axis.android.sdk.service.model.SetItemWatchedStatusRequest;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Single;

public class ResumePointActions {
    private final ProfileApi profileApi;
    private final SessionManager sessionManager;
    private final TokenRefreshModel tokenRefreshModel;

    public ResumePointActions(ApiHandler apiHandler, SessionManager sessionManager, TokenRefreshModel tokenRefreshModel) {
        this.sessionManager = sessionManager;
        this.profileApi = apiHandler.createService(ProfileApi.class);
        this.tokenRefreshModel = tokenRefreshModel;
    }

    public Single<Watched> getWatchedByCustomId(String customId) {
        // Transformers apply in order: schedulers, response handling, then token refresh wrapping
        // both; singleOrError makes the Single fail if the call emits no item or more than one.
        return profileApi.getItemWatchedStatus(customId, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
                .singleOrError();
    }

    public Single<Watched> setItemWatchedStatus(String customId, SetItemWatchedStatusRequest setItemWatchedStatusRequest) {
        // Language is passed before the flags here, the reverse of the read call; keep each order
        // matched to its ProfileApi method's parameters.
        return profileApi.setItemWatchedStatus(customId, setItemWatchedStatusRequest, sessionManager.getLanguageCode(), ApiConstants.featuredFlags)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
                .singleOrError();
    }
}
