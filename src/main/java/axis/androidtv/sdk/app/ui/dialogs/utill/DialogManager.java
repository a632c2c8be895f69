/*
 * Shows the app's dialogs through the current activity's support FragmentManager, and remembers
 * the last one shown so that the same tag is not shown twice and the previous dialog can be
 * closed. Generic selector dialogs start from a DialogType. They go through a DialogBuilder, which
 * is built with a context that may be tied to a language code, and then into the private
 * showDialog, which checks for duplicates, shows the fragment and records it. The TSN, Crave and
 * IAP screens skip the builder and pass a ready fragment straight to that private showDialog.
 * setAppResourceProvider must be called before any show method, because every context and the
 * current activity come from that provider.
 */
package axis.androidtv.sdk.app.ui.dialogs.utill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.multilingual.AppLanguages;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Func;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapProfileWarningFragment;
import axis.androidtv.sdk.app.template.page.iap.dialog.CraveIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.dialog.IapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.dialog.TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.model.IapActivityResult;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapCancelSubscriptionDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapUpgradeSignInFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNNotEntitledFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNPlusSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSignSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscribeChangeProviderFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionsPageDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNUpgradeReconnectFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionWarningFragment;
import axis.androidtv.sdk.app.template.page.onboarding.CraveOnBoardingDialogFragment;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog;
import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.CraveSubscriptionDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.SelectorButtons;
import axis.androidtv.sdk.app.ui.dialogs.model.SelectorDialogUiModel;

import bell.config.BuildConfig;
import bell.util.ConfigUtil;

import com.annimon.stream.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static axis.androidtv.sdk.app.ui.dialogs.utill.DialogType.CHOOSE_PLAYBACK_LANGUAGE;
import static axis.androidtv.sdk.app.ui.dialogs.utill.DialogType.CONFIRM_PLAYBACK_LANGUAGE_SELECTED_LANG;
import static axis.androidtv.sdk.app.ui.dialogs.utill.DialogType.GENERIC_ERROR;

/**
 * This singleton provides common methods to show dialogs in the application. It encapsulates
 * the DialogFragment.show(..) method.
 */
public final class DialogManager {
    /**
     * Positions that selector click listeners receive: 0 for the positive button, 1 for the
     * negative button and 2 for a third button.
     */
    public static final int POSITIVE_BTN_POSITION = 0;
    public static final int NEGATIVE_BTN_POSITION = 1;
    public static final int THIRD_BTN_POSITION = 2;
    /**
     * In the confirm-playback-language dialog, position 1 confirms the chosen language and any
     * other position counts as not confirmed; it has the same value as NEGATIVE_BTN_POSITION.
     */
    public static final int CONFIRM_PLAYBACK_LANGUAGE_BTN_POSITION = 1;

    /**
     * The static singleton lives as long as the process, so whatever the provider holds stays
     * reachable; only the current dialog is held weakly.
     */
    @SuppressLint("StaticFieldLeak")
    private static DialogManager instance = null;
    /**
     * Supplies contexts and the current activity; it stays null until setAppResourceProvider runs,
     * so any method that reaches it earlier throws NullPointerException.
     */
    private AppResourceProvider appResourceProvider = null;
    /**
     * Weak so a dismissed dialog can still be garbage collected; once it is collected, get()
     * returns null and getCurrentDialog reports no dialog.
     */
    private WeakReference<DialogFragment> currentDialog;

    /**
     * Private so that getInstance is the only way to get a manager.
     */
    private DialogManager() {
    }

    /**
     * Replaces the provider for every later call, including the language-specific context lookup
     * in buildAndShowDialog.
     */
    public void setAppResourceProvider(AppResourceProvider appResourceProvider) {
        this.appResourceProvider = appResourceProvider;
    }

    /**
     * Synchronized so two threads arriving together cannot each create an instance; every later
     * call returns the same object.
     */
    public synchronized static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * The first entry supplies the title, the remaining entries supply the buttons.
     */
    public static SelectorDialogUiModel createUiModelFromPageEntries(List<PageEntry> entries) {
        // With zero or one entry there are no buttons, so an empty model comes back; the list
        // itself must not be null.
        if (entries.size() <= 1) {
            return new SelectorDialogUiModel("", null, Collections.emptyList());
        }
        // Example: entries titled "Sort", "Newest" and "Oldest" give the title "Sort" and the
        // buttons ["Newest", "Oldest"].
        String title = entries.get(0).getTitle();
        List<String> buttons = new ArrayList<>();
        for (int i = 1; i < entries.size(); i++) {
            buttons.add(entries.get(i).getTitle());
        }
        return new SelectorDialogUiModel(title, null, buttons);
    }

