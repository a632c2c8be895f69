/*
 * Builds and shows a Material bottom sheet with a title and up to two text actions, forwarding
 * clicks and dismissal to a BottomSheetClickListener. Each openDialog call inflates a fresh view
 * and replaces the held dialog, so hide only affects the latest one. A click on either action
 * notifies the listener and then hides the sheet. The dismiss listener then fires as well, so
 * onDismiss follows every action click.
 */
package awl.application.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import evdanix.awl.ui.R;

public class CustomBottomSheetDialog implements View.OnClickListener {

    private BottomSheetClickListener clickListener;
    private BottomSheetDialog dialog;

    public CustomBottomSheetDialog(BottomSheetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void openDialog(Activity context, String positiveText, String negativeText, String title) {
        // The default negative colour is a fixed palette resource. The overload takes a colour
        // resource id, not a resolved colour int, because the id is resolved with getColor.
        initDialog(context, positiveText, negativeText, title, R.color.deprecated_palette_FFFF3B30);
        dialog.show();
    }

    public void openDialog(Activity context, String positiveText, String negativeText, String title, int negativeActionColor) {
        initDialog(context, positiveText, negativeText, title, negativeActionColor);
        dialog.show();
    }

    /**
     * Does nothing before the first openDialog.
     */
    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface BottomSheetClickListener {
        void onPositiveActionClick();

        void onNegativeActionClick();

        void onDismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == awl.application.R.id.txtPositiveAction) {
            clickListener.onPositiveActionClick();
        } else if (v.getId() == awl.application.R.id.txtNegativeAction) {
            clickListener.onNegativeActionClick();
        }
        // Runs after either callback, and also for clicks on views that match neither id.
        hide();
    }

    private void initDialog(Activity context, String positiveText, String negativeText, String title, int negativeActionColor) {
        View bottomSheetView = context.getLayoutInflater().inflate(awl.application.R.layout.bottom_sheet, null);
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(bottomSheetView);

        // On tablets, the container the Material library creates inside the dialog gets a fixed
        // peek height from resources.
        if (context.getResources().getBoolean(awl.application.R.bool.is_tablet)) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                int peekHeight = context.getResources().getDimensionPixelSize(awl.application.R.dimen.bottom_sheet_peekheight);
                bottomSheetBehavior.setPeekHeight(peekHeight);
            }
        }

        TextView positiveBtn = bottomSheetView.findViewById(awl.application.R.id.txtPositiveAction);
        // Only null hides an action; an empty string still shows an empty, clickable row.
        if (positiveText != null) {
            positiveBtn.setText(positiveText);
            positiveBtn.setOnClickListener(this);
        } else {
            positiveBtn.setVisibility(View.GONE);
        }
        TextView negativeBtn = bottomSheetView.findViewById(awl.application.R.id.txtNegativeAction);
        if (negativeText != null) {
            negativeBtn.setText(negativeText);
            negativeBtn.setOnClickListener(this);
            negativeBtn.setTextColor(negativeBtn.getResources().getColor(negativeActionColor));
            negativeBtn.setTextColor(ContextCompat.getColor(negativeBtn.getContext(), negativeActionColor));
        } else {
            negativeBtn.setVisibility(View.GONE);
        }
        // Fires for every dismissal, including back press, an outside tap and hide().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clickListener.onDismiss();
            }
        });

        TextView titleHeader = bottomSheetView.findViewById(awl.application.R.id.txtTitle);
        // A null title leaves the header empty but visible.
        titleHeader.setText(title);
    }

}
