/*
 * Hilt fragment for the live rotator screen. In onCreate it wires the presenter, the model and the
 * adapter; the presenter serves the model as both network component and data listener, and serves
 * the adapter as schedule listener. After the view is created it hides the secondary navigation
 * and shares an activity-scoped HomePageViewModel, which onResume uses to mark the landing page
 * visible. Analytics names combine the brand's product tag with the live screen tag.
 */
package awl.application.screen.live;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import awl.application.MainActivity;
import awl.application.R;
import awl.application.viewmodel.HomePageViewModel;

import bond.precious.Precious;
import bond.precious.model.SimpleScreenContentRow;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class RotatorLiveScreenFragment extends Hilt_RotatorLiveScreenFragment<SimpleScreenContentRow> {

    /**
     * Injected fields are not private so the members injector can assign them directly.
     */
    public @Inject Precious precious;
    public @Inject AuthManager authManager;
    @Inject BrandConfiguration brandConfiguration;
    private HomePageViewModel homePageViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built first because both the model and the adapter take the presenter.
        presenter = new RotatorLiveScreenPresenter(getContext(), navTabTitle, alias, this, getResources());
        // Authorization is read once here, so the model keeps the value it had when the fragment
        // was created.
        model = new RotatorLiveScreenModel(alias, precious, presenter, authManager.isAuthorized(), (RotatorLiveScreenPresenter) presenter);
        // The requireActivity cast requires the fragment to be hosted by MainActivity.
        rotatorScreenAdapter = new RotatorLiveScreenAdapter(this, (RotatorLiveScreenPresenter) presenter, getResources(), (MainActivity) requireActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTitleForAccessibility(R.string.fragment_rotator_live_home_screen_title);
        layoutSecondaryNav.setVisibility(View.GONE);
        // Scoped to the activity, so other fragments of the same activity share this instance.
        homePageViewModel = new ViewModelProvider(requireActivity()).get(HomePageViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        homePageViewModel.setLandingPageVisibility(true);
    }

    @Override
    public String getAnalyticsScreenName() {
        List<String> list = List.of(getResources().getString(R.string.analytics_live_screen_tag));
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), list);
    }

    @Override
    public String getAnalyticsScreenType() {
        return getResources().getString(R.string.analytics_live_screen_tag);
    }
}
