/*
 * Abstract base for a TV row item showing an ItemSummary: subclasses register their views, supply
 * the summary and override onClick or onMenuClick, while this class routes clicks and remote keys
 * to those hooks and fires a delayed focus event. Async work joins the page fragment's
 * disposables, so it ends with them; registerViewItems runs inside this constructor, before
 * subclass fields are initialised.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseListItemSummaryViewHolder extends BaseApptvViewHolder implements ListItemSummaryManager.RowElementBindable {

    protected final Fragment pageFragment;
    protected final CompositeDisposable disposable;
    protected final ListItemConfigHelper listItemConfigHelper;
    protected ImageContainer imageContainer;

    protected boolean duringTriggerFocusEvent = false;

    public ListItemRowElement listItemRowElement;

    public BaseListItemSummaryViewHolder(Fragment pageFragment, View view, ListItemConfigHelper listItemConfigHelper) {
        super(view);

        this.pageFragment = pageFragment;
        // pageFragment must be a BaseFragment; any other Fragment makes this cast throw
        // ClassCastException and construction fails.
        this.disposable = ((BaseFragment) pageFragment).getDisposables();
        this.listItemConfigHelper = listItemConfigHelper;

        registerViewItems();
    }

    protected abstract void registerViewItems();

    protected abstract void setupCustomProperties();

    protected abstract ItemSummary getItemSummary();

    protected void startTriggerFocusEvent() {
        if (duringTriggerFocusEvent) {
            return;
        }
        duringTriggerFocusEvent = true;
        // After 3000 ms the listener gets the summary only if the item still has focus, a summary
        // exists and a listener is set; if focus leaves after 1 s, there is no call. The flag
        // blocks extra delays in the meantime and is reset either way.
        disposable.add(RxUtils.createDelayCompletable(3000).subscribe(() -> {
            if (itemView.hasFocus() && getItemSummary() != null && listItemConfigHelper.getTriggerFocusEventListener() != null) {
                listItemConfigHelper.getTriggerFocusEventListener().call(getItemSummary());
            }
            duringTriggerFocusEvent = false;
        }));
    }

    protected void setupClickListener() {
        itemView.setOnClickListener(v -> onClick());
    }

    protected void setupKeyListener() {
        itemView.setOnKeyListener((v, keyCode, event) -> {
            boolean eventHandled = false;
            // Only ACTION_DOWN is handled, so the matching ACTION_UP returns false; the A button
            // and D-pad centre act as a click, the menu key as a menu click, and the hook's result
            // decides whether the event is consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BUTTON_A:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        eventHandled = onClick();
                        break;
                    case KeyEvent.KEYCODE_MENU:
                        eventHandled = onMenuClick();
                        break;
                }
            }
            return eventHandled;
        });
    }

    protected void clearListeners() {
        itemView.setOnClickListener(null);
        itemView.setOnKeyListener(null);
    }

    protected boolean onClick() {
        return false;
    }

    protected boolean onMenuClick() {
        return false;
    }
}
