/*
 * Base for content action classes: it keeps the session manager and a ContentApi service built
 * once by the ApiHandler in the constructor, which subclasses such as ItemActions call directly.
 */
package axis.android.sdk.client.content;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.BaseActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.service.api.ContentApi;

public abstract class BaseContentActions extends BaseActions {
    protected final ContentApi contentApi;

    protected final SessionManager sessionManager;

    public BaseContentActions(ApiHandler apiHandler, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        contentApi = apiHandler.createService(ContentApi.class);
    }
}