    /**
     * Skips the duplicate-tag check in the private showDialog, and passes false so the previous
     * dialog stays open while the menu still becomes the current dialog. The fragment is returned
     * even when showing fails, so the return value does not tell the caller whether the menu
     * appeared.
     */
    public SelectorDialogFragment showContextMenu(String title, List<String> lst, Action1<String> menuListener) {
        SelectorDialogFragment contextMenu = SelectorDialogFragment.newInstance(new SelectorDialogUiModel(title, null, lst));
        if (menuListener != null) {
            contextMenu.setContextMenuListener(menuListener);
        }
        try {
            // show can throw IllegalStateException, for example after the activity has saved its
            // state; the error is logged and the menu is not recorded.
            contextMenu.show(getFragmentManager(), "context_menu");
            setCurrentDialog(contextMenu, false);
        } catch (IllegalStateException e) {
            AxisLogger.instance().e("Context menu can not be created", e);
        }
        return contextMenu;
    }

    /**
     * Show the dialog and ignore the result.
     */
    public boolean showDialog(@NonNull final DialogType dialogType) {
        // No click or close listener is attached, so the caller learns nothing about user input.
        // The result is false when no context or fragment manager is available or when show
        // throws, and true when the dialog was shown or was already showing.
        final DialogBuilder dialogBuilder = new DialogBuilder(dialogType, DialogUiType.COMMON_SELECTOR_DIALOG);
        return buildAndShowDialog(dialogBuilder, getTag(dialogType));
    }

    /**
     * Show the error message dialog.
     */
    public void showGenericError(String title, String message, @Nullable Action1<Integer> clickListener, @Nullable Action closeListener) {
        // The title and message are set on the builder after both listeners, so every error screen
        // shares the GENERIC_ERROR tag and a second error is ignored while the first is still
        // showing.
        final DialogBuilder dialogBuilder = getBuilder(GENERIC_ERROR, DialogUiType.COMMON_SELECTOR_DIALOG, clickListener, closeListener)
                .withTitle(title)
                .withMessage(message);
        buildAndShowDialog(dialogBuilder, GENERIC_ERROR.getTag());
    }

    /**
     * Show the error message dialog.
     */
    public void showGenericError(String message, @Nullable Action1<Integer> clickListener, @Nullable Action closeListener) {
        // Passes a null title; how the dialog renders it depends on DialogBuilder.
        showGenericError(null, message, clickListener, closeListener);
    }

    /**
     * Show the error message dialog without click or close listeners.
     */
    public void showGenericError(@StringRes int titleId, @StringRes int messageId) {
        // Both strings come from the provider's default context rather than a language-specific
        // one, and each id must exist or getString throws Resources.NotFoundException.
        final DialogBuilder dialogBuilder = getBuilder(GENERIC_ERROR, DialogUiType.COMMON_SELECTOR_DIALOG, null, null)
                .withTitle(appResourceProvider.getContext().getResources().getString(titleId))
                .withMessage(appResourceProvider.getContext().getResources().getString(messageId));
        buildAndShowDialog(dialogBuilder, GENERIC_ERROR.getTag());
    }

    /**
     * Show the dialog. You need to provide a click listener to track the user input.
     */
    /**
     * Show the dialog in the given language, calling closeListener once it closes.
     */
    public void showDialog(DialogType dialogType, @Nullable Action closeListener, @Nullable String languageCode) {
        // A non-null languageCode makes buildAndShowDialog use a context for that language; null
        // falls back to the default context. Clicks are not reported.
        final DialogBuilder dialogBuilder = getBuilder(dialogType, DialogUiType.COMMON_SELECTOR_DIALOG, null, closeListener)
                .withLanguageCode(languageCode);
        buildAndShowDialog(dialogBuilder, getTag(dialogType));
    }

