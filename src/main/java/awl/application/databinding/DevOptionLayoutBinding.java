/*
 * Gives typed access to the child views of the dev_option_layout screen, whose root is a
 * ScrollView. Callers either call inflate, which builds the view tree and can add it to a parent,
 * or pass an existing root to bind. bind looks up each required child by id in a fixed order and
 * then hands all of them to the private constructor. If any child is absent, the lookup stops and
 * a NullPointerException names that id. Every field is final and is set once in the constructor,
 * and because the constructor is private, bind is the only way to obtain an instance.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.singleSelectList.SingleSelectListView;
import awl.application.widget.toolbar.BondToolbarLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for dev_option_layout.xml.
 *
 */
@Keep
public final class DevOptionLayoutBinding implements ViewBinding {
    /**
     * Root view for dev_option_layout.xml
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * ID: account_info
     */
    @NonNull
    public final Button accountInfo;
    /**
     * ID: crave_repackaging_settings_btn
     */
    @NonNull
    public final Button craveRepackagingSettingsBtn;
    /**
     * ID: crave_tv_toolbar_layout
     */
    @NonNull
    public final BondToolbarLayout craveTvToolbarLayout;
    /**
     * ID: env_select_view
     */
    @NonNull
    public final SingleSelectListView envSelectView;
    /**
     * ID: env_selection_title
     */
    @NonNull
    public final TextView envSelectionTitle;
    /**
     * ID: et_iap_mock_price_change_notice_period
     */
    @NonNull
    public final TextInputEditText etIapMockPriceChangeNoticePeriod;
    /**
     * ID: fragment_content
     */
    @NonNull
    public final FrameLayout fragmentContent;
    /**
     * ID: guideline1
     */
    @NonNull
    public final Guideline guideline1;
    /**
     * ID: guideline2
     */
    @NonNull
    public final Guideline guideline2;
    /**
     * ID: launch_awl_auth
     */
    @NonNull
    public final Button launchAwlAuth;
    /**
     * ID: launch_manage_subscription
     */
    @NonNull
    public final Button launchManageSubscription;
    /**
     * ID: launch_opt_in
     */
    @NonNull
    public final Button launchOptIn;
    /**
     * ID: space1
     */
    @NonNull
    public final Space space1;
    /**
     * ID: space2
     */
    @NonNull
    public final Space space2;
    /**
     * ID: space3
     */
    @NonNull
    public final Space space3;
    /**
     * ID: space4
     */
    @NonNull
    public final Space space4;
    /**
     * ID: switch_enable_email_verification
     */
    @NonNull
    public final SwitchCompat switchEnableEmailVerification;
    /**
     * ID: switch_iap_mock_price_change_details
     */
    @NonNull
    public final SwitchCompat switchIapMockPriceChangeDetails;
    /**
     * ID: ti_layout
     */
    @NonNull
    public final TextInputLayout tiLayout;
    /**
     * ID: tv_email_verification_label
     */
    @NonNull
    public final TextView tvEmailVerificationLabel;
    /**
     * ID: tv_iap_enter_mock_price_change_notice_period
     */
    @NonNull
    public final TextView tvIapEnterMockPriceChangeNoticePeriod;
    /**
     * ID: tv_iap_mock_price_change_details
     */
    @NonNull
    public final TextView tvIapMockPriceChangeDetails;
    /**
     * ID: version_info
     */
    @NonNull
    public final TextView versionInfo;

