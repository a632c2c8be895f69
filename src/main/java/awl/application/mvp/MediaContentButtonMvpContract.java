/*
 * Declares a view that holds a media button's view model and a presenter that receives its clicks.
 * The presenter is just the click listener type, so it can be handed straight to
 * setOnButtonClickListener.
 */
package awl.application.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import awl.application.widget.button.media.AbstractMediaContentButtonLayout;

public interface MediaContentButtonMvpContract {

    interface OnButtonClickListener {

        /**
         * Runs on the UI thread and gets the clicked view together with the button's view model.
         */
        @UiThread
        void onButtonClicked(android.view.View view, AbstractMediaContentButtonLayout.ViewModel viewModel);
    }

    interface Presenter extends OnButtonClickListener {
    }

    interface View {

        AbstractMediaContentButtonLayout.ViewModel getViewModel();

        /**
         * Accepts null.
         */
        void setOnButtonClickListener(@Nullable OnButtonClickListener onButtonClickListener);

        void setViewModel(@NonNull AbstractMediaContentButtonLayout.ViewModel viewModel);
    }
}
