/*
 * Builds the home-screen row of TV inputs. The constructor binds a LaunchItemEventManager to its
 * service with updateInputList as the callback; bindPageEntry stores the page fragment, ties the
 * manager to that fragment's lifecycle and calls populate, which creates the adapter and starts a
 * loader whose callbacks come from the manager. Each delivered set is filtered by the view model,
 * pushed into the adapter and decides whether the row is shown. Clicking an item opens the input
 * player for that input and remembers the position so focus can return to it after the next
 * update.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.view;

import android.media.tv.TvInputInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.launcher.events.LaunchItemEventManager;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.launcher.adapter.InputItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel.InputsViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Set;

public class InputsViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<InputsViewModel> {
    private static final String TAG = InputsViewHolder.class.getSimpleName();
    /**
     * initLoader with an id already in use on the same fragment reuses that loader instead of
     * starting a new one.
     */
    private static final int INPUT_ITEM_LOADER_ID = 3;

    @BindView(R.id.txt_list_title)
    TextView title;
    @BindView(R.id.txt_list_custom_tag_line)
    TextView tagLine;
    @BindView(R.id.list_view_horizontal)
    CustomRecycleView listEntryView;

    private final InputsViewModel inputsViewModel;
    private final LaunchItemEventManager launchItemEventManager;
    private final int rowResourceId;
    private List<TvInputInfo> inputList;
    private InputItemAdapter inputItemAdapter;
    /**
     * Starts as NO_POSITION, so focus is only restored once the user has clicked an item.
     */
    private int lastClickPosition = RecyclerView.NO_POSITION;

    public InputsViewHolder(View itemView, InputsViewModel inputsViewModel, int rowResourceId) {
        super(itemView);
        this.inputsViewModel = inputsViewModel;
        this.rowResourceId = rowResourceId;
        registerViewItems();
        launchItemEventManager = new LaunchItemEventManager(getContext(), this::updateInputList);
        launchItemEventManager.bindLaunchItemService();
    }

    @Override
    public void registerViewItems() {
        // The row layout has to be added before ButterKnife binds, since the bound views live
        // inside it.
        addView(rowResourceId);
        ButterKnife.bind(this, this.itemView);
        setupListView();
    }

    @Override
    public void initialise(InputsViewModel pageEntryViewModel) {

    }

    @Override
    public void populate() {
        UiUtils.setTextWithVisibility(title, inputsViewModel.getRowTitle());
        UiUtils.setTextWithVisibility(tagLine, inputsViewModel.getRowCustomTagLine());
        inputItemAdapter = new InputItemAdapter(this::onItemClicked, this::onItemFocused, inputsViewModel.getListItemConfigHelper());
        listEntryView.setAdapter(inputItemAdapter);
        // pageFragment is only set once bindPageEntry has run its base call, so populate must come
        // after that.
        LoaderManager.getInstance(pageFragment).initLoader(INPUT_ITEM_LOADER_ID,
                null, launchItemEventManager.createInputLoaderCallbacks());
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // The page's destroy unbinds the launcher service.
        pageFragment.getLifecycle().addObserver(launchItemEventManager);
        populate();
    }

    private void setupListView() {
        listEntryView.setNestedScrollingEnabled(false);
        // With no item animator, the adapter's full refreshes redraw at once without change
        // animations.
        listEntryView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        listEntryView.setLayoutManager(layoutManager);
    }

    private void onItemClicked(int position) {
        // The item holder reports -1 when it has left the adapter; such clicks are dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // inputList is the same filtered list the adapter shows, so the position indexes the entry
        // that was clicked.
        OpenPageUtils.openInputPlayer(getActivity(), inputList.get(position).getId());
        lastClickPosition = position;
    }

    private void onItemFocused(Integer position) {
        AxisLogger.instance().d(TAG, "input focused, position is " + position);
    }

    private void updateInputList(Set<TvInputInfo> tvInputInfoSet) {
        // restore focus to the last clicked input item if its view is present
        listEntryView.post(new Runnable() {
            @Override
            public void run() {
                // Runs after this method returns, when the adapter already holds the new list; if
                // no view is laid out at that position, nothing gets focus.
                View lastClickedView = listEntryView.getLayoutManager().findViewByPosition(lastClickPosition);
                if (lastClickedView != null) {
                    lastClickedView.requestFocus();
                    listEntryView.removeCallbacks(this);
                }
            }
        });

        // Depends on populate having created inputItemAdapter before the first set arrives.
        inputList = inputsViewModel.filterInputSources(tvInputInfoSet);
        inputItemAdapter.onInputListUpdated(inputList);
        // An empty list gets no bottom margin, otherwise the margin_bottom_list dimension, so a
        // hidden row takes no space.
        clearVerticalMargin(0, inputList.isEmpty()
                ? 0
                : (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_bottom_list));
        itemView.findViewById(R.id.list_entry_container).setVisibility(
                inputList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
