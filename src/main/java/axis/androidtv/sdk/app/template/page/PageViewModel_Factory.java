/*
 * Builds PageViewModel instances for Dagger from a ContentActions provider.
 */
package axis.androidtv.sdk.app.template.page;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
    private final Provider<ContentActions> contentActionsProvider;

    public PageViewModel_Factory(Provider<ContentActions> contentActionsProvider) {
        this.contentActionsProvider = contentActionsProvider;
    }

    /**
     * Each call pulls a ContentActions and constructs a new view model; nothing is cached here.
     */
    @Override
    public PageViewModel get() {
        return newInstance(contentActionsProvider.get());
    }

    public static PageViewModel_Factory create(Provider<ContentActions> contentActionsProvider) {
        return new PageViewModel_Factory(contentActionsProvider);
    }

    /**
     * Constructs a view model directly from a ContentActions value; get() delegates here.
     */
    public static PageViewModel newInstance(ContentActions contentActions) {
        return new PageViewModel(contentActions);
    }
}
