/*
 * Shows the form for creating a master or sub profile and forwards its input to a
 * `CreateProfilePresenter` built in `onViewCreated`. The screen type comes from navigation extras.
 * Master mode hides the sub-profile section and adds a logout menu. Sub mode adds maturity rows
 * and a PIN switch whose toggling asks the presenter to re-check the create button. When the brand
 * enables French, an English/French selector is wired through a `ViewModel` whose observed
 * selection sets `uiLanguage`. The create button gathers nickname, maturity, optional PIN and
 * languages and calls the matching presenter method, while the presenter drives the view back
 * through the contract methods.
 */
package awl.application.profile.login.create;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.mvp.CreateProfileMvpContract;
import awl.application.network.error.AlertDialogMessage;
import awl.application.profile.login.Screen;
import awl.application.profile.menu.CustomSettingDetail;
import awl.application.profile.menu.ProfileLanguageSelectViewModel;
import evdanix.awl.core.util.ConnectionUtils;
import awl.application.widget.MaturityItemLayout;
import awl.application.widget.NicknameEditTextLayout;
import awl.application.widget.PasscodeEditTextLayout;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.application.widget.singleSelectList.SelectorType;
import awl.application.widget.singleSelectList.SingleSelectAdapter;
import awl.application.widget.singleSelectList.SingleSelectListView;
import awl.application.widget.singleSelectList.SingleSelectableItem;
import awl.core.LanguageManager;
import awl.core.application.BrandConfiguration;