    /**
     * The boolean from buildAndShowDialog is dropped here, so the caller cannot tell whether the
     * dialog appeared.
     */
    public void showDialog(DialogType dialogType, Action1<Integer> clickListener) {
        final DialogBuilder dialogBuilder = getBuilder(dialogType, DialogUiType.COMMON_SELECTOR_DIALOG, clickListener, null);
        buildAndShowDialog(dialogBuilder, getTag(dialogType));
    }

    /**
     * Show the dialog. You need to provide a click listener to track the user input.
     */
    public boolean showDialog(DialogType dialogType, Action1<Integer> clickListener, Action closeListener) {
        final DialogBuilder dialogBuilder = getBuilder(dialogType, DialogUiType.COMMON_SELECTOR_DIALOG, clickListener, closeListener);
        return buildAndShowDialog(dialogBuilder, getTag(dialogType));
    }

    /**
     * Show the dialog. You need to provide a click listener to track the user input.
     */
    public boolean showDialog(DialogType dialogType, Action1<Integer> clickListener, Action closeListener, String languageCode) {
        final DialogBuilder dialogBuilder = getBuilder(dialogType, DialogUiType.COMMON_SELECTOR_DIALOG, clickListener, closeListener)
                .withLanguageCode(languageCode);
        return buildAndShowDialog(dialogBuilder, getTag(dialogType));
    }

    /**
     * Lets the caller pick the UI type and attach a back-button handler; what the handler's
     * Boolean result does is decided by the built dialog.
     */
    public boolean showDialog(DialogType dialogType, DialogUiType dialogUiType, Action1<Integer> clickListener, Action closeListener, Func<Boolean> backButtonListener) {
        final DialogBuilder dialogBuilder = getBuilder(dialogType, dialogUiType, clickListener, closeListener)
                .withBackButtonListener(backButtonListener);
        return buildAndShowDialog(dialogBuilder, getTag(dialogType));
    }

    public boolean showDialog(DialogType dialogType, DialogUiType dialogUiType, Action1<Integer> clickListener) {
        DialogBuilder dialogBuilder = getBuilder(dialogType, dialogUiType, clickListener, null);
        return buildAndShowDialog(dialogBuilder, getTag(dialogType));
    }

    /**
     * Show the dialog. You need to provide a click listener to track the user input.
     */
    public void showDialog(DialogType dialogType,
                           DialogUiType dialogUiType,
                           Integer selectedItem,
                           Action1<Integer> clickListener) {
        showDialog(dialogType, dialogUiType, selectedItem, clickListener, null, null, null);
    }

    /**
     * Show the dialog. You need to provide a click listener to track the user input.
     */
    public void showDialog(DialogType dialogType,
                           DialogUiType dialogUiType,
                           Integer selectedItem,
                           Action1<Integer> clickListener,
                           Action closeListener) {
        showDialog(dialogType, dialogUiType, selectedItem, clickListener, closeListener, null, null);
    }

    /**
     * Show the dialog. You need to provide a click listener to track the user input.
     */
    public void showDialog(DialogType dialogType,
                           DialogUiType dialogUiType,
                           Integer selectedItem,
                           Action1<Integer> clickListener,
                           Action closeListener,
                           Func<Boolean> backPressed, String originalLanguage) {
        // The four- and five-argument overloads above end here with a null back handler and a null
        // original language. selectedItem is passed to the builder unchanged.
        final DialogBuilder dialogBuilder = getBuilder(dialogType, dialogUiType, clickListener, closeListener)
                .withSelectedItem(selectedItem)
                .withBackButtonListener(backPressed)
                .withOriginalLanguage(originalLanguage);
        buildAndShowDialog(dialogBuilder, getTag(dialogType));
    }

    public void showCraveSubscriptionDialog(ItemSummary itemSummary) {
        // itemSummary must not be null; its play title and play message fill the dialog, and the
        // tag comes from the fragment's companion.
        showDialog(CraveSubscriptionDialogFragment.Companion.newInstance(itemSummary.getPlayTitle(), itemSummary.getPlayMessage()), CraveSubscriptionDialogFragment.Companion.getTAG());
    }

