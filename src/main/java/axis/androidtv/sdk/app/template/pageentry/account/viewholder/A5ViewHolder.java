/*
 * Drives the account page's minimum-playback-rating row, which has an on/off toggle and a
 * classification picker. populate loads the account through the view model, draws the toggle, and
 * attaches the focus and click listeners. A toggle click or a picker choice acts at once when the
 * view model reports a settings token. Otherwise it opens EnterPasswordFragment, and the password
 * comes back through call(String). The fields onEnable, pinEnable, isOnEnterPassword,
 * isClassification and classificationPosition are shared by the listeners and the async callbacks,
 * and they record which action call should resume after the prompt.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.Classification;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.ClassificationFragment;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType;
import axis.androidtv.sdk.app.utils.FocusUtils;
import axis.androidtv.sdk.app.utils.TvUtilsKt;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class A5ViewHolder extends BasePageEntryViewHolder
        implements PageEntrySetup<AccountEntryViewModel>, Action1<String> {
    /**
     * Number of leading characters cut from the account's playback guard before its name is shown;
     * for example, a 9-character guard keeps its last 4 characters.
     */
    private static final int PARENTAL_LOCK_NAME_FIRST_INDEX = 5;
    private final AccountEntryViewModel accountEntryViewModel;
    @BindView(R.id.parental_lock_toggle_layout)
    RelativeLayout toggleLayout;
    @BindView(R.id.txt_row_title)
    TextView rowTitle;
    @BindView(R.id.parental_lock_toggle)
    TextView toggleTextView;
    @BindView(R.id.parental_lock_help)
    TextView toggleHelpTextView;
    @BindView(R.id.parental_lock_message_txt)
    TextView parentalLockMsg;
    @BindView(R.id.parental_lock_pg_txt)
    TextView parentalLockPG;
    @BindView(R.id.parental_lock_arrow_down_img)
    ImageView arrowDownImg;
    /**
     * Toggle state as last drawn. It is flipped after each switch that gets drawn, and set true
     * when the account has a guard or when a PIN is created.
     */
    private boolean onEnable = false;
    /**
     * Labels handed to ClassificationFragment. It is fetched from the view model only while null
     * or empty, so later refreshData calls keep a list that is already filled.
     */
    private List<String> classificationList = new ArrayList<>();
    private EnterPasswordFragment enterPasswordFragment;
    private ClassificationFragment classificationFragment;
    /**
     * Re-read on every refresh. While it is null or empty, switching the toggle from off to on is
     * not drawn.
     */
    private Map<String, Classification> classificationMap;
    /**
     * Index of the classification picked while a password was needed; the toggle's guard updates
     * reuse it. It starts at 0.
     */
    private Integer classificationPosition = 0;
    /**
     * Copy of onEnable taken when the toggle opens the password prompt. call passes it as
     * tokenDisabled, so true means the toggle is being switched off.
     */
    private boolean isOnEnterPassword;
    /**
     * True when the password prompt came from the picker. call then applies the guard without
     * flipping the toggle.
     */
    private boolean isClassification;
    private String accountEmail;
    /**
     * Without a PIN, a password confirmed from the toggle leads to PIN creation instead of a guard
     * update.
     */
    private boolean pinEnable;
    private String classificationName;
    /**
     * Copied onto every update request so that an update carries the account's segments.
     */
    private List<String> segmentList;
    private final int rowResourceId;

    public A5ViewHolder(View itemView, AccountEntryViewModel accountEntryViewModel, int rowResourceId) {
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.accountEntryViewModel = accountEntryViewModel;
        // Views are bound here in the constructor, so the listeners and populateToggle can use the
        // fields from the first populate on.
        registerViewItems();
    }


    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void populate() {
        refreshData();
        addToggleListeners();
        addLockListeners();
    }

    /**
     * Both subscriptions go into disposable, and doNothingOnError swallows failures, so a failed
     * account fetch leaves the row as it was.
     */
    private void refreshData() {
        disposable.add(accountEntryViewModel.getAccount()
                .doOnSuccess(this::bindDate)
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
        );

        disposable.add(accountEntryViewModel.getUserProfile()
                .doOnSuccess(profileDetail -> bindUserProfile())
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
        );

        classificationMap = accountEntryViewModel.getClassificationMap();

        if (classificationList == null || classificationList.isEmpty()) {
            classificationList = accountEntryViewModel.getClassificationList();
        }
    }

    private void bindUserProfile() {
        //not in use.
    }

    @Override
    public void initialise(AccountEntryViewModel viewModel) {
        //not in use.
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        populate();
    }

    /**
     * Receives the password from EnterPasswordFragment and requests an account token with only the
     * SETTINGS scope for accountEmail. On success it resumes the action that opened the prompt.
     */
    @Override
    public void call(String password) {
        List<AccountTokenRequest.ScopesEnum> scopes = new ArrayList<>();
        scopes.add(AccountTokenRequest.ScopesEnum.SETTINGS);
        AccountTokenRequest accountTokenRequest = new AccountTokenRequest();
        accountTokenRequest.setEmail(accountEmail);
        accountTokenRequest.setPassword(password);
        accountTokenRequest.setScopes(scopes);
        disposable.add(accountEntryViewModel.authoriseAccount(accountTokenRequest)
                .doOnError(throwable -> enterPasswordFragment.showErrorMessage(accountEntryViewModel.getWebSiteUrl()))
                .doOnComplete(() -> {
                    if (enterPasswordFragment != null) enterPasswordFragment.dismiss();
                    // With a PIN, the guard is applied for classificationPosition, and
                    // tokenDisabled is true only when the toggle was on when it was clicked.
                    if (pinEnable) {
                        setMinRatingPlaybackGuard(classificationPosition, isOnEnterPassword);
                        // Flips only for prompts opened by the toggle. Switching off always flips;
                        // switching on flips only when classifications exist. For example, with
                        // onEnable false and an empty map, the toggle stays off.
                        if (!isClassification && (isOnEnterPassword
                                || (classificationMap != null && classificationMap.size() > 0))) {
                            populateToggle(onEnable, true);
                            onEnable = !onEnable;
                        }
                    } else {
                        // No PIN yet, so the confirm-PIN flow runs instead of any guard change.
                        openCreatePinPage();
                    }
                }).subscribeWith(CommonSubscribers.Completables.doNothingOnError())
        );
    }

    /**
     * Puts focus back on the toggle layout.
     */
    public void onEnterPasswordCanceled() {
        toggleLayout.requestFocus();
    }

    /**
     * Stores the account fields that later actions use and draws the toggle without switching it.
     * onEnable is only ever set true here, so an account without a guard keeps the previous value.
     */
    private void bindDate(Account account) {
        rowTitle.setText(accountEntryViewModel.getRowTitle());
        pinEnable = account.getPinEnabled();
        accountEmail = account.getEmail();
        segmentList = account.getSegments();
        if (!StringUtils.isNull(account.getMinRatingPlaybackGuard())) {
            onEnable = true;
            // Expects the guard to have at least PARENTAL_LOCK_NAME_FIRST_INDEX characters;
            // substring throws on a shorter string.
            classificationName = account.getMinRatingPlaybackGuard().substring(PARENTAL_LOCK_NAME_FIRST_INDEX);
        }
        populateToggle(onEnable, false);
    }

    /**
     * Asks the view model for an update request for the given index and forwards tokenDisabled to
     * it. A null request shows the NO_CLASSIFICATION dialog and sends nothing.
     */
    private void setMinRatingPlaybackGuard(Integer position, boolean tokenDisabled) {
        AccountUpdateRequest accountUpdateRequest = accountEntryViewModel.getAccountUpdateRequest(position, tokenDisabled);
        if (accountUpdateRequest == null) {
            DialogManager.getInstance().showDialog(DialogType.NO_CLASSIFICATION);
            return;
        }
        accountUpdateRequest.setSegments(segmentList);
        // classificationName is set before the request completes, so a populateToggle that runs
        // meanwhile already shows the new name.
        classificationName = accountEntryViewModel.getClassificationName(position);
        disposable.add(accountEntryViewModel.updateAccount(accountUpdateRequest)
                .doOnComplete(() -> {
                    // The picker is dismissed only on enabling updates; parentalLockPG's text is
                    // refreshed in both cases.
                    if (!tokenDisabled) {
                        if (classificationFragment != null) classificationFragment.dismiss();
                    }
                    parentalLockPG.setText(classificationName);
                })
                .doOnError(throwable -> DialogManager.getInstance().showDialog(DialogType.SOMETHING_WENT_WRONG_CODE))
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    /**
     * Draws the toggle for isOnEnable, inverting it first when isSwitch is true. Callers pass
     * onEnable with isSwitch true and flip onEnable afterwards, which keeps the drawing and the
     * state in step; for example, onEnable true draws the off state, and then onEnable becomes
     * false.
     */
    private void populateToggle(boolean isOnEnable, boolean isSwitch) {
        if (isSwitch) {
            isOnEnable = !isOnEnable;
        }

        // Recolours the existing background drawable, primary when on and greyish_brown_two when
        // off. The background must be a GradientDrawable for the cast to succeed.
        GradientDrawable bgToggleHelp = (GradientDrawable) toggleHelpTextView.getBackground();
        bgToggleHelp.setColor(AppCompatResources.getColorStateList(getContext(),
                isOnEnable ? R.color.primary : R.color.greyish_brown_two));
        toggleHelpTextView.setBackground(bgToggleHelp);
        parentalLockMsg.setVisibility(isOnEnable ? View.VISIBLE : View.GONE);
        toggleTextView.setText(getString(isOnEnable ? R.string.txt_on : R.string.txt_off));
        toggleTextView.setGravity(isOnEnable ? Gravity.START | Gravity.CENTER_VERTICAL
                : Gravity.END | Gravity.CENTER_VERTICAL);
        parentalLockPG.setVisibility(isOnEnable ? View.VISIBLE : View.GONE);
        FocusUtils.ignoreRightFocusWithRtlSupport(parentalLockPG);
        arrowDownImg.setVisibility(isOnEnable ? View.VISIBLE : View.GONE);
        // On moves the help view to the parent's right edge and shows the classification name; off
        // moves it to the left edge. Each branch removes the opposite rule first so the two
        // alignments are never set together.
        if (isOnEnable) {
            parentalLockMsg.setText(getString(R.string.txt_parental_lock_on_msg));
            RelativeLayout.LayoutParams toggleHelpLayoutParams = (RelativeLayout.LayoutParams)
                    toggleHelpTextView.getLayoutParams();
            toggleHelpLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            toggleHelpLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            toggleHelpTextView.setLayoutParams(toggleHelpLayoutParams);
            parentalLockPG.setText(classificationName);
        } else {
            RelativeLayout.LayoutParams toggleHelpLayoutParams = (RelativeLayout.LayoutParams)
                    toggleHelpTextView.getLayoutParams();
            toggleHelpLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            toggleHelpLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            toggleHelpTextView.setLayoutParams(toggleHelpLayoutParams);
        }
    }

    /**
     * Only a POSITIVE result from the confirm-PIN dialog goes on to createPin, carrying the PIN
     * that was entered.
     */
    private void openCreatePinPage() {
        RxEventBus.getInstance().postShowConfirmPinDialog(result -> {
            if (result.first == ButtonAction.POSITIVE) createPin(result.second);
        });
    }

    /**
     * On success, sends "confirm_ok" back through the confirm-PIN relay, marks both the PIN and
     * the toggle as enabled, and reloads through refreshData. On failure, the error message goes
     * through the same relay.
     */
    private void createPin(String pin) {
        ChangePinRequest changePinRequest = new ChangePinRequest();
        changePinRequest.setPin(pin);
        disposable.add(accountEntryViewModel.createPin(changePinRequest)
                .doOnComplete(() -> {
                    RxEventBus.getInstance().getConfirmPinResultRelay().accept("confirm_ok");
                    onEnable = true;
                    pinEnable = true;
                    refreshData();
                })
                .doOnError(throwable ->
                        RxEventBus.getInstance().getConfirmPinResultRelay()
                                .accept(TvUtilsKt.getErrorMessage(throwable)))
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    private void addToggleListeners() {
        // Focused: white background with primary text. Unfocused: transparent background with
        // white text.
        toggleLayout.setOnFocusChangeListener((v, hasFocus) -> {
            GradientDrawable shapeDrawable = (GradientDrawable) toggleTextView.getBackground();
            if (hasFocus) {
                shapeDrawable.setColor(v.getResources().getColor(R.color.white));
                toggleTextView.setTextColor(v.getResources().getColor(R.color.primary));
            } else {
                shapeDrawable.setColor(v.getResources().getColor(R.color.transparent));
                toggleTextView.setTextColor(v.getResources().getColor(R.color.white));
            }
        });
        // With a PIN and no settings token, this records the current state and prompts for the
        // password; with a token, it switches at once. Without a PIN it always prompts, and call
        // then starts PIN creation.
        toggleLayout.setOnClickListener(v -> {
            if (pinEnable) {
                if (!accountEntryViewModel.isSettingTokenAvailable()) {
                    isOnEnterPassword = onEnable;
                    isClassification = false;
                    enterPasswordFragment = EnterPasswordFragment.newInstance();
                    enterPasswordFragment.setAction1(this);
                    enterPasswordFragment.show(((FragmentActivity) v.getContext())
                            .getSupportFragmentManager(), "");
                } else {
                    updateUiTokenDisabled();
                }
            } else {
                enterPasswordFragment = EnterPasswordFragment.newInstance();
                enterPasswordFragment.setAction1(this);
                enterPasswordFragment.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "");
            }
        });
    }

    private void addLockListeners() {
        // Picker choices arrive here. Without a settings token, the index is stored and the
        // password prompt opens in classification mode; otherwise the guard is applied directly
        // with tokenDisabled false.
        Action1<Integer> action = classIndex -> {
            if (!accountEntryViewModel.isSettingTokenAvailable()) {
                classificationPosition = classIndex;
                isClassification = true;
                isOnEnterPassword = false;
                enterPasswordFragment = EnterPasswordFragment.newInstance();
                enterPasswordFragment.setAction1(this);
                enterPasswordFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
            } else setMinRatingPlaybackGuard(classIndex, false);
        };
        // The arrow image turns blue while parentalLockPG has focus and white otherwise.
        parentalLockPG.setOnFocusChangeListener((v, hasFocus) -> arrowDownImg.setBackground(ResourcesCompat.getDrawable
                (v.getResources(), hasFocus ? R.drawable.ic_arrow_down_blue
                        : R.drawable.ic_arrow_down_white, null)));
        parentalLockPG.setOnClickListener(v -> {
            // An empty or null list shows the NO_CLASSIFICATION dialog instead of opening the
            // picker.
            if (classificationList == null || classificationList.isEmpty())
                DialogManager.getInstance().showDialog(DialogType.NO_CLASSIFICATION);
            else {
                classificationFragment = ClassificationFragment.newInstance(classificationList);
                classificationFragment.setClassificationCall(action);
                classificationFragment.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Token path of the toggle. When on, it sends the update with tokenDisabled true and flips to
     * off. When off, it sends the update with false and flips to on only if the map has entries;
     * with an empty map the request is still sent but the toggle stays off.
     */
    private void updateUiTokenDisabled() {
        if (onEnable) {
            setMinRatingPlaybackGuard(classificationPosition, true);
            populateToggle(onEnable, true);
            onEnable = !onEnable;
        } else {
            setMinRatingPlaybackGuard(classificationPosition, false);
            if (classificationMap != null && classificationMap.size() > 0) {
                populateToggle(onEnable, true);
                onEnable = !onEnable;
            }
        }
    }
}
