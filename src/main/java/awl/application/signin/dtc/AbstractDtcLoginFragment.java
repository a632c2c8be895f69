/*
 * Base class for the sign-in screens; it holds the listener that subclasses call to show or clear
 * error states.
 */
package awl.application.signin.dtc;

import awl.application.AbstractWindowFragment;

public abstract class AbstractDtcLoginFragment extends AbstractWindowFragment {

    protected OnDtcErrorListener onDtcErrorListener;

    public void setOnDtcErrorListener(OnDtcErrorListener onDtcErrorListener) {
        this.onDtcErrorListener = onDtcErrorListener;
    }
}
