/*
 * Shows a horizontal row of linear schedule items and keeps it current with a one-second timer.
 * The constructor stores the view model and injects dependencies. registerViewItems inflates and
 * binds the row only when the subclass reports it valid. On the first bind only, bindPageEntry
 * fetches schedules and ties the timer to the fragment's resume and pause. Each successful fetch
 * repopulates through the subclass's bindItemAdapter and starts the timer. On each tick, a
 * schedule status change stops the timer, refetches, pushes new models to the adapter and restarts
 * the timer; without a change, the time goes to the visible item holders.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.account.ProfileMaturity;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.BaseLinearEntryViewModel;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.OpenPageUtils;
import axis.androidtv.sdk.app.utils.SignInUtils;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import axis.android.sdk.service.model.ItemScheduleList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

public abstract class BaseLinearListEntryViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<BaseLinearEntryViewModel> {

    /**
     * How many items the horizontal layout manager lays out ahead when this nested row first comes
     * into view.
     */
    private static final int INITIAL_PREFETCH_COUNT = 6;

    @BindView(R.id.txt_list_title)
    TextView txtRowTitle;
    @BindView(R.id.txt_list_custom_tag_line)
    TextView txtCustomTagLine;

    protected @Inject PlayActionsHelper playActionsHelper;

    /**
     * Subscription to the one-second interval. It is null before the first start and disposed once
     * stopped; startSecondTick checks both states, so at most one interval runs.
     */
    private Disposable secondTick;
    /**
     * Kept privately here; subclasses hold their own typed reference to the same view model.
     */
    private BaseLinearEntryViewModel linearEntryViewModel;

    public BaseLinearListEntryViewHolder(View itemView, BaseLinearEntryViewModel linearEntryViewModel, @LayoutRes int rowResourceId) {
        super(itemView, rowResourceId);
        this.linearEntryViewModel = linearEntryViewModel;
        // Injection runs in the constructor, so playActionsHelper and navigationViewModel are set
        // before any click or bind can use them.
        MainApplication.getMainComponent().inject(this);
    }

    @Override
    @CallSuper
    public void registerViewItems() {
        // For an invalid row nothing is inflated or bound, so the bound views stay null;
        // bindPageEntry checks the same condition before going further.
        if (validateRowEntry()) {
            addView(rowResourceId);
            // Binding follows addView because the bound views live inside the layout that addView
            // inflates.
            ButterKnife.bind(this, itemView);
            setupLayout();
        }
    }

    @Override
    public void setupRowLayout() {
        UiUtils.setTextWithVisibility(txtRowTitle, linearEntryViewModel.getRowTitle());
        UiUtils.setTextWithVisibility(txtCustomTagLine, linearEntryViewModel.getRowCustomTagLine());
        // The title's accessibility description uses the view model's announcement text rather
        // than the raw title.
        UiUtils.setContentDescription(getContext(), true, txtRowTitle, R.string.txt_d10_cd_title,
                linearEntryViewModel.getRowTitleAnnouncement(getContext()));
    }

    @Override
    @CallSuper
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);

        if (!validateRowEntry()){
            return;
        }

        // With no models yet, the timer is not started here; loadScheduleList starts it once the
        // fetch succeeds.
        if(!linearEntryViewModel.getLinearUiModels().isEmpty()){
            startSecondTick();
        }

        // One-shot flag: it is cleared before fetching, so rebinding the same view model neither
        // refetches nor adds a second lifecycle observer.
        if(linearEntryViewModel.isPreBind()) {
            linearEntryViewModel.setPreBind(false);
            getSchedules();
            setupUpdater();
        }
    }

    @Override
    public void unbind(){
        // Only the timer stops here; the observer added in setupUpdater stays registered and
        // starts the timer again on the next fragment resume.
        stopSecondTick();
    }

    @Override
    public void initialise(@NonNull BaseLinearEntryViewModel linearEntryViewModel) {
    }

    @Override
    @CallSuper
    public void populate() {
        // Listeners go onto the view model's config helper before the subclass builds its adapter
        // from that same helper.
        setItemEventListener();
        bindItemAdapter();
    }

    protected abstract void bindItemAdapter();

    protected abstract BaseLinearListItemAdapter getListAdapter();

    @Override
    protected void setupListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        listEntryView.setHasFixedSize(true);
        // Nested scrolling is off, so vertical scrolling is left to the page that contains this
        // row.
        listEntryView.setNestedScrollingEnabled(false);
        listEntryView.setLayoutManager(layoutManager);
        // Accessibility setup for the list happens only when the row has a title.
        if(linearEntryViewModel.getRowTitle() != null) {
            listEntryView.setContentDescription(linearEntryViewModel.getRowTitleAnnouncement(getContext()));
            AccessibilityKt.setupAccessibilityForOnAirRow(listEntryView,
                    linearEntryViewModel.getRowTitleAnnouncement(getContext()));
        }
    }

    @CallSuper
    protected void onItemClick(LinearUiModel linearUiModel) {
        String navigatePath = linearEntryViewModel.getClickNavigationPath(linearUiModel);

        // In the TSN configuration, clicks go through playActionsHelper instead of page
        // navigation. It gates on the profile and item maturity check, starts sign-in when needed,
        // and opens the live player with the item's custom id, id, tagline and title. In other
        // configurations, a toast appears when the path is empty or changePage returns false.
        if (ConfigUtil.isTsn()) {
            ItemSummary itemSummary = linearUiModel.getItemSummary();
            playActionsHelper.handlePlayAction(actions -> checkMaturity(actions, itemSummary),
                    linearUiModel.getItemSummary(),
                    o -> SignInUtils.startSignIn(getActivity(), AuthLocation.NONE, ItemSummaryUtil.isTsnPlus(itemSummary)),
                    o -> OpenPageUtils.openLivePlayerPage(pageFragment.requireActivity(), itemSummary.getCustomId(), itemSummary.getId(), itemSummary.getTagline(), itemSummary.getTitle(), ItemSummaryUtil.shouldUseContentPackageIdForPlayback(itemSummary)),
                    null
            );
        } else if (TextUtils.isEmpty(navigatePath) || !navigationViewModel.changePage(navigatePath)) {
            ToastUtils.showToast(getContext(), "Page template not yet implemented");
        }
    }

    private boolean checkMaturity(AccountActions accountActions, ItemSummary itemSummary) {
        return ProfileMaturity.Companion.checkProfileAndItemMaturity(accountActions, itemSummary);
    }

    /**
     * The item and position arguments are unused; only the view model's more link matters. An
     * empty link falls back to "/channels".
     */
    protected void onViewFullClick(ItemSummary item, Integer dataPosition, Integer itemPosition) {
        String navigatePath = linearEntryViewModel.getMoreLink();
        if (TextUtils.isEmpty(navigatePath)) {
            navigatePath = "/channels";
        }
        if(!navigationViewModel.changePage(navigatePath)){
            ToastUtils.showToast(getContext(), "Page template not yet implemented");
        }
    }

    protected void getSchedules() {
        loadScheduleList();
    }

    /**
     * Errors are swallowed by doNothingOnError, so a failed fetch leaves the row unpopulated and
     * does not start the timer. The subscription joins the shared disposable container.
     */
    protected void loadScheduleList() {
        disposable.add(linearEntryViewModel.getSchedulesList()
                .doOnSuccess(linearUiModelList -> {
                    populate();
                    startSecondTick();
                })
                .subscribeWith(CommonSubscribers.Singles.<List<ItemScheduleList>>doNothingOnError()));
    }

    protected void onTimeTick(DateTime dateTime) {
        // The adapter is null until populate has run bindItemAdapter, so ticks before the first
        // successful fetch do nothing.
        if (getListAdapter() == null) {
            return;
        } else {
            if (linearEntryViewModel.isAnyScheduleStatusChanged()) {
                // The timer stops first so that no tick runs during the refetch;
                // onScheduleStateChanged restarts it when the fetch ends.
                stopSecondTick();
                onScheduleStateChanged();
            } else {
                for (int i = 0; i < getListAdapter().getItemCount(); i++) {
                    // This returns null for positions that are not laid out, so only on-screen
                    // holders of the linear item type receive the time.
                    RecyclerView.ViewHolder viewHolder = listEntryView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof BaseLinearItemSummaryViewHolder) {
                        ((BaseLinearItemSummaryViewHolder) viewHolder).onTimeTick(dateTime);
                    }
                }
            }
        }
    }

    @CallSuper
    protected void onItemFocusChange(Integer pos) {
        // Scrolls a partly hidden item fully onto the screen. Example with screen width 1920 and
        // start margin 100: an item at x=1800 and width 300 reaches 2100, which is at least 1920,
        // so the row scrolls by 1700 and the item's left edge lands at 100. The same item at x=-50
        // scrolls by -1920+300-50+100 = -1570, so it moves to x=1520 and its right edge to 1820,
        // which is the width minus the margin.
        RecyclerView.ViewHolder viewHolder = listEntryView.findViewHolderForAdapterPosition(pos);
        if (viewHolder == null) {
            return;
        }
        // Scroll the row so that the focused item is brought fully onto the screen
        int[] location = new int[2];
        viewHolder.itemView.getLocationOnScreen(location);
        int width = UiUtils.getScreenWidth(getContext());
        int startMargin = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_left_list_entry_view_holder_rv);
        if (location[0] + viewHolder.itemView.getWidth() >= width) {
            listEntryView.smoothScrollBy(location[0] - startMargin, 0);
        } else if (location[0] <= 0) {
            listEntryView.smoothScrollBy(-width + viewHolder.itemView.getWidth() + location[0] + startMargin, 0);
        }
    }

    private void setItemEventListener() {
        // The schedule click, the view-full click and focus changes are routed to this holder's
        // handlers.
        linearEntryViewModel.getListItemConfigHelper().setScheduleClickListener(this::onItemClick);
        linearEntryViewModel.getListItemConfigHelper().setItemClickListener(this::onViewFullClick);
        linearEntryViewModel.getListItemConfigHelper().setOnFocusListener(this::onItemFocusChange);
    }

    private void onScheduleStateChanged() {
        // Refetches after a status change. On success the view model's refreshed models go to the
        // adapter. doFinally restarts the timer whether the fetch succeeds or fails.
        disposable.add(linearEntryViewModel.getSchedulesList()
                .doOnSuccess(linearUiModelList -> updateSchedules())
                .doFinally(this::startSecondTick)
                .subscribeWith(CommonSubscribers.Singles.<List<ItemScheduleList>>doNothingOnError())
        );
    }

    public void updateSchedules() {
        // Reached only after onTimeTick has seen a non-null adapter.
        getListAdapter().updateSchedules(linearEntryViewModel.getLinearUiModels());
    }

    public void startSecondTick() {
        if (secondTick == null || secondTick.isDisposed()) {
            // The interval emits on the main thread, so onTimeTick can touch views directly.
            secondTick = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(tick -> onTimeTick(DateTime.now()));
        }
    }

    private void stopSecondTick() {
        if (secondTick != null && !secondTick.isDisposed()) {
            secondTick.dispose();
        }
    }

    /**
     * Runs once per view model because of the pre-bind flag. It pauses the timer while the
     * fragment is paused and restarts it on resume.
     */
    private void setupUpdater() {
        pageFragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onFragmentResume() {
                startSecondTick();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onFragmentPause() {
                stopSecondTick();
            }
        });
    }

}
