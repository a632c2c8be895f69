/*
 * Lists the account's profiles and switches the session to the one the user picks. A click does
 * one of three things: it finishes the activity when the current profile is picked from the
 * account page, it opens a PIN dialog for a locked profile, or it calls switchProfile directly. A
 * positive PIN result also ends in switchProfile. switchProfile authorises the profile and then
 * reloads the app config, and it calls onProfileSelected only after both succeed. location comes
 * from the arguments that newInstance writes.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.AppConfig;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileViewModel;
import axis.androidtv.sdk.app.template.page.search.RecentSearchDBUtil;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionLocation;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.adapter.ProfileListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.SpaceItemDecoration;
import axis.androidtv.sdk.app.utils.AccessibilityKt;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * A fragment that lists the account's profiles and switches to the chosen one,
 * asking for a PIN when the profile is locked.
 */
public class SelectProfileFragment extends BaseApptvFragment {
    public static final String TAG = "SelectProfileFragment";

    /**
     * This value is both the profile count at which the list turns into a grid and that grid's
     * column count.
     */
    private static final int MANAGER_ROW_COUNT = 8;
    @BindView(R.id.load_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.profile_list_title)
    TextView profileTitle;
    @BindView(R.id.profile_list_view_horizontal)
    CustomRecycleView profileList;

    @Inject
    protected SessionManager sessionManager;

    @Inject
    protected SignOutViewModel signOutViewModel;

    @Inject
    protected AccountViewModel accountViewModel;

    @Inject
    protected AccountInteractor accountInteractor;

    @Inject
    protected ConfigActions configActions;

    @Inject
    protected AnalyticsViewModel analyticsViewModel;

    @Inject
    AccountModel accountModel;

    @Inject
    ProfileActions profileActions;

    /**
     * Built in onViewCreated from the injected objects rather than injected itself, so it is
     * replaced each time the view is recreated.
     */
    private ProfileViewModel profileViewModel;
    private Unbinder unbinder;

    /**
     * These stay null unless assigned from outside; onProfileSelected is null-checked before it is
     * called.
     */
    protected Action onLoadConfigError;
    protected Action onProfileSelected;
    protected Action1<Integer> onProfileSelectionCancelled;
    protected ProfileSelectionLocation location;

    private static final String ARG_LOCATION = "ARG_LOCATION";

    /**
     * finish() does not return, so choosing the current profile on the account page returns
     * straight after it rather than authorising that profile again below.
     */
    private Action1<ProfileUiModel> onProfileItemClickListener = (model -> {
        if (model.isCurrent() &&
                    location == ProfileSelectionLocation.ACCOUNT_PAGE) {
            getActivity().finish();
            return;
        }

        // A locked profile needs a PIN first, while an unlocked one is switched with a null PIN.
        // In both paths the current profile id and type are read before authorisation starts, so
        // they describe the profile being left.
        if (model.isLocked()) {
            requestPin(model.getProfileSummary().getId());
        } else {
            switchProfile(model.getProfileSummary().getId(), null, accountViewModel.getCurrentProfileId(), profileViewModel.getCurrentProfileType());
        }
    });

