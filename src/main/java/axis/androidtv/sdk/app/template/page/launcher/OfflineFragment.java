/*
 * Offline page fragment: it supplies a StaticPageViewModel taken from a ViewModelProvider scoped
 * to this fragment, and once the activity exists asks that model to load the offline page.
 */
package axis.androidtv.sdk.app.template.page.launcher;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;

import javax.inject.Inject;

public class OfflineFragment extends CategoryFragment {

    @Inject
    ViewModelFactory staticViewModelFactory;

    protected StaticPageViewModel staticPageViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Skips loading when the retained model already reached PAGE_LOADED, as after a re-created
        // fragment, so the page is not fetched twice; needs providePageViewModel to have set the
        // field.
        if (staticPageViewModel.getState() != PageViewModel.State.PAGE_LOADED) {
            staticPageViewModel.loadOfflinePage();
        }
    }

    @Override
    protected PageViewModel providePageViewModel() {
        staticPageViewModel = new ViewModelProvider(this, staticViewModelFactory)
                .get(StaticPageViewModel.class);

        return staticPageViewModel;
    }
}