    private DevOptionLayoutBinding(@NonNull ScrollView rootView, @NonNull Button accountInfo,
            @NonNull Button craveRepackagingSettingsBtn, @NonNull BondToolbarLayout craveTvToolbarLayout,
            @NonNull SingleSelectListView envSelectView, @NonNull TextView envSelectionTitle,
            @NonNull TextInputEditText etIapMockPriceChangeNoticePeriod, @NonNull FrameLayout fragmentContent,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Button launchAwlAuth,
            @NonNull Button launchManageSubscription, @NonNull Button launchOptIn, @NonNull Space space1,
            @NonNull Space space2, @NonNull Space space3, @NonNull Space space4,
            @NonNull SwitchCompat switchEnableEmailVerification,
            @NonNull SwitchCompat switchIapMockPriceChangeDetails, @NonNull TextInputLayout tiLayout,
            @NonNull TextView tvEmailVerificationLabel, @NonNull TextView tvIapEnterMockPriceChangeNoticePeriod,
            @NonNull TextView tvIapMockPriceChangeDetails, @NonNull TextView versionInfo) {
        // rootView is the very view given to bind, cast to ScrollView, rather than a child found
        // by id.
        this.rootView = rootView;
        this.accountInfo = accountInfo;
        this.craveRepackagingSettingsBtn = craveRepackagingSettingsBtn;
        this.craveTvToolbarLayout = craveTvToolbarLayout;
        this.envSelectView = envSelectView;
        this.envSelectionTitle = envSelectionTitle;
        this.etIapMockPriceChangeNoticePeriod = etIapMockPriceChangeNoticePeriod;
        this.fragmentContent = fragmentContent;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.launchAwlAuth = launchAwlAuth;
        this.launchManageSubscription = launchManageSubscription;
        this.launchOptIn = launchOptIn;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.switchEnableEmailVerification = switchEnableEmailVerification;
        this.switchIapMockPriceChangeDetails = switchIapMockPriceChangeDetails;
        this.tiLayout = tiLayout;
        this.tvEmailVerificationLabel = tvEmailVerificationLabel;
        this.tvIapEnterMockPriceChangeNoticePeriod = tvIapEnterMockPriceChangeNoticePeriod;
        this.tvIapMockPriceChangeDetails = tvIapMockPriceChangeDetails;
        this.versionInfo = versionInfo;
    }

