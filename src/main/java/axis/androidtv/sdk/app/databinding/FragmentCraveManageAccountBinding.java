/*
 * Binds the fragment_crave_manage_account layout to typed fields. These cover the add-on and
 * package labels, two separator views, language and manage-plan buttons, a progress bar, a title,
 * a warning text and two Guideline helpers. The inflate overloads inflate the layout and pass its
 * root to bind, which resolves fifteen children by id in declaration order. bind builds the
 * binding only when every child is found. Otherwise it throws a NullPointerException that names
 * the first missing id, so callers never see a binding with null fields.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentCraveManageAccountBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its ConstraintLayout type. This is the view a fragment would
     * return as its content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView addOnName;

    @NonNull
    public final AppCompatTextView addOnSubName;

    @NonNull
    public final AppCompatTextView btnLanguage;

    @NonNull
    public final AppCompatTextView btnManagePlan;

    /**
     * Guideline is a View subclass placed inside the ConstraintLayout, so it is found by id like
     * the text views, and its absence also fails the bind.
     */
    @NonNull
    public final Guideline endVerticalGuideLine;

    @NonNull
    public final AppCompatTextView packageName;

    /**
     * Typed as View, so any view class carrying this id satisfies the lookup. packageTypeSeparator
     * follows the same rule.
     */
    @NonNull
    public final View packageNameSeparator;

    @NonNull
    public final AppCompatTextView packageRenewalDate;

    @NonNull
    public final AppCompatTextView packageSubName;

    @NonNull
    public final AppCompatTextView packageType;

    @NonNull
    public final View packageTypeSeparator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Guideline startVerticalGuideLine;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView warningText;

    /**
     * Private constructor that only stores references. bind calls it only after all fifteen views
     * have resolved.
     */
    private FragmentCraveManageAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView addOnName, @NonNull AppCompatTextView addOnSubName,
            @NonNull AppCompatTextView btnLanguage, @NonNull AppCompatTextView btnManagePlan,
            @NonNull Guideline endVerticalGuideLine, @NonNull AppCompatTextView packageName,
            @NonNull View packageNameSeparator, @NonNull AppCompatTextView packageRenewalDate,
            @NonNull AppCompatTextView packageSubName, @NonNull AppCompatTextView packageType,
            @NonNull View packageTypeSeparator, @NonNull ProgressBar progressBar,
            @NonNull Guideline startVerticalGuideLine, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView warningText) {
        this.rootView = rootView;
        this.addOnName = addOnName;
        this.addOnSubName = addOnSubName;
        this.btnLanguage = btnLanguage;
        this.btnManagePlan = btnManagePlan;
        this.endVerticalGuideLine = endVerticalGuideLine;
        this.packageName = packageName;
        this.packageNameSeparator = packageNameSeparator;
        this.packageRenewalDate = packageRenewalDate;
        this.packageSubName = packageSubName;
        this.packageType = packageType;
        this.packageTypeSeparator = packageTypeSeparator;
        this.progressBar = progressBar;
        this.startVerticalGuideLine = startVerticalGuideLine;
        this.title = title;
        this.warningText = warningText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCraveManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCraveManageAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params that suit
        // the parent while leaving attachment to the explicit addView. That call requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_crave_manage_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs in both cases, so the same missing-view check applies whether or not the root
        // was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentCraveManageAccountBinding bind(@NonNull View rootView) {
        // The first view that cannot be found breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Both add-on ids and progress_bar are read from the ca.ctv.ctvgo R class. The other
            // twelve ids come from the app package's R.
            id = ca.ctv.ctvgo.R.id.add_on_name;
            AppCompatTextView addOnName = ViewBindings.findChildViewById(rootView, id);
            if (addOnName == null) {
                break missingId;
            }

            id = ca.ctv.ctvgo.R.id.add_on_sub_name;
            AppCompatTextView addOnSubName = ViewBindings.findChildViewById(rootView, id);
            if (addOnSubName == null) {
                break missingId;
            }

            id = R.id.btn_language;
            AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.btn_manage_plan;
            AppCompatTextView btnManagePlan = ViewBindings.findChildViewById(rootView, id);
            if (btnManagePlan == null) {
                break missingId;
            }

            // Order matters only for error reporting: the first null in this sequence decides
            // which id the exception names.
            id = R.id.end_vertical_guide_line;
            Guideline endVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (endVerticalGuideLine == null) {
                break missingId;
            }

            id = R.id.package_name;
            AppCompatTextView packageName = ViewBindings.findChildViewById(rootView, id);
            if (packageName == null) {
                break missingId;
            }

            id = R.id.package_name_separator;
            View packageNameSeparator = ViewBindings.findChildViewById(rootView, id);
            if (packageNameSeparator == null) {
                break missingId;
            }

            id = R.id.package_renewal_date;
            AppCompatTextView packageRenewalDate = ViewBindings.findChildViewById(rootView, id);
            if (packageRenewalDate == null) {
                break missingId;
            }

            id = R.id.package_sub_name;
            AppCompatTextView packageSubName = ViewBindings.findChildViewById(rootView, id);
            if (packageSubName == null) {
                break missingId;
            }

            id = R.id.package_type;
            AppCompatTextView packageType = ViewBindings.findChildViewById(rootView, id);
            if (packageType == null) {
                break missingId;
            }

            id = R.id.package_type_separator;
            View packageTypeSeparator = ViewBindings.findChildViewById(rootView, id);
            if (packageTypeSeparator == null) {
                break missingId;
            }

            id = ca.ctv.ctvgo.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Same Guideline lookup as the end guideline above, and it is required in the same
            // way.
            id = R.id.start_vertical_guide_line;
            Guideline startVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (startVerticalGuideLine == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning_text;
            AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            // Executed only when all fifteen lookups passed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentCraveManageAccountBinding((ConstraintLayout) rootView, addOnName,
                    addOnSubName, btnLanguage, btnManagePlan, endVerticalGuideLine, packageName,
                    packageNameSeparator, packageRenewalDate, packageSubName, packageType,
                    packageTypeSeparator, progressBar, startVerticalGuideLine, title, warningText);
        }
        // Example: with every view present except package_renewal_date, the break happens at that
        // step. id then holds its id, the last seven lookups never ran, and the message ends with
        // its resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