    public static SelectProfileFragment newInstance(ProfileSelectionLocation location) {

        SelectProfileFragment fragment = new SelectProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LOCATION, location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps location and the callbacks across configuration changes,
        // while the view and its bindings are rebuilt.
        setRetainInstance(true);
        if (getArguments() != null) {
            location = (ProfileSelectionLocation) getArguments().getSerializable(ARG_LOCATION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, container, savedInstanceState);

        if (view != null) {
            // A null view leaves unbinder null, and onDestroyView checks for that before
            // unbinding.
            unbinder = ButterKnife.bind(this, view);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AccessibilityKt.setupAccessibilityForRecycler1(profileList);

        profileViewModel = new ProfileViewModel(accountViewModel, accountInteractor, analyticsViewModel);

        profileList.setHasFixedSize(true);
        profileList.setNestedScrollingEnabled(false);

        // With 8 or more profiles the list becomes an 8-column grid; for example, 10 profiles lay
        // out as a row of 8 and a row of 2. With fewer profiles the list keeps the layout manager
        // it already has.
        if(profileViewModel.getProfileUiModels().size() >= MANAGER_ROW_COUNT) {
            GridLayoutManager layoutManager = new GridLayoutManager(getAppResourceProvider().getContext(), MANAGER_ROW_COUNT);
            profileList.setLayoutManager(layoutManager);
        }

        setupAdapter();

        // At startup with a single profile, when the primary profile has a PIN, the whole screen
        // is hidden and the PIN is requested at once. The profile page is tracked only when the
        // list is actually shown.
        if(SelectProfileFragmentExtensionKt.isShownAtStartupForSingleProfile(this) &&
                accountViewModel.getAccountModel().isPinAvailableForPrimaryProfile()) {
            view.setVisibility(View.GONE);
            requestPin(accountViewModel.getAccountModel().getPrimaryProfile().getId());
        } else {
            analyticsViewModel.getAnalyticsBrowseEventsTracker().trackProfilePage();
        }
    }

    public void setOnLoadConfigError(Action onLoadConfigError) {
        this.onLoadConfigError = onLoadConfigError;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    private void setupAdapter() {
        // When ConfigUtil.isCrave() is true, the list uses resizable items with no spacing;
        // otherwise it uses the fixed profile item with a margin taken from resources.
        boolean isCrave = ConfigUtil.isCrave();

        final ProfileListItemAdapter profileListItemAdapter = new ProfileListItemAdapter(
                profileViewModel.getProfileUiModels(),
                accountInteractor.getAvailableSubscriptionTypes(),
                accountInteractor.getMissingSubscriptionTypes(),
                isCrave ? ProfileListItemAdapter.ItemType.RESIZABLE_PROFILE_ITEM : ProfileListItemAdapter.ItemType.PROFILE_ITEM,
                onProfileItemClickListener,
                true);
        profileList.setAdapter(profileListItemAdapter);
        // Decorations accumulate on a RecyclerView, so this must run once per list view;
        // onViewCreated is its only caller.
        profileList.addItemDecoration(new SpaceItemDecoration(isCrave ? 0 : getResources().getDimensionPixelSize(R.dimen.horizontal_margin_profile_item)));

    }

    private void requestPin(String profileId) {
        // Only a POSITIVE result switches profiles, using the entered PIN carried in the pair; any
        // other result leaves the current profile unchanged.
        PinFragment confirmPinDialog = DialogFactory.createConfirmPinDialog(pair -> {
            if (pair.first == ButtonAction.POSITIVE) {
                switchProfile(profileId, pair.second, accountViewModel.getCurrentProfileId(), profileViewModel.getCurrentProfileType());
            }
        });

        // The exit listener is wired only at startup, when the list is hidden, so leaving the PIN
        // page there reports the dialog's code through onProfileSelectionCancelled.
        if(SelectProfileFragmentExtensionKt.isShownAtStartupForSingleProfile(this)) {
            confirmPinDialog.setExitPINPageListener(integer -> onProfileSelectionCancelled.call(integer));
        }

        confirmPinDialog.show(getChildFragmentManager(), PinFragment.Companion.getTAG());
    }

    private void switchProfile(String profileId, String pin, String changedFromProfileId,
                               String changedFromProfileType) {
        // The steps run in this order: show progress, authorise with the PIN, log the profile,
        // clear recent searches if the user changed, and clear the PIN dialog's close listener.
        // After that the chain loads the app config, tracks the switch and calls
        // onProfileSelected. doFinally hides the progress on both success and failure. The
        // doNothingOnError subscriber keeps errors from going further once the doOnError handlers
        // have run, and the subscription is held in disposables.
        disposables.add(accountViewModel.authorizeProfile(profileId, pin)
                .doOnSubscribe(disposable -> progressBar.setVisibility(View.VISIBLE))
                .doOnSuccess(profileDetail -> {
                    profileViewModel.logAccountToNewRelic(profileDetail);

                    RecentSearchDBUtil.checkDifferentUserClearSearches(sessionManager, getContext());

                    Fragment pinFragment = getChildFragmentManager().findFragmentByTag(PinFragment.Companion.getTAG());
                    if (pinFragment instanceof PinFragment) {
                        ((PinFragment) pinFragment).setCloseListener(null);
                    }
                })
                .doOnError(throwable -> SelectProfileFragmentExtensionKt.onAuthorizeProfileError(this, throwable, pin))
                .flatMap(profileDetail -> getAppConfig())
                .doOnSuccess(appConfigResponse -> {
                    // This runs only when both authorisation and the config load succeed, so a
                    // switch is tracked and reported once, and only when it completes.
                    profileViewModel.trackProfileSwitchedViewedEvent(
                            changedFromProfileId, changedFromProfileType);

                    if (onProfileSelected != null) {
                        onProfileSelected.call();
                    }
                })
                .doFinally(() -> progressBar.setVisibility(View.GONE))
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    public Single<AppConfig> getAppConfig() {
        // The error is reported through the extension and then still passed on to the subscriber.
        return configActions.getAppConfig()
                .doOnError(throwable -> SelectProfileFragmentExtensionKt.onLoadProfileConfigError(this, throwable));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_selection;
    }
}
