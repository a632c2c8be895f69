/*
 * Shows an AlertDialogMessage in a custom layout and routes button clicks to a DialogCallback with
 * the matching action code. A static list of message hash codes, shared by every instance in the
 * process, stops a message from being shown while an equal one is already up. The message comes
 * from the saved state in onCreate, or from the arguments in show. Its hash is added when show can
 * commit and removed on dismiss, cancel or onDismiss. The list travels through the instance state
 * so it survives recreation.
 */
package awl.application.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import awl.application.R;
import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.BondLinkMovementMethod;

import java.util.ArrayList;

/**
 * An AlertDialog that can display an AlertDialogMessage and take an action upon button click.
 */
public class AlertDialogFragment extends AbstractDialogFragment implements View.OnClickListener {

    private static final String HASH_KEY = "hash_key";
    /**
     * Shared by all instances; restoring a bundle that holds HASH_KEY replaces the whole shared
     * list with the saved copy.
     */
    private static ArrayList<Integer> hashCodes = new ArrayList<>();

    private AlertDialogMessage dialogMessage;

    private DialogCallback callback;
    private AlertDialog alertDialog;
    private AlertDialogAction alertDialogAction;

    /**
     * Empty constructor for re-instantiation by the framework on config change
     */
    public AlertDialogFragment() {

    }

    public interface DialogCallback {
        boolean onAlertDialogButtonClicked(AlertDialog dialog, AlertDialogActionCode actionCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (dialogMessage == null) {
            tryToInitValuesWith(savedInstanceState);
        }
    }

    /**
     * Takes either the saved instance state or the fragment arguments; a null bundle or missing
     * keys leave the fields unchanged.
     */
    private void tryToInitValuesWith(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("error_message_key")) {
            dialogMessage = savedInstanceState.getParcelable("error_message_key");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(HASH_KEY)) {
            hashCodes = savedInstanceState.getIntegerArrayList(HASH_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList(HASH_KEY, hashCodes);
        outState.putParcelable("error_message_key", dialogMessage);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Expects dialogMessage to be set by onCreate or show; with no message, getTitle would
        // throw.
        AlertDialog.Builder builder = getBuilder();
        // Each button is shown only when its label is non-empty; the message body is rendered from
        // HTML.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog_fragment, null, false);
        TextView dialogTitleTextView = view.findViewById(R.id.text_error_dialog_title);
        TextView dialogMessageTextView = view.findViewById(R.id.text_error_dialog_message);
        Button positiveButton = view.findViewById(R.id.btn_positive_alert_dialog);
        Button negativeButton = view.findViewById(R.id.btn_negative_alert_dialog);
        builder.setView(view);
        String title = dialogMessage.getTitle();
        String message = dialogMessage.getMessage();
        String positiveLabel = dialogMessage.getPositiveButtonLabel();
        String negativeLabel = dialogMessage.getNegativeButtonLabel();
        alertDialogAction = dialogMessage.getAlertDialogAction();
        if (TextUtils.isEmpty(title)) {
            dialogTitleTextView.setVisibility(View.GONE);
        } else {
            dialogTitleTextView.setVisibility(View.VISIBLE);
            dialogTitleTextView.setText(title);
        }

        // Flag 0 is the legacy HTML mode; the movement method lets the span text respond to touch.
        dialogMessageTextView.setText(Html.fromHtml(message, 0));
        dialogMessageTextView.setMovementMethod(new BondLinkMovementMethod(getActivity()));
        if (TextUtils.isEmpty(positiveLabel)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveLabel);
            positiveButton.setOnClickListener(this);
        }

        if (TextUtils.isEmpty(negativeLabel)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeLabel);
            negativeButton.setOnClickListener(this);
        }

        // Copies the fragment's cancelable flag onto the built dialog.
        builder.setCancelable(isCancelable());

        alertDialog = builder.create();
        return alertDialog;
    }

    public void setDialogCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Hook that subclasses override to customise the builder before the view is set.
     */
    protected AlertDialog.Builder getBuilder() {
        return new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (dialogMessage == null) {
            tryToInitValuesWith(getArguments());
        }

        // Only one dialog per distinct message is shown at a time
        if (dialogMessage != null) {
            // Equal messages must share a hash code for the duplicate check to work; the check is
            // made against the process-wide list.
            int hashCode = dialogMessage.hashCode();
            // A duplicate is dropped silently. The hash is recorded only when show can commit, i.e.
            // the state is not saved yet.
            if (!hashCodes.contains(hashCode)) {
                super.show(manager, tag);
                if (!manager.isStateSaved()) {
                    hashCodes.add(hashCode);
                }
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Integer.valueOf selects ArrayList.remove(Object), so the hash is removed by value rather
        // than treated as an index. Removing a hash that is absent just returns false, so these
        // repeated removals are harmless.
        hashCodes.remove(Integer.valueOf(dialogMessage.hashCode()));
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        hashCodes.remove(Integer.valueOf(dialogMessage.hashCode()));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        hashCodes.remove(Integer.valueOf(dialogMessage.hashCode()));
    }

    @Override
    public void onClick(View v) {
        // Without a callback or an action, any button simply closes the dialog.
        if (callback == null || alertDialogAction == null) {
            alertDialog.dismiss();
            return;
        }

        // With a callback, the dialog is not dismissed here; the callback receives it and decides
        // whether to close it.
        if (v.getId() == R.id.btn_positive_alert_dialog) {
            callback.onAlertDialogButtonClicked(alertDialog, alertDialogAction.getPositiveButtonActionCode());
        } else if (v.getId() == R.id.btn_negative_alert_dialog) {
            callback.onAlertDialogButtonClicked(alertDialog, alertDialogAction.getNegativeButtonActionCode());
        }
    }

}
