package axis.android.sdk.client.page;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.service.model.Page;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * PageModel holds @Page instances in memory (inside HashMap) for quick access.
 */
@Singleton
public class PageModel {

    private final PublishRelay<Pair<Action, String>> updateAction = PublishRelay.create();
    /**
     * Keys join the page path and language code with no separator, for example "/home" + "en"
     * gives "/homeen". Nothing here evicts entries.
     */
    private final Map<String, Page> pageMap = new HashMap<>();
    private final SessionManager sessionManager;

    public PageModel(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    /**
     * PublishRelay does not replay, so only subscribers present at this moment receive the update.
     */
    public void notifyModelUpdates(Action action, String pageId) {
        updateAction.accept(new Pair<>(action, pageId));
    }

    /**
     * returns cached page for the current locale, or null if not cached
     */
    public Page getPage(PageRoute pageRoute) {
        return getPage(pageRoute.getPath());
    }

    /**
     * returns cached page for the current locale, or null if not cached
     */
    public Page getPage(String pageId) {
        return getPage(pageId, null);
    }

    /**
     * A null language code falls back to the session's current language at the time of the call.
     */
    public Page getPage(String pageId, String languageCode) {
        return pageMap.get(pageId + (languageCode == null ? sessionManager.getLanguageCode() : languageCode));
    }

    /**
     * caches page for the given language code, or the current locale if none is given
     */
    public void cachePage(Page page, String languageCode) {
        // The key uses page.getPath(), so a later lookup only hits when it passes that same path.
        pageMap.put(page.getPath() + (languageCode == null ? sessionManager.getLanguageCode() : languageCode), page);
    }

    public PublishRelay<Pair<Action, String>> getUpdateAction() {
        return updateAction;
    }

    public enum Action {
        PUSHED,
        POPPED,
        PAGE_NOT_FOUND
    }
}
