/*
 * Switches the focusability of its direct children so that D-pad focus can pass between an
 * attached list and these options. When the list reports a DPAD_UP key-down, the children become
 * focusable. When this layout sees a DPAD_UP key-down, a 400 ms main-thread timer makes them
 * unfocusable again, unless the list is empty. setDisposable must be called before that timer path
 * can run, and setList connects the list's key listener. onListChanged keeps the children
 * focusable while the list is empty.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class CsOptionsRelativeLayout extends RelativeLayout {

    private static final int CHANGE_FOCUSABLE_DELAY = 400;
    private boolean isChildFocusable = false;
    /**
     * Supplied by the caller; every timer is added to it, so disposing it cancels any pending
     * focusability change.
     */
    private CompositeDisposable disposable;
    private boolean isListEmpty = false;
    private CustomRecycleView list;

    public CsOptionsRelativeLayout(Context context) {
        super(context);
    }

    public CsOptionsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CsOptionsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key-up events go straight to default dispatch.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return super.dispatchKeyEvent(event);
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Without a disposable, a DPAD_UP key-down is reported as unhandled and is not
                // dispatched to the children.
                if (disposable == null) {
                    return false;
                }
                // The timer fires 400 ms after the focus move that super.dispatchKeyEvent performs
                // below.
                disposable.add(Completable.timer(CHANGE_FOCUSABLE_DELAY, TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // The empty flag is read when the timer fires, not when it is
                            // scheduled.
                            if (!isListEmpty) {
                                setOptionsFocusable(false);
                            }
                        }));
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setList(CustomRecycleView list) {
        this.list = list;
        initListChildListener();
    }

    public void setDisposable(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    public void onListChanged(boolean isListEmpty) {
        this.isListEmpty = isListEmpty;
        // When the list becomes non-empty while a child here holds focus, the children stay
        // focusable until the next DPAD_UP.
        if (isListEmpty || findFocus() == null) {
            setOptionsFocusable(isListEmpty);
        }
    }

    private void initListChildListener() {
        if (list != null) {
            list.setKeyEventListener(this::onListKeyEvent);
        }
    }

    /**
     * Reacts only to DPAD_UP key-down and always returns null.
     */
    private Object onListKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return null;
        }
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                setOptionsFocusable(true);
                break;
        }
        return null;
    }


    private void setOptionsFocusable(boolean focusable) {
        // The cached flag skips the loop when nothing would change; it is only accurate if no
        // other code changes the children's focusability.
        if (focusable == isChildFocusable) {
            return;
        }
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) != null) {
                getChildAt(index).setFocusable(focusable);
            }
        }
        isChildFocusable = focusable;
    }
}
