/*
 * A full-screen, transparent progress dialog that reveals a message when loading runs long. The
 * isVisible flag makes repeated show and dismiss calls no-ops. Each show starts a one-shot Timer
 * that, after DELAY_TIME_IN_MILLISECONDS, fades in the message layout on the UI thread if it is
 * still GONE. dismiss and onDismiss both clear the flag and cancel the timer, so the fade cannot
 * fire after the dialog closes.
 */
package awl.application.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import awl.application.R;

import ca.zenvazo.lib.shared.util.ApplicationUtil;

import java.util.Timer;
import java.util.TimerTask;

public class NetworkProgressDialogFragment extends AbstractDialogFragment {

    /**
     * 5000 ms, so the message appears five seconds after show.
     */
    private static final int DELAY_TIME_IN_MILLISECONDS = 5000;

    private Timer timer;

    private LinearLayout messageLayout;

    private volatile boolean isVisible = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.network_progress_dialog, null);

        // Kept so the timer task can reveal it later.
        messageLayout = view.findViewById(R.id.dialog_network_progress_message);
        builder.setView(view);
        return builder.create();
    }

    /**
     * For a DialogFragment this runs after onCreateDialog, so getDialog is non-null here.
     * Window.requestFeature must be called before the window's content is set, which is why it
     * happens this early.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //Remove background from dialog
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        //Remove title bar
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog alertDialog = this.getDialog();

        // Sized after super.onStart shows the dialog, so MATCH_PARENT in both directions applies
        // to the visible window.
        if (alertDialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            alertDialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!isVisible) {
            // Set before super.show, so a second show call during this one is ignored.
            isVisible = true;
            super.show(manager, tag);

            // Fade in the message if the dialog is still showing after the delay
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own background thread, so view changes are
                    // posted to the UI thread.
                    ApplicationUtil.runOnUiThread(() -> {
                        //The layout may not be inflated yet, or the fragment may be detached
                        if (messageLayout != null && getContext() != null) {
                            if (messageLayout.getVisibility() == View.GONE) {

                                Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.layout_fade_in);
                                // reset and clearAnimation make the fade start from the beginning.
                                fadeIn.reset();
                                messageLayout.clearAnimation();
                                messageLayout.setVisibility(View.VISIBLE);
                                messageLayout.startAnimation(fadeIn);
                            }
                        }
                    });

                }
            };
            // One-shot; each show creates a new Timer with its own thread.
            timer.schedule(task, DELAY_TIME_IN_MILLISECONDS);
        }
    }

    @Override
    public void dismiss() {
        if (isVisible) {
            isVisible = false;
            // super.dismiss also leads to onDismiss, which repeats the reset; cancelling a Timer
            // twice has no further effect.
            super.dismiss();

            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers closes that bypass dismiss(), such as back press or cancel, so the next show is
        // not blocked.
        isVisible = false;

        if (timer != null) {
            timer.cancel();
        }
    }
}