    public void showCraveOnBoardingDialog(Action onDismissClickListener) {
        // The close listener is attached before show, so it is in place before the dialog can be
        // closed.
        CraveOnBoardingDialogFragment dialogFragment = CraveOnBoardingDialogFragment.Companion.newInstance();
        dialogFragment.setOnCloseListener(onDismissClickListener);
        showDialog(dialogFragment, CraveOnBoardingDialogFragment.class.getName());
    }

    public void showMarketingLandingPageDialog(Boolean isTsnPlus) {
        // The same constant tag is used for TSN Plus and non-Plus pages, so a second request is
        // ignored while either one is showing.
        showDialog(MarketingLandingDialogFragment.newInstance(isTsnPlus), "MarketingLandingDialogFragment");
    }

    public void showTSNSignSubscribePage() {
        // Each TSN page gets a new fragment with a fixed tag. A repeat call while that page is
        // visible returns early in the private showDialog.
        showDialog(new TSNSignSubscribeFragment(), "TSNSignSubscribeFragment");
    }

    public void showTSNPlusSubscribePage() {
        showDialog(new TSNPlusSubscribeFragment(), "TSNPlusSubscribeFragment");
    }

    public void showTSNSubscribeChangeProviderPage() {
        showDialog(new TSNSubscribeChangeProviderFragment(), "TSNSubscribeChangeProviderFragment");
    }

    public void showTSNUpgradeReconnectPage(String providerName) {
        // providerName goes straight to the fragment's constructor.
        showDialog(new TSNUpgradeReconnectFragment(providerName), "TSNUpgradeReconnectFragment");
    }

    public void showTSNSubscriptionNotFoundDialog() {
        showDialog(new TSNSubscriptionNotFoundDialog(), "TSNSubscriptionNotFoundDialog");
    }

    public void showTSNSubscriptionsPageDialog() {
        showDialog(new TSNSubscriptionsPageDialog(), "TSNSubscriptionsPageDialog");
    }

    public void showTSNIsBDUAlreadyMergedDialog() {
        showDialog(new TSNisBDUAlreadyMergedDialog(), "TSNisBDUAlreadyMergedDialog");
    }

    public void showTSNSwitchBDUDialog(Boolean isReplacingWhileMerging) {
        // The flag goes straight to the fragment's constructor.
        showDialog(new TSNSwitchBDUDialog(isReplacingWhileMerging), "TSNSwitchBDUDialog");
    }

    public void showTSNManageMergedAccountDialog() {
        showDialog(new TSNManageMergedAccountDialog(), "TSNManageMergedAccountDialog");
    }

    public void showTSNIapUpgradeSignInFragment() {
        showDialog(new TSNIapUpgradeSignInFragment(), "TSNIapUpgradeSignInFragment");
    }

    public void showTSNChangeProviderConfirmationFragment(Boolean removeProvider) {
        showDialog(new TSNChangeProviderConfirmationDialog(removeProvider), "TSNChangeProviderConfirmationDialog");
    }

    public void showTSNSubscriptionHaveMergedDialog(EmailSignInFlowViewModel.SubscriptionsMergedTypes intoSubscriptions) {
        // The merge type chosen in the email sign-in flow goes straight to the dialog's
        // constructor.
        showDialog(new TSNIapSubscriptionsMergedDialog(intoSubscriptions), "TSNIapSubscriptionsMergedDialog");
    }

    public void showTSNSessionExpiredDialog() {
        // Uses the default-language context. Both the button click and the close path end in
        // finishWithResult, so any way of leaving this error closes the current activity.
        Context context = appResourceProvider.getContext();
        getInstance().showGenericError(
                context.getString(R.string.one_account_error_message_session_expired_title),
                context.getString(R.string.one_account_error_message_session_expired_message),
                integer -> finishWithResult(), this::finishWithResult);
    }