    /**
     * Returns the same ScrollView on every call. That is the view a caller adds to the screen or
     * to a parent, since the public fields point only into its subtree.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates dev_option_layout.xml
     *
     * @param inflater The inflater to use to inflate the XML.
     * @return The binding
     */
    @NonNull
    public static DevOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout root gets no LayoutParams from its parent type, so its
        // layout_* attributes are not applied until the caller attaches it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dev_option_layout.xml
     *
     * @param inflater The inflater to use to inflate the XML.
     * @param parent Optional ViewGroup parent of the root view for this binding.
     * @param attachToParent Whether to attach this binding's root view to the parent root view.
     * @return The binding
     */
    @NonNull
    public static DevOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachment off, even when the caller asked to attach.
        // LayoutInflater returns the parent instead of the new root when attachment is on, and
        // bind needs the layout root. The parent, if given, still supplies LayoutParams for the
        // root.
        final View view_ = inflater.inflate(R.layout.dev_option_layout, parent, false);
        // Precondition: attachToParent true requires a non-null parent. With a null parent,
        // addView is invoked on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(view_);
        }
        // Binding runs after the optional addView, so the returned object is already in the
        // parent's hierarchy. Lookups search only below view_, never the parent's other children.
        return bind(view_);
    }

    /**
     * Binds the provided View to a new DevOptionLayoutBinding.
     *
     * @param view The root View, providing views bound in the resulting DevOptionLayoutBinding.
     * @return The binding
     */
    @NonNull
    public static DevOptionLayoutBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block used as a single failure exit. Before each search, id is set to the
        // resource being sought. When a search returns null, break jumps past the return, and id
        // still holds the first missing resource for the exception message.
        missingId: {
            id = R.id.account_info;
            // findChildViewById returns null when no view with this id is found, which the check
            // below turns into a break. The result type is inferred from the variable, so a view
            // with this id but an unrelated class fails with ClassCastException here instead.
            final Button accountInfo = ViewBindings.findChildViewById(view, id);
            if (accountInfo == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the id names. Order decides which id is
            // reported when several are absent: if both guideline2 and space3 are missing, only
            // guideline2 appears in the message.
            id = R.id.crave_repackaging_settings_btn;
            final Button craveRepackagingSettingsBtn = ViewBindings.findChildViewById(view, id);
            if (craveRepackagingSettingsBtn == null) {
                break missingId;
            }

            id = R.id.crave_tv_toolbar_layout;
            final BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(view, id);
            if (craveTvToolbarLayout == null) {
                break missingId;
            }

            id = R.id.env_select_view;
            final SingleSelectListView envSelectView = ViewBindings.findChildViewById(view, id);
            if (envSelectView == null) {
                break missingId;
            }

            id = R.id.env_selection_title;
            final TextView envSelectionTitle = ViewBindings.findChildViewById(view, id);
            if (envSelectionTitle == null) {
                break missingId;
            }

            // This and every later lookup follow the same pattern, so adding a view to the layout
            // means adding a field, a constructor parameter, an assignment, a block like this, and
            // an argument to the constructor call.
            id = R.id.et_iap_mock_price_change_notice_period;
            final TextInputEditText etIapMockPriceChangeNoticePeriod = ViewBindings.findChildViewById(view, id);
            if (etIapMockPriceChangeNoticePeriod == null) {
                break missingId;
            }

            id = R.id.fragment_content;
            final FrameLayout fragmentContent = ViewBindings.findChildViewById(view, id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.guideline1;
            final Guideline guideline1 = ViewBindings.findChildViewById(view, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            final Guideline guideline2 = ViewBindings.findChildViewById(view, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.launch_awl_auth;
            final Button launchAwlAuth = ViewBindings.findChildViewById(view, id);
            if (launchAwlAuth == null) {
                break missingId;
            }

            id = R.id.launch_manage_subscription;
            final Button launchManageSubscription = ViewBindings.findChildViewById(view, id);
            if (launchManageSubscription == null) {
                break missingId;
            }

            id = R.id.launch_opt_in;
            final Button launchOptIn = ViewBindings.findChildViewById(view, id);
            if (launchOptIn == null) {
                break missingId;
            }

            // The four Space lookups are required like the rest; removing any Space from the XML
            // makes bind throw even though nothing else depends on it here.
            id = R.id.space1;
            final Space space1 = ViewBindings.findChildViewById(view, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space2;
            final Space space2 = ViewBindings.findChildViewById(view, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space3;
            final Space space3 = ViewBindings.findChildViewById(view, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.space4;
            final Space space4 = ViewBindings.findChildViewById(view, id);
            if (space4 == null) {
                break missingId;
            }

            // A view with this id must be a SwitchCompat or a subclass, or the inferred cast
            // fails.
            id = R.id.switch_enable_email_verification;
            final SwitchCompat switchEnableEmailVerification = ViewBindings.findChildViewById(view, id);
            if (switchEnableEmailVerification == null) {
                break missingId;
            }

            id = R.id.switch_iap_mock_price_change_details;
            final SwitchCompat switchIapMockPriceChangeDetails = ViewBindings.findChildViewById(view, id);
            if (switchIapMockPriceChangeDetails == null) {
                break missingId;
            }

            id = R.id.ti_layout;
            final TextInputLayout tiLayout = ViewBindings.findChildViewById(view, id);
            if (tiLayout == null) {
                break missingId;
            }

            id = R.id.tv_email_verification_label;
            final TextView tvEmailVerificationLabel = ViewBindings.findChildViewById(view, id);
            if (tvEmailVerificationLabel == null) {
                break missingId;
            }

            id = R.id.tv_iap_enter_mock_price_change_notice_period;
            final TextView tvIapEnterMockPriceChangeNoticePeriod = ViewBindings.findChildViewById(view, id);
            if (tvIapEnterMockPriceChangeNoticePeriod == null) {
                break missingId;
            }

            id = R.id.tv_iap_mock_price_change_details;
            final TextView tvIapMockPriceChangeDetails = ViewBindings.findChildViewById(view, id);
            if (tvIapMockPriceChangeDetails == null) {
                break missingId;
            }

            // Last child lookup; reaching the line after this block means all 23 children exist.
            id = R.id.version_info;
            final TextView versionInfo = ViewBindings.findChildViewById(view, id);
            if (versionInfo == null) {
                break missingId;
            }

            // The root cast to ScrollView happens only after every child has been found. A root of
            // another type therefore fails with ClassCastException rather than the missing-view
            // message.
            return new DevOptionLayoutBinding((ScrollView) view, accountInfo, craveRepackagingSettingsBtn,
                    craveTvToolbarLayout, envSelectView, envSelectionTitle, etIapMockPriceChangeNoticePeriod,
                    fragmentContent, guideline1, guideline2, launchAwlAuth, launchManageSubscription, launchOptIn,
                    space1, space2, space3, space4, switchEnableEmailVerification, switchIapMockPriceChangeDetails,
                    tiLayout, tvEmailVerificationLabel, tvIapEnterMockPriceChangeNoticePeriod,
                    tvIapMockPriceChangeDetails, versionInfo);
        }
        // Reached only through a break, so id always names a real lookup. getResourceName converts
        // the int id into its full package:type/name form for the message, and throws
        // Resources.NotFoundException if the view's Resources do not know that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
