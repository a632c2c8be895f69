/*
 * Fills the one injected dependency of a SeasonSelectorFragment, its AppResourceProvider, which
 * sits on the BaseApptvDialogFragment layer. The Dagger MembersInjector stores one Provider and
 * resolves it each time injectMembers runs.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SeasonSelectorFragment_MembersInjector implements MembersInjector<SeasonSelectorFragment> {
    private final Provider<AppResourceProvider> resourceProvider;

    public SeasonSelectorFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static MembersInjector<SeasonSelectorFragment> create(Provider<AppResourceProvider> resourceProvider) {
        return new SeasonSelectorFragment_MembersInjector(resourceProvider);
    }

    @Override
    public void injectMembers(SeasonSelectorFragment instance) {
        // Only the base dialog fragment's field is injected; SeasonSelectorFragment declares no
        // @Inject fields of its own.
        BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    }
}
