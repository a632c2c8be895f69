package awl.application.collections.mixed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import awl.application.R;
import awl.application.mvp.MixedCollectionsMvpContract;
import awl.application.util.MenuUtil;

import bond.precious.Precious;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the tab layout of a mixed collection. The presenter builds the tabs and delivers them
 * through setViewModel.
 */
@AndroidEntryPoint
public class MixedCollectionsFragment extends Hilt_MixedCollectionsFragment implements MixedCollectionsMvpContract.View {

    @Inject
    public Precious precious;

    private MixedCollectionsPresenter presenter;

    private MixedCollectionsTabLayout tabLayout;

    /**
     * Fragment Lifecycle
     * <p>
     * onCreate - each time the fragment is created.
     * <p>
     * onCreateView - each time the fragment creates it's view for the first time as a part of the activity's lifecycle (i.e. after onCreate).
     * onViewCreated - is called immediately after onCreateView
     * onActivityCreated - is also called immediately after onCreateView but still before onStart.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides all menu items before the options menu is shown.
     *
     * @param menu the options menu
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuUtil.setAllIsVisible(menu, false);
        MenuUtil.translateViewHorizontally(menu, R.id.cast_media_route_menu_item, 0);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The presenter and tabs are set up only when there is no saved state. Otherwise the view
        // from the superclass is returned as it is.
        if (savedInstanceState == null) {
            v = inflater.inflate(R.layout.mixed_collections_fragment, container, false);
            tabLayout = v.findViewById(R.id.tab_layout_mixed_collections);

            presenter = new MixedCollectionsPresenter(this);
            // The presenter acts as both the model's network component and its data listener.
            MixedCollectionsModel model = new MixedCollectionsModel(precious, presenter, presenter);
            presenter.bind(model, this);
            tabLayout.setOnTabSelectedListener(presenter);
            presenter.start();
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed together with the view, but the reference is dropped only on
        // detach.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        presenter = null;
        super.onDetach();
    }

    @Override
    public void setViewModel(List<MixedCollectionsTabLayout.ViewModel> viewModelList) {
        tabLayout.setViewModel(viewModelList);
    }

    @Override
    public void setTitle(String title) {
        layoutCraveTvToolbar.setTitle(title);
    }

    /**
     * AllTabFragment calls this with position 1 or 2, so the tab layout must have a tab at that
     * index.
     */
    public void selectTab(int position) {
        tabLayout.getTabAt(position).select();
    }
}