import bond.precious.model.ErrorCodes;
import evdanix.awl.core.session.ProfilePayload;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateProfileFragment extends AbstractWindowFragment implements CreateProfileMvpContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Default maturity for a new sub profile. `inflateContentAccessData` highlights the matching
     * row, and each click on a maturity row overwrites this value.
     */
    private ProfilePayload.Maturity maturity = ProfilePayload.Maturity.ADULT;

    private Screen screenType;
    private NicknameEditTextLayout edtCreateNickname;
    private PasscodeEditTextLayout layoutPasscode;
    private Button btnCreateProfile;
    private Switch switchSetPasscode;
    /**
     * The currently highlighted maturity row, kept so the next click can switch its selector off
     * before turning the new one on.
     */
    private MaturityItemLayout previousView;
    /**
     * Inflated only the first time `onCreateView` runs; later calls return this same view object
     * instead of inflating again.
     */
    private View containerView;

    private CreateProfilePresenter presenter;
    @Inject
    BrandConfiguration brandConfiguration;

    private TextView fsvod_language_selection_title;
    private SingleSelectListView fsvod_select_language;
    private PasscodeEditTextLayout passcode_container;


    private SingleSelectAdapter languageAdapter;

    /**
     * Filled in `onCreate` only when French is enabled, English first and French second, with the
     * third argument true only for English. It stays empty otherwise.
     */
    private List<CustomSettingDetail> languageOptions = new ArrayList<>();

    /**
     * Assigned only by the language observer in `onCreateView`, so it stays null when French is
     * disabled or nothing has been emitted yet, and is passed to the presenter as is.
     */
    private String uiLanguage;
    private String playbackLanguage;
    private ProfileLanguageSelectViewModel profileLanguageSelectViewModel;

    @Inject
    LanguageManager languageManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the lines below, because `brandConfiguration` is read a
        // few statements later.
        AwlApplication.bondComponent.injectCreateProfileFragment(this);
        logAnalytics();
        screenType = (Screen) fragmentNavigation.current()
                .getSerializable("EXTRA_PROFILE_SCREEN_TYPE");
        // Only master mode gets an options menu, and that menu carries the logout item.
        setHasOptionsMenu(screenType == Screen.CREATE_MASTER_PROFILE);

        if (brandConfiguration.isFrenchEnabled()){
            languageOptions.add(new CustomSettingDetail(getResources().getString(R.string.english_text),  "en",true));
            languageOptions.add(new CustomSettingDetail(getResources().getString(R.string.french_text), "fr", false));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (containerView == null) {
            containerView = inflater.inflate(R.layout.create_new_profile, container, false);
        }

        if (brandConfiguration.isFrenchEnabled()){
            passcode_container = containerView.findViewById(R.id.passcode_container);
            // The PIN container starts visible or gone to match the switch's current checked
            // state, since the switch listener is only attached later and only in sub mode.
            passcode_container.setVisibility(((Switch) containerView.findViewById(R.id.sw_passcode)).isChecked() ? View.VISIBLE : View.GONE);

            fsvod_language_selection_title = containerView.findViewById(R.id.fsvod_language_selection_title);
            fsvod_language_selection_title.setVisibility(View.VISIBLE);

            LinearLayout lang_container = containerView.findViewById(R.id.profileLanguageLayout);
            lang_container.setVisibility(View.VISIBLE);

            fsvod_select_language = containerView.findViewById(ca.ctv.ctvgo.R.id.fsvod_select_language);
            fsvod_select_language.setVisibility(View.VISIBLE);

            // `ViewModelProviders.of(this)` scopes the model to this fragment, so the options and
            // the last selection survive the view being recreated.
            profileLanguageSelectViewModel =
                    ViewModelProviders.of(this).get(ProfileLanguageSelectViewModel.class);

            profileLanguageSelectViewModel.setLanguageOptions(languageOptions);

            // Registered with the fragment itself as lifecycle owner. Each emitted selection
            // updates the list highlight and stores its value code, such as "en" or "fr", in
            // `uiLanguage`.
            profileLanguageSelectViewModel.getLanguageSelected().observe(this, new Observer<SingleSelectableItem>() {
                @Override
                public void onChanged(SingleSelectableItem data) {
                    fsvod_select_language.updateSelection(data);
                    uiLanguage = data.getValue();
                }
            });

        }
        return containerView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Skips inflating when a logout item already exists, since the hosting activity inflates
        // this same menu in master-profile mode and would otherwise produce a duplicate.
        if (menu.findItem(R.id.menu_item_logout) == null) {
            inflater.inflate(R.menu.profile_activity_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (layoutCraveTvToolbar != null){
            layoutCraveTvToolbar.setTitle(getResources().getString(R.string.add_new_profile_text));
        }

        // A new presenter is created each time the view is created, so it always refers to the
        // current views.
        presenter = new CreateProfilePresenter(getWindowActivity(), this, getActivity());

        edtCreateNickname = view.findViewById(R.id.edt_create_nickname);

        edtCreateNickname.requestFocus();

        LinearLayout subProfileInfoLayout = view.findViewById(R.id.subProfileInfoLayout);

        layoutPasscode = view.findViewById(R.id.passcode_container);

        switchSetPasscode = view.findViewById(R.id.sw_passcode);

        btnCreateProfile = view.findViewById(R.id.btn_create);

        btnCreateProfile.setOnClickListener(this);

        if(brandConfiguration.isFrenchEnabled()){
            inflateLanguageSelectorData(view);
        }


        switch (screenType) {
            case CREATE_MASTER_PROFILE: {
                subProfileInfoLayout.setVisibility(View.GONE);
                switchSetPasscode.setChecked(false);
                break;
            }
            case CREATE_SUB_PROFILE: {
                layoutPasscode = view.findViewById(R.id.passcode_container);
                layoutPasscode.setLabel(R.string.create_pin_title_text);
                layoutPasscode.setMaxInputLength(6);
                // Only sub mode listens to the switch, so `onCheckedChanged` and the button
                // re-check never fire in master mode.
                switchSetPasscode.setOnCheckedChangeListener(this);
                inflateContentAccessData(maturity, view);
                break;
            }
        }

        CreateProfileModel createProfileModel = new CreateProfileModel();
        // `bind` runs last, after every view is looked up, so contract calls from the presenter
        // such as `enableButton` or `setNicknameTextWatcher` find their fields set.
        presenter.bind(createProfileModel, this);
    }

    /**
     * Builds one maturity row per `ProfilePayload.Maturity` value, taking the title and
     * description at the same index from two string arrays and tagging each row with the level
     * mapped from that index. The row equal to the given maturity is selected and remembered in
     * `previousView`. Both arrays need at least as many entries as the enum has values, and more
     * than five values would make `Maturity.getMaturity` throw.
     */
    public void inflateContentAccessData(ProfilePayload.Maturity maturity, View view) {

        RadioGroup profileTypeContainer = view.findViewById(R.id.profile_type_container);
        // Clearing first keeps a repeated call from appending a second set of rows.
        profileTypeContainer.removeAllViews();
        for (int i = 0; i < ProfilePayload.Maturity.values().length; i++) {
            View rowView = LayoutInflater.from(view.getContext()).inflate(R.layout.maturity_item_layout, profileTypeContainer, false);
            MaturityItemLayout contentAccessItemLayout = rowView.findViewById(R.id.maturity_item_view);
            contentAccessItemLayout.setOnClickListener(this);
            contentAccessItemLayout.setTitle(getResources().getStringArray(R.array.create_profile_maturity_title)[i]);
            contentAccessItemLayout.setDescription(getResources().getStringArray(R.array.create_profile_maturity_desc)[i]);
            contentAccessItemLayout.setTag(Maturity.getMaturity(i));
            if (Maturity.getMaturity(i) == maturity) {
                contentAccessItemLayout.setSelectorOn();
                previousView = contentAccessItemLayout;
            }
            profileTypeContainer.addView(rowView);
        }
    }

    /**
     * Feeds the language options to a single-select adapter. A tap only passes the chosen value to
     * the `ViewModel`; the list highlight and `uiLanguage` are updated by the
     * `getLanguageSelected` observer registered in `onCreateView`.
     */
    public void inflateLanguageSelectorData(View view){
        SingleSelectListView listView = view.findViewById(ca.ctv.ctvgo.R.id.fsvod_select_language);

        languageAdapter = new SingleSelectAdapter(SelectorType.FSVOD_SELECTION);
        languageAdapter.setDataList(languageOptions);

        // Tied to the view lifecycle, so this observer is removed when the view is destroyed even
        // though the adapter may outlive it.
        languageAdapter.getEvent().observe(getViewLifecycleOwner(), new Observer<SingleSelectableItem>() {
            @Override
            public void onChanged(SingleSelectableItem data) {
                profileLanguageSelectViewModel.setLanguage(data.getValue());
            }
        });

        listView.setAdapter(languageAdapter);
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        AlertDialogMessage alertDialogMessage;
        // The retry wording is used only when the device is offline and the code is
        // `NETWORK_FAIL`. For example, `NETWORK_FAIL` while a connection exists still shows the
        // generic error text.
        boolean isInternetRetry = ConnectionUtils.hasNoInternetConnection(getContext()) && errorCode == ErrorCodes.NETWORK_FAIL;
        alertDialogMessage = new AlertDialogMessage(getWindowActivity(), isInternetRetry ? R.string.retry_dialog_title :
                R.string.error, isInternetRetry ? R.string.retry_dialog_message : R.string.generic_error_msg,
                R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
        showErrorDialog(alertDialogMessage);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_create) {
            if (screenType == Screen.CREATE_MASTER_PROFILE){
                // A master profile takes neither maturity nor PIN from the form, only the nickname
                // and languages.
                presenter.createMasterProfile(edtCreateNickname.getNickname(), uiLanguage, playbackLanguage);
            } else {
                // A PIN is sent only while the switch is on; otherwise the presenter receives
                // null.
                String passcode = switchSetPasscode.isChecked() ? layoutPasscode.getPasscode() : null;
                presenter.createSubProfile(edtCreateNickname.getNickname(), maturity,
                        passcode, uiLanguage, playbackLanguage);
            }
        } else if (id == R.id.maturity_item_view) {
            // Guarded because `previousView` stays null when no row was marked as selected.
            if (previousView != null) {
                previousView.setSelectorOff();
            }
            MaturityItemLayout contentAccessItemLayout = (MaturityItemLayout) v;
            contentAccessItemLayout.setSelectorOn();
            // The tag set in `inflateContentAccessData` carries this row's maturity level.
            maturity = (ProfilePayload.Maturity) v.getTag();
            previousView = contentAccessItemLayout;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logout is forwarded to the presenter only while the activity has a support action bar,
        // but the super call runs in every case.
        if (getWindowActivity().getSupportActionBar() != null) {
            if (item.getItemId() == R.id.menu_item_logout) {
                presenter.onLogOut();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.sw_passcode) {
            if (isChecked) {
                layoutPasscode.setVisibility(View.VISIBLE);
            } else {
                // Turning the switch off hides the keyboard, collapses the PIN field and clears
                // what was typed, so a later re-enable starts empty.
                hideSoftKeyboard(0);
                layoutPasscode.setVisibility(View.GONE);
                layoutPasscode.resetPasscodeLayout();
                layoutPasscode.resetPasscodeLayout();
            }
            // Called after both on and off. `isPasscodeEnabled` exposes this same switch state to
            // the presenter.
            presenter.toggleButtonState();
        }
    }

    @Override
    public boolean isPasscodeEnabled() {
        return switchSetPasscode.isChecked();
    }

    @Override
    public void enableButton(boolean enable) {
        btnCreateProfile.setEnabled(enable);
    }

    @Override
    public void setNicknameTextWatcher(TextWatcher textWatcher) {
        edtCreateNickname.setTextWatcher(textWatcher);
    }

    @Override
    public void setPasscodeTextWatcher(TextWatcher textWatcher) {
        layoutPasscode.setTextWatcher(textWatcher);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // Only tablets get the padding and margins reapplied. The margins are written into the
        // existing `LayoutParams`, and the cast requires the content view's parent to be a
        // `FrameLayout`.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            LinearLayout contentView = containerView.findViewById(R.id.layout_create_profile);
            contentView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.profile_layout_padding_bottom));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.profile_layout_padding_start),
                    getResources().getDimensionPixelSize(R.dimen.create_profile_layout_margin_top),
                    getResources().getDimensionPixelSize(R.dimen.profile_layout_padding_start), 0);
        }
    }

    /**
     * Maps a row index to a maturity level in a fixed order, `ADULT` at 0 down to `PRESCHOOL` at
     * 4; for example, index 2 gives `OLDER_KID`. Any other index throws, so the row loop must not
     * go past five entries.
     */
    private static class Maturity {
        static ProfilePayload.Maturity getMaturity(int position) {
            switch (position) {
                case 0:
                    return ProfilePayload.Maturity.ADULT;
                case 1:
                    return ProfilePayload.Maturity.TEEN;
                case 2:
                    return ProfilePayload.Maturity.OLDER_KID;
                case 3:
                    return ProfilePayload.Maturity.YOUNGER_KID;
                case 4:
                    return ProfilePayload.Maturity.PRESCHOOL;
                default:
                    throw new RuntimeException("Unhandled Maturity");
            }
        }
    }

    /**
     * Called from `onCreate`, so each creation of this fragment pushes one screen-load event built
     * from the two names below.
     */
    public void logAnalytics() {
        new AnalyticsHelper.Builder("screen load")
                .addScreenName(getAnalyticsScreenName())
                .addScreenType(getAnalyticsScreenType())
                .build().pushEvent();
    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper.getScreenTag("profile", "add");
    }

    @Override
    public String getAnalyticsScreenType() {
        return "profile";
    }
}
