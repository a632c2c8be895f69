/*
 * Base for fragments that show one season's items. onCreate calls initialise, which looks up the
 * row properties and the remembered season and episode focus. onCreate then reads the arguments
 * from the fragment Bundle and passes the IDs, page path, entry position, selector flag and a
 * computed item width to the injected SeasonItemViewModel. Subclasses supply the column resource
 * used for that width and build their own container layout. The ARG_ constants are the Bundle keys
 * a caller must use when it creates the fragment.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import butterknife.BindView;

import javax.inject.Inject;

public abstract class BaseSeasonItemFragment extends BaseApptvFragment {

    public static final String ARG_PAGE_PATH = "page_path";
    public static final String ARG_ITEM_ID = "season_id";
    public static final String ARG_DEFAULT_EPISODE_LIST_ID = "default_episode_list_id";
    public static final String ARG_ENTRY_POSITION = "entry_position";
    public static final String ARG_ROW_PROPERTIES_KEY = "row_properties_key";
    public static final String ARG_IS_SEASON_SELECTOR_VISIBLE = "is_season_selector_visible";

    protected PageEntryProperties properties;

    @Inject
    ListActions listActions;

    @Inject
    protected SeasonItemViewModel seasonItemViewModel;

    @BindView(R.id.txt_season_description)
    protected TextView txtSeasonDescription;

    /**
     * Both stay -1 until initialise copies the values from DefaultFocusManager.
     */
    protected int focusSeason = -1;
    protected int focusEpisode = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before init because it fills properties and the focus fields. It needs
        // listActions already set whenever a row properties key is passed.
        initialise();
        // ARG_IS_SEASON_SELECTOR_VISIBLE defaults to true when it is absent. getItemWidth is
        // evaluated here, so the fragment context must be reachable during onCreate.
        seasonItemViewModel.init(FragmentUtils.getStringArg(this, ARG_ITEM_ID),
                FragmentUtils.getStringArg(this, ARG_DEFAULT_EPISODE_LIST_ID),
                FragmentUtils.getStringArg(this, ARG_ROW_PROPERTIES_KEY),
                getItemWidth(),
                FragmentUtils.getStringArg(this, ARG_PAGE_PATH),
                FragmentUtils.getIntArg(this, ARG_ENTRY_POSITION),
                FragmentUtils.getBooleanArg(this, ARG_IS_SEASON_SELECTOR_VISIBLE, true));
    }

    protected void initialise() {
        setRetainInstance(false);
        String propertiesKey = FragmentUtils.getStringArg(this, ARG_ROW_PROPERTIES_KEY);
        // If no key was passed, properties stays null. Otherwise it takes the list model's entry
        // for that key.
        if (!StringUtils.isNull(propertiesKey)) {
            properties = listActions.getListModel().getEntryProperties(propertiesKey);
        }
        focusSeason = DefaultFocusManager.getInstance().getFocusSeason();
        focusEpisode = DefaultFocusManager.getInstance().getFocusEpisode();
    }

    protected abstract View getContainerLayout(LayoutInflater inflater, ViewGroup container);

    protected int getItemWidth() {
        int columnNumber = getListItemColumnCount();
        // The value from getListItemColumnCount is passed to UiUtils.getIntegerRes as its resource
        // argument, and the resolved integer becomes gridColumnCount for the width calculation.
        int gridColumnCount = UiUtils.getIntegerRes(getFragmentContext(), columnNumber);

        return PageUiUtils.getCalculatedItemWidthForScreen(getFragmentContext(),
                R.dimen.width_zero_item,
                R.integer.num_of_grid_columns,
                R.dimen.size_grid_gutter, gridColumnCount);
    }

    public abstract int getListItemColumnCount();

}