    /**
     * Puts the CANCELED name under the "result" extra while the result code is RESULT_OK, so
     * callers must read the extra to see the cancellation. It does nothing when there is no
     * current activity.
     */
    private void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", IapActivityResult.CANCELED.toString());
        if (appResourceProvider.getCurrentActivity() != null) {
            appResourceProvider.getCurrentActivity().setResult(Activity.RESULT_OK, returnIntent);
            appResourceProvider.getCurrentActivity().finish();
        }
    }

    public void showTSNAnErrorOccurredDialog(Integer statusCode) {
        Context context = appResourceProvider.getContext();
        // statusCode fills the format argument of the message string; the rest behaves like the
        // session-expired dialog.
        getInstance().showGenericError(
                context.getString(R.string.one_account_error_message_error_occurred_title),
                context.getString(R.string.one_account_error_message_error_occurred_message, statusCode),
                integer -> finishWithResult(), this::finishWithResult);
    }

    public void showGenericErrorWithFinish(String message) {
        // Uses the generic error with no title, and finishes the activity on a click or on close.
        showGenericError(message, integer -> finishWithResult(), this::finishWithResult);
    }

    public void showIapWelcomeBackDialog(String userEmail, Action onContinueClickListener, Func<Boolean> onBackButtonListener) {
        // ConfigUtil.isTsn() picks the TSN or Crave variant. Both are held as the shared
        // IapWelcomeBackDialog type, so the listener setup and the tag "IapWelcomeBackDialog" are
        // the same for both.
        IapWelcomeBackDialog dialogFragment;

        if (ConfigUtil.isTsn()) {
            dialogFragment = TsnIapWelcomeBackDialog.newInstance(userEmail);
        } else {
            dialogFragment = CraveIapWelcomeBackDialog.newInstance(userEmail);
        }
        dialogFragment.setOnContinueClickListener(onContinueClickListener);
        dialogFragment.setBackButtonListener(onBackButtonListener);
        showDialog(dialogFragment, "IapWelcomeBackDialog");
    }

    public void showCraveIapProfileWarningDialog(Action onCreateClickListener, Func<Boolean> onBackButtonListener, @NonNull String languageCode) {
        // The language code goes to the fragment factory, and the listeners are set before showing
        // so they are present on the first interaction.
        CraveIapProfileWarningFragment dialogFragment = CraveIapProfileWarningFragment.newInstance(languageCode);
        dialogFragment.setOnCreateClickListener(onCreateClickListener);
        dialogFragment.setBackButtonListener(onBackButtonListener);
        showDialog(dialogFragment, "CraveIapProfileWarningFragment");
    }

    public void showTSNIapTermsAndConditionsWarningDialog(Action onDeclineClickListener, Func<Boolean> onBackButtonListener, @NonNull String languageCode) {
        // The tag differs from the class name, so dismissDialog or duplicate checks must use
        // "TSNIapTermsAndConditionsFragment".
        TSNIapTermsAndConditionWarningFragment dialogFragment = TSNIapTermsAndConditionWarningFragment.newInstance(languageCode);
        dialogFragment.setOnDeclineClickListener(onDeclineClickListener);
        dialogFragment.setBackButtonListener(onBackButtonListener);
        showDialog(dialogFragment, "TSNIapTermsAndConditionsFragment");
    }

    public void showIapCancellationOverlay(Action onCancelSubscriptionClickListener, Func<Boolean> onBackButtonListener, @NonNull String languageCode) {
        // Same pattern: the fragment is built with the language code, its listeners are attached,
        // and then it is shown under its own tag.
        TSNIapCancelSubscriptionDialog dialogFragment = TSNIapCancelSubscriptionDialog.newInstance(languageCode);
        dialogFragment.setOnCancelSubscriptionClickListener(onCancelSubscriptionClickListener);
        dialogFragment.setBackButtonListener(onBackButtonListener);
        showDialog(dialogFragment, "TSNIapCancelSubscriptionDialog");
    }

    public void showTSNNotEntitledPage(Action onManageSubscriptionClickListener, Func<Boolean> onBackButtonListener) {
        TSNNotEntitledFragment dialogFragment = TSNNotEntitledFragment.newInstance();
        dialogFragment.setOnManageSubscriptionClickListener(onManageSubscriptionClickListener);
        dialogFragment.setBackButtonListener(onBackButtonListener);
        showDialog(dialogFragment, "TSNNotEntitledFragment");
    }

    public void showRefreshTokenNetDownDialog(Action onTokenRefreshed) {
        // onTokenRefreshed is handed to the dialog before it is shown; when it runs is decided by
        // the dialog.
        RefreshTokenNetDownErrorDialog dialogFragment = RefreshTokenNetDownErrorDialog.newInstance();
        dialogFragment.setOnTokenRefreshed(onTokenRefreshed);
        showDialog(dialogFragment, "RefreshTokenNetDownErrorDialog");
    }

    private DialogBuilder getBuilder(DialogType dialogType,
                                     DialogUiType dialogUiType,
                                     Action1<Integer> clickListener,
                                     Action closeListener) {
        // Every builder made here has both listeners set, even when they are null.
        return new DialogBuilder(dialogType, dialogUiType)
                .withClickListener(clickListener)
                .withCloseListener(closeListener);
    }

    /**
     * Picks a context for the builder's language code if one is set, for example getContext("fr"),
     * and otherwise the default context. It returns false and logs when that context is null, and
     * only then builds the fragment.
     */
    private boolean buildAndShowDialog(@NonNull DialogBuilder dialogBuilder, String tag) {
        final Context context;
        String languageCode = dialogBuilder.getLanguageCode();
        if (languageCode != null) {
            context = appResourceProvider.getContext(languageCode);
        } else {
            context = appResourceProvider.getContext();
        }
        if (context == null) {
            AxisLogger.instance().e("Context is null, failed to build a dialog " + tag);
            return false;
        }
        return showDialog(dialogBuilder.build(context), tag);
    }

    /**
     * Returns true both when the new dialog is shown and when one with the same tag is already
     * visible, so callers treat a duplicate as success.
     */
    private boolean showDialog(DialogFragment dialogFragment, String tag) {
        // check whether this dialog fragment is already shown
        DialogFragment currentFragment = getCurrentDialog();
        // Example: the current dialog has the GENERIC_ERROR tag and its Dialog is showing, so a
        // second generic error is skipped. If the tag matches but the Dialog is null or hidden, a
        // new one is shown.
        boolean dialogAlreadyShown = Optional.ofNullable(currentFragment)
                .filter(df -> tag.equals(df.getTag()))
                .map(DialogFragment::getDialog)
                .map(Dialog::isShowing)
                .orElse(false);
        if (dialogAlreadyShown) {
            AxisLogger.instance().i("The dialog " + tag + " is already shown");
            return true;
        }
        // if there is an opened dialog then dismiss it
        // only if the new dialog is shown successfully
        boolean dismissOldDialogAfterNewDialogShown = Optional.ofNullable(currentFragment)
                .filter(df -> df instanceof BaseApptvDialogFragment)
                .map(df -> ((BaseApptvDialogFragment) df).dismissIfNewDialogIsShown())
                .orElse(true);
        // show dialog
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            try {
                // If show throws, setCurrentDialog is skipped, so the old dialog stays recorded
                // and stays open.
                dialogFragment.show(fm, tag);
                setCurrentDialog(dialogFragment, dismissOldDialogAfterNewDialogShown);
                return true;
            } catch (IllegalStateException e) {
                AxisLogger.instance().e("Failed to show a dialog " + tag, e);
                return false;
            }
        } else {
            AxisLogger.instance().e("Failed to show a dialog" + tag + ", fragment manager is null");
            return false;
        }
    }

    /**
     * The old dialog must be dismissed before the reference is replaced, because afterwards
     * getCurrentDialog returns the new dialog.
     */
    private void setCurrentDialog(DialogFragment dialog, boolean dismissOldDialog) {
        if (dismissOldDialog) {
            Optional.ofNullable(getCurrentDialog())
                    .executeIfPresent(DialogFragment::dismiss);
        }
        currentDialog = new WeakReference<>(dialog);
    }

    @Nullable
    public DialogFragment getCurrentDialog() {
        // Null when nothing has been shown yet or when the last dialog has been garbage collected.
        return currentDialog != null ? currentDialog.get() : null;
    }

    private String getTag(@NonNull DialogType dialogType) {
        return dialogType.getTag();
    }

    /**
     * A two-step chain: choosing a language opens a confirmation dialog, and the confirm or
     * decline callback receives the chosen code.
     */
    public void showChangePlaybackLanguageDialogsChain(String originalLanguage,
                                                       Action1<String> onConfirmClickListener,
                                                       Action1<String> onNotConfirmed) {
        // Built here only to map a clicked position back to its object. The cast to String throws
        // ClassCastException if that object is not a String.
        final SelectorButtons selectorButtons = DialogBuilder.getSelectorButtons(DialogType.CHOOSE_PLAYBACK_LANGUAGE, originalLanguage);
        getInstance().showDialog(CHOOSE_PLAYBACK_LANGUAGE,
                DialogUiType.CRAVE_SELECTOR_DIALOG,
                null,
                position -> {
                    String selectedLanguage = (String) selectorButtons.getObjectFromOrdinal(position);
                    showConfirmPlaybackDialog(selectedLanguage, onConfirmClickListener, onNotConfirmed);
                });
    }


    /**
     * Shown directly rather than through showDialog, so it is neither checked for duplicates nor
     * recorded as the current dialog. Application flavours other than CTV, NOOVO and CRAVE show
     * nothing, and nothing happens when there is no fragment manager.
     */
    public void showProfileDetailFragment(final ProfileUiModel profile) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            switch (BuildConfig.APPLICATION) {
                case CTV:
                case NOOVO:
                    CtvProfileDetailFragment.Companion.newInstance(profile.isPrimary())
                            .show(fm, "CtvProfileDetailFragment");
                    break;
                case CRAVE:
                    CraveProfileDetailFragment.Companion.newInstance(profile.isPrimary(), profile.getColor())
                            .show(fm, "CraveProfileDetailFragment");
                    break;
                default:
                    break;
            }
        }
    }

    private void showConfirmPlaybackDialog(String selectedPlaybackLanguageCode,
                                           Action1<String> onConfirmClickListener,
                                           Action1<String> onNotConfirmed) {
        // Uses the default context. The title is txt_language formatted with the label of the
        // selected language.
        final Context context = appResourceProvider.getContext();
        final String message = context.getString(
                R.string.txt_language,
                context.getString(AppLanguages.Companion.getLanguageByCode(selectedPlaybackLanguageCode).getLabelRes()));
        final DialogBuilder dialogBuilder = new DialogBuilder(CONFIRM_PLAYBACK_LANGUAGE_SELECTED_LANG, DialogUiType.CRAVE_SELECTOR_DIALOG)
                .withTitle(message)
                .withClickListener(position -> {
                    // Only position 1 confirms; 0 or any other position calls onNotConfirmed with
                    // the same code.
                    if (position == CONFIRM_PLAYBACK_LANGUAGE_BTN_POSITION) {
                        onConfirmClickListener.call(selectedPlaybackLanguageCode);
                    } else {
                        onNotConfirmed.call(selectedPlaybackLanguageCode);
                    }
                });
        buildAndShowDialog(dialogBuilder, CONFIRM_PLAYBACK_LANGUAGE_SELECTED_LANG.getTag());
    }

    /**
     * Returns null when there is no current activity or it is not a FragmentActivity; callers
     * check for null before using it.
     */
    private FragmentManager getFragmentManager() {
        return Optional.ofNullable(appResourceProvider.getCurrentActivity())
                .filter(a -> a instanceof FragmentActivity)
                .map(a -> ((FragmentActivity) a).getSupportFragmentManager())
                .orElse(null);
    }

    /**
     * Looks the tag up only in the current activity's manager and does nothing if no
     * DialogFragment has that tag. currentDialog is left as it was, but isShowing then reads
     * false, so the same tag can be shown again.
     */
    public void dismissDialog(@NonNull DialogType dialogType) {
        Optional.ofNullable(getFragmentManager())
                .executeIfPresent(fm -> {
                    String tag = getTag(dialogType);
                    Fragment dialog = fm.findFragmentByTag(tag);
                    if (dialog instanceof DialogFragment) {
                        AxisLogger.instance().d("The dialog " + dialogType + " has been dismissed");
                        ((DialogFragment) dialog).dismiss();
                    }
                });
    }

    /**
     * Dismisses only attached DialogFragments held directly by the current activity's manager;
     * child fragments inside them are not visited. currentDialog keeps its reference, but the
     * duplicate check still passes because the dialog is no longer showing.
     */
    public void dismissAllDialogs() {
        Optional.ofNullable(getFragmentManager()).map(FragmentManager::getFragments)
                .executeIfPresent(fragments -> {
                    for (Fragment frag : fragments) {
                        if (frag instanceof DialogFragment && frag.isAdded()) {
                            ((DialogFragment) frag).dismiss();
                        }
                    }
                });
    }
}
