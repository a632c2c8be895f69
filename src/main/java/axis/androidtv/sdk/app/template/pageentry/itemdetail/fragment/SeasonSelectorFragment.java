/*
 * Shows a full-screen dialog listing a show's seasons in a single horizontal row, with the current
 * season scrolled into view. All data comes from a SeasonSelectorViewModel shared with the parent
 * fragment and is read once in onCreate. Selection is reported through an Action1<Integer>
 * listener that the caller sets before the view is created, because it is passed to the adapter
 * only in onCreateView. Item width and column count come from the season image type.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.SeasonSelectorAdapter;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

public class SeasonSelectorFragment extends BaseApptvDialogFragment {
    /**
     * Holds the ButterKnife binding from onCreateView until onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.rv_season_selector_list)
    RecyclerView seasonList;

    @BindView(R.id.season_selector_title)
    TextView title;

    private List<ItemSummary> seasons;

    /**
     * Index of the season to highlight and scroll to, as given by the view model.
     */
    private int currentPosition;

    /**
     * Read only when the adapter is built in onCreateView, so setting it after that does not reach
     * the adapter.
     */
    private Action1<Integer> onSeasonSelectedListener;

    private String showTitle;
    private ImageType imageType;

    public static SeasonSelectorFragment newInstance() {
        return new SeasonSelectorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        // The view model is scoped to the parent fragment so both share one instance;
        // requireParentFragment throws if this dialog is not hosted as a child fragment.
        SeasonSelectorViewModel seasonSelectorViewModel = new ViewModelProvider(requireParentFragment()).get(SeasonSelectorViewModel.class);

        this.seasons = seasonSelectorViewModel.getSeasonDataWithAvailableEpisodes();
        this.showTitle = seasonSelectorViewModel.getTitle();
        String imgType = seasonSelectorViewModel.getSeasonImageType();
        // When the view model gives no type, imageType stays null and the column count falls back
        // to the P1 value.
        if (!StringUtils.isNull(imgType)) {
            this.imageType = ImageType.fromString(imgType);
        }
        this.currentPosition = seasonSelectorViewModel.getPosition();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getFragmentLayoutInflater().inflate(R.layout.fragment_season_selector, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        title.setText(showTitle);

        // A one-span horizontal grid lays the seasons out in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        seasonList.setLayoutManager(gridLayoutManager);

        SeasonSelectorAdapter seasonSelectorAdapter = new SeasonSelectorAdapter(
                seasons,
                getListItemConfigHelper(getFragmentContext()),
                onSeasonSelectedListener, currentPosition);
        seasonList.setAdapter(seasonSelectorAdapter);
        // Posted so the scroll runs after the list has been laid out with the new adapter.
        seasonList.post(() -> seasonList.scrollToPosition(currentPosition));
        seasonSelectorAdapter.notifyDataSetChanged();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the ButterKnife views and clears the reference so a later onCreateView binds
        // afresh.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setOnSeasonSelectedListener(Action1<Integer> onSeasonSelectedListener) {
        this.onSeasonSelectedListener = onSeasonSelectedListener;
    }

    private ListItemConfigHelper getListItemConfigHelper(Context context) {

        // Starts from the P1 column count and switches to T1 for tile images or S1 for square
        // images, matched through AppImageType.fromString.
        int listItemColumnCount = UiUtils.getIntegerRes(context, R.integer.column_count_p1);

        if (AppImageType.fromString("tile").equals(imageType)) {
            listItemColumnCount = UiUtils.getIntegerRes(context, R.integer.column_count_t1);
        } else if (AppImageType.fromString("square").equals(imageType)) {
            listItemColumnCount = UiUtils.getIntegerRes(context, R.integer.column_count_s1);
        }

        ListItemConfigHelper configHelper = new ListItemConfigHelper(R.layout.fragment_season_selector, imageType, listItemColumnCount);
        // Item width is derived from the column count and a column size computed over
        // num_of_grid_columns, with the margin and gutter arguments passed as 0.
        configHelper.setCalculatedItemWidth(PageUiUtils.getItemWidth(listItemColumnCount, PageUiUtils.getColumnSize(context, 0, getResources().getInteger(R.integer.num_of_grid_columns), 0), 0));

        return configHelper;
    }
}
