/*
 * Base fragment that draws its UI inside an AbstractWindowActivity. onAttach captures that
 * activity and its toolbar layout, and the WindowComponent methods forward dialogs, toasts, snack
 * bars, keyboard and toolbar calls to it. Those methods do nothing, or return null or false, while
 * no such activity is held. onCreate pushes a screen-load analytics event built from overridable
 * name and type getters. onViewCreated rebuilds the inline error manager for each new view, and
 * onDestroy releases that manager and drops the activity reference.
 */
package awl.application;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import awl.application.app.base.WindowComponent;
import awl.application.network.error.AlertDialogMessage;
import awl.application.util.errors.ErrorInlineViewManager;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.application.widget.dialog.AlertDialogFragment;
import awl.application.widget.toolbar.BondToolbarLayout;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;

import java.util.List;

import javax.inject.Inject;

/**
 * The base class for all fragments that have a toolbar.
 * <p>
 * This fragment assumes your toolbar resides in your Activity.
 */
public abstract class AbstractWindowFragment
extends Hilt_AbstractWindowFragment
implements WindowComponent {

  /**
   * The current window's title.
   */
  public String title = "";
  /**
   * Toolbar layout copied from the host activity in onAttach; it stays null if the host is not an
   * AbstractWindowActivity, and onDestroy does not clear it.
   */
  protected BondToolbarLayout layoutCraveTvToolbar;

  /**
   * Associate with window activity after connected by onAttach
   */
  private AbstractWindowActivity windowActivity;

  /**
   * Choose to display ErrorInlineView for provided fragment.
   */
  protected ErrorInlineViewManager errorInlineViewManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Turns on options-menu callbacks so that onPrepareOptionsMenu runs and can hide the cast
    // route item.
    setHasOptionsMenu(true);

    // Subclasses opt out by overriding isAutoAnalyticsRequired; the event's name and type come
    // from the overridable getAnalyticsScreenName and getAnalyticsScreenType.
    if(isAutoAnalyticsRequired()) {
      new AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
              .addScreenName(getAnalyticsScreenName())
              .addScreenType(Tag.AnalyticsValues.Companion.from(getAnalyticsScreenType()))
              .build()
              .pushEvent();
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Any other host leaves windowActivity and the toolbar layout null, which turns every
    // forwarding method below into a no-op.
    if (context instanceof AbstractWindowActivity) {
      windowActivity = (AbstractWindowActivity) context;
      layoutCraveTvToolbar = windowActivity.layoutCraveTvToolbar;
    }
  }

  public void setVisibility(final int visibility) {
    // Needs an AbstractWindowActivity host, because layoutCraveTvToolbar is assigned only in
    // onAttach and only for such hosts.
    layoutCraveTvToolbar.setVisibility(visibility);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Built again for each new view; the previous manager is released first, and onDestroy
    // releases the last one.
    if (errorInlineViewManager != null) {
      errorInlineViewManager.onDestroy();
    }
    // authManager is a superclass field, which the members injector fills alongside
    // brandConfiguration.
    errorInlineViewManager = new ErrorInlineViewManager(authManager, view);
  }

  @Override
  public void onStart() {
    super.onStart();
    BondToolbarLayout toolbarLayout = getBondToolbarLayout();
    // The null check covers a fragment not attached to an AbstractWindowActivity; onStop makes the
    // same call with the same true flag.
    if (toolbarLayout != null) toolbarLayout.collapseAndLockAppBar(true);
  }

  @Override
  public void onStop() {
    super.onStop();
    BondToolbarLayout toolbarLayout = getBondToolbarLayout();
    if (toolbarLayout != null) toolbarLayout.collapseAndLockAppBar(true);
  }

  /**
   * Hides the network indicator, which does nothing in this class, before returning the manager;
   * the result is null before the first onViewCreated and after onDestroy.
   */
  public ErrorInlineViewManager getErrorInlineViewManager() {
    hideNetworkIndicator();
    return errorInlineViewManager;
  }

  /**
   * Hide the network progress indicator
   */
  public void hideNetworkIndicator() {

  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // The cast route item may be missing from the menu, so it is looked up before being hidden,
    // and the hiding runs before the superclass pass.
    if (menu.findItem(R.id.cast_media_route_menu_item) != null) {
      menu.findItem(R.id.cast_media_route_menu_item).setVisible(false);
    }

    super.onPrepareOptionsMenu(menu);
  }

  //region WindowComponent

  @Override
  public Toolbar getToolbar() {
    // Every WindowComponent method in this region forwards to windowActivity, and does nothing or
    // yields null or false while no AbstractWindowActivity is attached or after onDestroy has
    // cleared it.
    return (windowActivity == null) ?
        null :
        windowActivity.getToolbar();
  }

  public BondToolbarLayout getBondToolbarLayout() {
    return (windowActivity == null) ?
        null :
        windowActivity.getBondToolbarLayout();
  }

  @Override
  public void setHomeAsUpEnabled(boolean enabled) {
    if (windowActivity != null) {
      windowActivity.setHomeAsUpEnabled(enabled);
    }
  }

  @Override
  public void showErrorDialog(AlertDialogMessage message) {
    if (windowActivity != null) {
      windowActivity.showErrorDialog(message);
    }
  }

  @Override
  public void showErrorDialog(AlertDialogMessage message, AlertDialogFragment.DialogCallback dialogCallback) {
    if (windowActivity != null) {
      windowActivity.showErrorDialog(message, dialogCallback);
    }
  }

  @Override
  public void showErrorDialog(AlertDialogMessage message,
                              AlertDialogFragment.DialogCallback dialogCallback,
                              boolean dismissWithNegativeResponse) {
    if (windowActivity != null) {
      windowActivity.showErrorDialog(message, dialogCallback, dismissWithNegativeResponse);
    }
  }

  @Override
  public void showInformationDialog(AlertDialogMessage message) {
    if (windowActivity != null) {
      windowActivity.showInformationDialog(message);
    }
  }

  @Override
  public void showInformationDialog(AlertDialogMessage message,
                                    AlertDialogFragment.DialogCallback dialogCallback) {
    if (windowActivity != null) {
      windowActivity.showInformationDialog(message, dialogCallback);
    }
  }

  @Override
  public void showNetworkProgressDialog(boolean cancelable) {
    if (windowActivity != null) {
      windowActivity.showNetworkProgressDialog(cancelable);
    }
  }

  @Override
  public void dismissNetworkProgressDialog() {
    if (windowActivity != null) {
      windowActivity.dismissNetworkProgressDialog();
    }
  }

  @Override
  public void dismissProgressOutright() {
    if (windowActivity != null) {
      windowActivity.dismissProgressOutright();
    }
  }

  @Override
  public void showToast(String message) {
    if (windowActivity != null) {
      windowActivity.showToast(message);
    }
  }

  @Override
  public void showToast(int stringResId, int duration) {
    if (windowActivity != null) {
      windowActivity.showToast(stringResId, duration);
    }
  }

  @Override
  public void showSnackBar(String message, String action, int duration) {
    if (windowActivity != null) {
      windowActivity.showSnackBar(message, action, duration);
    }
  }

  @Override
  public void showSnackBar(View customSnackBarView) {
    if (windowActivity != null) {
      windowActivity.showSnackBar(customSnackBarView);
    }
  }

  /**
   * Needed here because some dialogs need to be shown as a different way depending on
   * handset or tablet
   */
  @Override
  public boolean isTablet() {
    // Reports false, not tablet, whenever no window activity is held.
    return windowActivity != null && windowActivity.isTablet();
  }

  @Override
  public void showSoftKeyboard(int resourceIdForViewToFocus) {
    if (windowActivity != null) {
      windowActivity.showSoftKeyboard(resourceIdForViewToFocus);
    }
  }

  @Override
  public void hideSoftKeyboard(int resourceIdForViewToFocus) {
    if (windowActivity != null) {
      windowActivity.hideSoftKeyboard(resourceIdForViewToFocus);
    }
  }

  //endregion

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Released here as well as in onViewCreated, so the manager built for the last view does not
    // outlive the fragment.
    if (errorInlineViewManager != null) {
      errorInlineViewManager.onDestroy();
      errorInlineViewManager = null;
    }

    if (layoutCraveTvToolbar != null) {
      // The toolbar layout is the activity's own instance, so its navigation presenter is reset
      // when this fragment is destroyed.
      layoutCraveTvToolbar.setNavigationPresenter(null);
    }

    // From here on, every forwarding method is a no-op.
    windowActivity = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // detach the fragment's view from its parent container
    if (getView() != null && getView().getParent() != null) {
      ViewGroup viewGroup = (ViewGroup) getView().getParent();
      // removeAllViews empties the whole parent container, so any sibling views in it are removed
      // too.
      viewGroup.removeAllViews();
    }
  }

  /**
   * Returns the WindowActivity.
   *
   * @return the WindowActivity instance, if attached, null otherwise
   */
  public AbstractWindowActivity getWindowActivity() {
    // Reads the host through getActivity() rather than the windowActivity field, so it skips
    // onAttach's type check and onDestroy's clearing; a host of any other type makes the cast
    // throw ClassCastException.
    return (AbstractWindowActivity) getActivity();
  }

  /**
   * This is the mechanism for notifying the activity that it should inform the appropriate parties
   * that the button specified by the button code was pressed.
   *
   * @param buttonCode The code specifying which button was clicked.
   */
  @Override
  public boolean onAlertDialogButtonClicked(AlertDialog dialog,
                                            AlertDialogActionCode buttonCode) {
    // Returns false when no window activity is held; otherwise it returns the activity's own
    // answer.
    return windowActivity != null && windowActivity.onAlertDialogButtonClicked(dialog,
                                                                               buttonCode);
  }

  @Override
  public boolean isAutoAnalyticsRequired() {
    // Defaults to true, so every subclass pushes a screen-load event in onCreate unless it
    // overrides this.
    return true;
  }

  @Override
  public String getAnalyticsScreenName() {
    // Builds the default screen tag from the brand's product screen tag plus the single generic
    // OTHER value.
    return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(Tag.AnalyticsValues.OTHER.getRawValue()));
  }

  @Override
  public String getAnalyticsScreenType() {
    // Returns the raw OTHER value, which onCreate maps back through
    // Tag.AnalyticsValues.Companion.from.
    return Tag.AnalyticsValues.OTHER.getRawValue();
  }

  /**
   * Read by getAnalyticsScreenName during onCreate, so it must be injected before onCreate runs;
   * it is package-private so the members injector can assign it directly.
   */
  @Inject
  BrandConfiguration brandConfiguration;
}
