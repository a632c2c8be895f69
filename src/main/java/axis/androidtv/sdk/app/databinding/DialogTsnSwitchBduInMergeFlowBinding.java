/*
 * Binds the views of the dialog_tsn_switch_bdu_in_merge_flow layout into typed final fields, so
 * callers do not have to look each view up again. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called directly on a tree that was inflated elsewhere. It
 * resolves six child ids in a fixed order and builds the instance through the private constructor.
 * The warning child is not kept as a raw view; it is wrapped in its own
 * CommonChangeProviderWarningLayoutBinding. The first child that cannot be found stops
 * construction with a NullPointerException that names that child's resource.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Helper class for inflating and accessing views for dialog_tsn_switch_bdu_in_merge_flow
 *
 * Usage:
 * DialogTsnSwitchBduInMergeFlowBinding binding = DialogTsnSwitchBduInMergeFlowBinding.inflate(inflater,viewGroup,false);
 * setContentView(binding.getRoot());
 *
 * Or
 *
 * public class CustomView extends LinearLayout {
 *     private DialogTsnSwitchBduInMergeFlowBinding binding;
 *     public CustomView(Context context) {
 *         super(context);
 *         binding = DialogTsnSwitchBduInMergeFlowBinding.inflate(LayoutInflater.from(context), this, false);
 *     }
 * }
 *
 */

public final class DialogTsnSwitchBduInMergeFlowBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a layout
     * with any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnKeep;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnReplace;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Holds a nested binding rather than a View, so the inner views of the warning are reached
     * through that binding's own fields.
     */
    @NonNull
    public final axis.androidtv.sdk.app.databinding.CommonChangeProviderWarningLayoutBinding warning;

    /**
     * Private, so instances come only from bind, after each looked-up child has been checked for
     * null.
     */
    private DialogTsnSwitchBduInMergeFlowBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull androidx.appcompat.widget.AppCompatTextView btnKeep,
                                                 @NonNull androidx.appcompat.widget.AppCompatTextView btnReplace,
                                                 @NonNull androidx.appcompat.widget.AppCompatTextView description,
                                                 @NonNull android.widget.ProgressBar progressBar,
                                                 @NonNull androidx.appcompat.widget.AppCompatTextView title,
                                                 @NonNull axis.androidtv.sdk.app.databinding.CommonChangeProviderWarningLayoutBinding warning) {
        this.rootView = rootView;
        this.btnKeep = btnKeep;
        this.btnReplace = btnReplace;
        this.description = description;
        this.progressBar = progressBar;
        this.title = title;
        this.warning = warning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTsnSwitchBduInMergeFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes into
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTsnSwitchBduInMergeFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent. A parent that is given still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.dialog_tsn_switch_bdu_in_merge_flow, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTsnSwitchBduInMergeFlowBinding bind(@NonNull View rootView) {
        // id is set before each lookup. After a break it therefore still holds the id that was not
        // found, which the code after the block turns into the message.
        int id;
        // A failed lookup breaks out of this labeled block, and that is the only way to reach the
        // throw below. When every lookup succeeds, the method returns from inside the block.
        missingId:  {
            id = R.id.btn_keep;
            // findChildViewById searches the descendants of rootView but never matches rootView
            // itself.
            androidx.appcompat.widget.AppCompatTextView btnKeep = ViewBindings.findChildViewById(rootView, id);
            if (btnKeep == null) {
                break missingId;
            }

            id = R.id.btn_replace;
            androidx.appcompat.widget.AppCompatTextView btnReplace = ViewBindings.findChildViewById(rootView, id);
            if (btnReplace == null) {
                break missingId;
            }

            id = R.id.description;
            androidx.appcompat.widget.AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.progressBar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            androidx.appcompat.widget.AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning;
            // Looked up as a plain View, because its typed wrapper comes from a separate binding
            // class. The nested bind call on the next line receives it.
            View warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }
            axis.androidtv.sdk.app.databinding.CommonChangeProviderWarningLayoutBinding warningBinding = axis.androidtv.sdk.app.databinding.CommonChangeProviderWarningLayoutBinding.bind(warning);

            return new DialogTsnSwitchBduInMergeFlowBinding((ConstraintLayout) rootView, btnKeep,
                    btnReplace, description, progressBar, title, warningBinding);
        }
        // Example: if btn_replace is absent, the btn_keep lookup succeeds and the next one breaks
        // with id equal to R.id.btn_replace. getResourceName then gives that id's full
        // package:id/btn_replace name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
