/*
 * Shows the account's profiles in a spaced vertical list and serves as the view of a chooser
 * presenter. Dependencies are injected in onCreate. On view creation it builds the header, list
 * and adapter, creates and binds a presenter with a model, and starts it. The presenter pushes
 * profiles, its click listener and the master nickname back through setProfiles,
 * setOnProfileClickListener and setSubHeader. On destroy the list is emptied and the presenter
 * destroyed.
 */
package awl.application.profile.login.chooser;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.mvp.ProfileChooserMvpContract;
import awl.application.util.MenuUtil;
import awl.application.util.errors.ErrorInlineViewManager;

import bond.precious.Precious;
import bond.SimpleProfile;
import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.core.application.BrandConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileChooserFragment extends AbstractWindowFragment implements ProfileChooserMvpContract.View {

    /**
     * Both are created in initProfileList, so the view callbacks that use them must not run before
     * onViewCreated.
     */
    private ProfileListAdapter adapter;
    private TextView txtSubHeader;

    /**
     * Created per view in initProfileList rather than injected.
     */
    private ProfileChooserPresenter presenter;
    @Inject
    public Precious precious;
    @Inject
    public BrandConfiguration brandConfiguration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before views are built, because initProfileList hands precious to
        // the model. The app's Hilt fragment component injects this fragment's own fields (its
        // base injects only AbstractWindowFragment's on attach).
        ((ProfileChooserFragment_GeneratedInjector) generatedComponent()).injectProfileChooserFragment(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.profile_chooser_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorInlineViewManager.setThemeMode(ErrorInlineViewManager.LIGHT);
        // start must follow initProfileList, because it needs the bound presenter and its
        // callbacks use the adapter and header created there.
        initProfileList(view);
        presenter.start();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Every item in the menu is forced visible before the base preparation runs.
        MenuUtil.setAllIsVisible(menu, true);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showErrorMessage(final String message) {
        // Errors appear as a long toast on the host activity.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

    }


    @Override
    public void setSubHeader(String nickname) {
        // The nickname fills the placeholder in the string resource, and the result is parsed as
        // HTML, so markup in the resource is rendered as styled text.
        String textHeader = getResources().getString(R.string.profile_chooser_desc_text, nickname);
        txtSubHeader.setText(Html.fromHtml(textHeader));
    }

    private void initProfileList(View rootView)
    {
        txtSubHeader = (TextView) rootView.findViewById(R.id.text_view_choose_profile_sub_header);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_profiles);
        recyclerView.setHasFixedSize(true);

        int verticalSpaceHeight = getResources().getDimensionPixelSize(R.dimen.profile_recycler_item_vertical_spacing);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(verticalSpaceHeight));

        // The fragment itself is passed as the presenter's analytics screen data, so the login
        // helper uses this fragment's analytics name and type.
        presenter = new ProfileChooserPresenter(getWindowActivity(), this, errorInlineViewManager, getActivity(), precious, authManager, sessionManager);
        ProfileChooserModel model = new ProfileChooserModel(precious);
        // Binding before the adapter exists works because the presenter calls back into the view
        // only in start.
        presenter.bind(model, this);

        adapter = new ProfileListAdapter(authManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setProfiles(final List<SimpleProfile> profiles) {
        adapter.setList(profiles);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both may be null if no view was ever created; the adapter is emptied instead of being
        // left holding profiles.
        if (adapter != null) {
            adapter.setList(new ArrayList<SimpleProfile>());
        }
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void setOnProfileClickListener(ProfileListAdapter.OnProfileItemClickListener listener) {
        adapter.setOnProfileItemClickListener(listener);
    }

    @Override
    public String getAnalyticsScreenName() {
        // Built from the brand's screen tag plus the path segments profile and choose.
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of("profile", "choose"));
    }

    @Override
    public String getAnalyticsScreenType() {
        return "profile";
    }

    /**
     * Adds the same bottom gap under every item, including the last. For example, a 12 px
     * dimension puts 12 px below each profile row.
     */
    public static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = verticalSpaceHeight;
        }
    }

}
