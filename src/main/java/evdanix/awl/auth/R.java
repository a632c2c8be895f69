package evdanix.awl.auth;

/** Provides application resources to the Auth Library. */
public final class R {

  public static final class bool {

    public static int is_tablet = 2131034123;

    private bool() {}
  }

  public static final class color {

    public static int alert_yellow = 2131099677;
    public static int awl_auth_continue_text = 2131099681;
    public static int awl_auth_textColor = 2131099682;
    public static int dim_blue = 2131099949;
    public static int disclaimer_text_color = 2131099954;
    public static int error_red = 2131099965;
    public static int explainer_page_text_secondary_color = 2131099976;
    public static int feature_list_background_color = 2131099977;
    public static int full_black = 2131099984;
    public static int full_white = 2131099985;
    public static int gray_a = 2131099988;
    public static int gray_d = 2131099991;
    public static int signin_button_background_disabled_color = 2131100755;
    public static int web_link_blue = 2131100786;

    public static int dark_theme_blue = 2131099846;
    public static int horizontal_view_line_color = 2131100007;
    public static int tv_provider_border = 2131100777;

    private color() {}
  }

  public static final class drawable {

    public static int awl_auth_alert_text_border = 2131230889;
    public static int awl_auth_black_placeholder = 2131230890;
    public static int awl_auth_dialog_background = 2131230891;
    public static int awl_auth_edit_text_background = 2131230892;
    public static int awl_auth_edit_text_background_error = 2131230893;
    public static int awl_auth_edit_text_background_focused = 2131230894;
    public static int awl_auth_empty_view_background = 2131230895;
    public static int awl_auth_error_text_border = 2131230896;
    public static int awl_auth_ic_arrow_back_white = 2131230898;
    public static int awl_auth_password_toggle = 2131230907;
    public static int awl_auth_transparent_bg_bordered_button = 2131230908;
    public static int awl_auth_white_transparent_placeholder = 2131230909;
    public static int ic_brand_logo = 2131231206;
    public static int ic_image_unavailable = 2131231336;
    public static int ic_validation = 2131231563;
    public static int ic_validation_empty = 2131231564;

    public static int awl_auth_front_door_image = 2131230897;
    public static int awl_auth_ic_continue_watching_icon = 2131230899;
    public static int awl_auth_ic_my_list_icon = 2131230900;
    public static int awl_auth_ic_sync_icon = 2131230901;
    public static int awl_auth_ic_unlock_content_icon = 2131230902;
    public static int awl_auth_ic_validation_checkmark = 2131230903;
    public static int awl_auth_ic_validation_empty = 2131230904;
    public static int awl_auth_ic_view = 2131230905;
    public static int awl_auth_ic_view_disabled = 2131230906;
    public static int edittext_generic_selector = 2131231075;
    public static int filled_background_primary_disabled = 2131231163;
    public static int ic_checkmark = 2131231217;
    public static int ic_checkmark_filled = 2131231218;
    public static int ic_exclamation = 2131231292;
    public static int ic_x = 2131231581;
    public static int item_feature_background = 2131231588;

    private drawable() {}
  }

  public static final class attr {

    public static int awlAuth_bduSelection_placeholder_color = 2130968684;
    public static int awlAuth_bduselection_bdu_searchprovider = 2130968685;
    public static int awlAuth_bduselection_bdu_searchprovider_backgroundColor = 2130968686;
    public static int awlAuth_bduselection_bdu_searchprovider_textColor = 2130968687;
    public static int awlAuth_bduselection_bdu_selectprovider = 2130968688;
    public static int awlAuth_bduselection_bdu_selectprovider_textColor = 2130968689;
    public static int awlAuth_continue_button_background = 2130968696;
    public static int awlAuth_continue_primary_button_style = 2130968697;
    public static int awlAuth_continue_primary_button_textColor = 2130968698;
    public static int awlAuth_create_primaryButtonBackground_active = 2130968699;
    public static int awlAuth_create_primary_button_style_active = 2130968700;
    public static int awlAuth_create_primary_button_textColor = 2130968701;
    public static int awlAuth_email_subtitle_textColor = 2130968702;
    public static int awlAuth_frontdoor_applicabletonewsub_style = 2130968704;
    public static int awlAuth_primaryButtonBackground = 2130968716;
    public static int awlAuth_signin_divider_color = 2130968717;
    public static int awlAuth_signin_forgotPassword_textColor = 2130968718;
    public static int awlAuth_signin_forgotPassword_textStyle = 2130968719;
    public static int awlAuth_signin_header_text = 2130968720;
    public static int awlAuth_signin_primaryButtonBackground_active = 2130968721;
    public static int awlAuth_signin_primaryButtonBackground_filled = 2130968722;
    public static int awlAuth_signin_primaryButtonBackground_filled_disabled = 2130968723;
    public static int awlAuth_signin_primary_button_style = 2130968724;
    public static int awlAuth_signin_primary_button_style_active = 2130968725;
    public static int awlAuth_signin_primary_button_style_filled = 2130968726;
    public static int awlAuth_signin_primary_button_textColor = 2130968727;
    public static int awlAuth_signin_signInThroughCraveText_style = 2130968728;
    public static int awlAuth_signin_signInThroughCrave_textColor = 2130968729;
    public static int awlAuth_signin_transparent_button_background_color = 2130968730;
    public static int awlAuth_signin_transparent_button_border_color = 2130968731;
    public static int awlAuth_signin_username_textColor = 2130968732;
    public static int awlAuth_signin_username_textStyle = 2130968733;
    public static int awlAuth_toolbar_background_color = 2130968734;
    public static int awlAuth_toolbar_drawable = 2130968735;
    public static int awl_auth_continue_text = 2130968799;

    public static int awlAuth_config_dtcEnabled = 2130968690;
    public static int awlAuth_config_iapChoosePackagesNavGraph = 2130968691;
    public static int awlAuth_config_iapErrorNavGraph = 2130968692;
    public static int awlAuth_config_iapFrontDoorNavGraph = 2130968693;
    public static int awlAuth_config_iapManageSubscriptionNavGraph = 2130968694;
    public static int awlAuth_config_iapRestorePurchaseNavGraph = 2130968695;
    public static int awlAuth_frontdoor_applicableToNewSub_textColor = 2130968703;
    public static int awlAuth_frontdoor_background_color = 2130968705;
    public static int awlAuth_frontdoor_primaryButtonBackground = 2130968706;
    public static int awlAuth_frontdoor_skip_style = 2130968707;
    public static int awlAuth_frontdoor_skip_textColor = 2130968708;
    public static int awlAuth_frontdoor_subscribeNow_style = 2130968709;
    public static int awlAuth_frontdoor_subscribenow_textColor = 2130968710;
    public static int awlAuth_iapChoosePackages_navGraph = 2130968711;
    public static int awlAuth_iapError_navGraph = 2130968712;
    public static int awlAuth_iapFrontDoor_navGraph = 2130968713;
    public static int awlAuth_iapManageSubscription_navGraph = 2130968714;
    public static int awlAuth_iapRestorePurchase_navGraph = 2130968715;
    public static int awl_auth_explainer_bottom_half_faq_margin_top = 2130968850;
    public static int awl_auth_explainer_bottom_half_sign_in_tv_button_margin_top = 2130968851;
    public static int awl_auth_explainer_page_bottom_half_feature_text = 2130968852;
    public static int awl_auth_explainer_page_bottom_half_header = 2130968853;
    public static int awl_auth_explainer_page_top_half_already_have_account_sign_in_text = 2130968854;
    public static int awl_auth_explainer_page_top_half_already_have_account_text = 2130968855;
    public static int awl_auth_explainer_page_top_half_already_have_tv_provider_header = 2130968856;
    public static int awl_auth_explainer_page_top_half_alredy_have_account_sign_in_text = 2130968857;
    public static int awl_auth_explainer_page_top_half_alredy_have_account_text = 2130968858;
    public static int awl_auth_explainer_page_top_half_btn_create_account = 2130968859;
    public static int awl_auth_explainer_page_top_half_header = 2130968860;
    public static int awl_auth_explainer_page_top_half_icon_text = 2130968861;
    public static int awl_auth_explainer_page_top_half_or_text = 2130968862;
    public static int awl_auth_iap_buttonColor = 2130968863;
    public static int awl_auth_iap_button_textColor = 2130968864;
    public static int awl_auth_layout_explainer_page_feature_list = 2130968867;
    public static int awl_auth_textColor = 2130968911;

    private attr() {}
  }

  public static final class dimen {
    public static int bdu_gridview_item_height = 2131165306;
    public static int bdu_gridview_item_width = 2131165307;

    public static int awl_auth_bdu_grid_margin = 2131165270;

    public static int awl_auth_explainer_bottom_half_faq_margin_bottom = 2131165271;
    public static int awl_auth_explainer_bottom_half_faq_margin_top = 2131165272;
    public static int awl_auth_explainer_bottom_half_sign_in_tv_button_margin_top = 2131165273;
    public static int awl_auth_explainer_bottom_half_title_margin_top = 2131165274;
    public static int awl_auth_explainer_top_half_already_have_account_margin_top = 2131165275;
    public static int awl_auth_explainer_top_half_already_have_tv_provider_title_margin_top = 2131165276;
    public static int awl_auth_explainer_top_half_create_button_margin_top = 2131165277;
    public static int awl_auth_explainer_top_half_header_margin_top = 2131165278;
    public static int awl_auth_explainer_top_half_or_margin_top = 2131165279;
    public static int awl_auth_explainer_top_half_sign_in_tv_provider_button_margin_bottom = 2131165280;
    public static int awl_auth_explainer_top_half_sign_in_tv_provider_button_margin_top = 2131165281;
    public static int awl_auth_explainer_top_half_subheader_margin_top = 2131165282;
    public static int awl_auth_front_door_layout_button_margin_top = 2131165283;
    public static int awl_auth_front_door_layout_buttons_marginTop = 2131165284;
    public static int awl_auth_front_door_layout_buttons_margin_left_right = 2131165285;
    public static int awl_auth_front_door_welcome_text_margin = 2131165286;
    public static int awl_auth_front_door_welcome_text_marginTop = 2131165287;
    public static int awl_auth_signin_btn_continue_height = 2131165288;
    public static int awl_auth_signin_btn_sign_in_with_provider_height = 2131165289;
    public static int awl_auth_signin_edittext_paddingLeft = 2131165290;
    public static int awl_auth_signin_layout_left_margin = 2131165291;
    public static int awl_auth_signin_layout_right_margin = 2131165292;
    public static int awl_auth_signin_layout_title_margin_top = 2131165293;
    public static int awl_auth_signin_layout_top_margin = 2131165294;
    public static int awl_auth_signin_password_marginTop = 2131165295;
    public static int awl_auth_signin_title_margin_top = 2131165296;
    public static int awl_auth_signin_username_marginTop = 2131165297;
    public static int awl_auth_simplify_signin_layout_top_margin = 2131165298;
    public static int awl_auth_tv_provider_margin_top = 2131165299;
    public static int awl_auth_vertical_guideline_left = 2131165300;
    public static int awl_auth_vertical_guideline_right = 2131165301;

    private dimen() {}
  }

  public static final class id {
    public static int awlAuth_SignIn_SignInThroughCraveText = 2131362046;
    public static int awlAuth_create_account_link = 2131362047;
    public static int awlAuth_new_user_text = 2131362051;
    public static int awlAuth_sign_in_mobility_content_text = 2131362052;
    public static int awlMobilityProviderAccessTitle = 2131362053;
    public static int bdu_grid_view = 2131362102;
    public static int bond_toolbar = 2131362122;
    public static int btnContinue = 2131362141;
    public static int btnSignIn = 2131362144;
    public static int btn_dismiss = 2131362155;
    public static int editTextEmail = 2131362574;
    public static int editTextPassword = 2131362575;
    public static int error_tv = 2131362655;
    public static int frameLayout = 2131362762;
    public static int guidelineLeft = 2131362821;
    public static int guidelineRight = 2131362822;
    public static int guidelineTop = 2131362824;
    public static int imgBduItem = 2131362885;
    public static int incorrectEmail = 2131362909;
    public static int login_retry_bt = 2131363064;
    public static int noBtn = 2131363233;
    public static int okBtn = 2131363268;
    public static int scrollView = 2131363531;
    public static int searchBar = 2131363558;
    public static int tvTncPrivacy = 2131363865;
    public static int txtDetails = 2131364014;
    public static int txtEnterYourEmail = 2131364018;
    public static int txtHeader = 2131364021;
    public static int txtOR = 2131364023;
    public static int txtSelectProvider = 2131364032;
    public static int usernameLayout = 2131364072;
    public static int verticalGuidelineLeft = 2131364109;
    public static int verticalGuidelineRight = 2131364110;

    public static int awlAuth_iapChoosePackagesNavGraphId = 2131362048;
    public static int awlAuth_iapErrorNavGraphId = 2131362049;
    public static int awlAuth_iapFrontDoorNavGraphId = 2131362050;
    public static int cl_brand_colum_contianer = 2131362269;
    public static int cl_explainer_bottom_page = 2131362271;
    public static int cl_explainer_page_container = 2131362272;
    public static int cl_explainer_sign_in_layout = 2131362273;
    public static int cl_or_divider = 2131362275;
    public static int cl_tv_provider_column_container = 2131362276;
    public static int editRetypePassword = 2131362572;
    public static int editRetypePasswordLayout = 2131362573;
    public static int emailLayout = 2131362600;
    public static int horizontalGuideline_10 = 2131362842;
    public static int horizontalGuideline_70 = 2131362843;
    public static int iap_choose_packages = 2131362857;
    public static int iap_frontdoor = 2131362858;
    public static int image_toolbar = 2131362884;
    public static int iv_brand_column_icon = 2131362947;
    public static int iv_tv_provider_column_icon = 2131362953;
    public static int ll_feature_column_headers = 2131363053;
    public static int ll_feature_layout = 2131363054;
    public static int ll_sign_in = 2131363055;
    public static int msgTxt = 2131363188;
    public static int rv_features_list = 2131363508;
    public static int space2 = 2131363655;
    public static int space8 = 2131363660;
    public static int sv_explainer_page_layout = 2131363717;
    public static int tv_brand_column_header = 2131363877;
    public static int tv_features_header = 2131363919;
    public static int tv_tv_provider_column_header = 2131363988;
    public static int verticalGuideline20 = 2131364105;
    public static int verticalGuideline80 = 2131364106;
    public static int verticalGuidelineBrandColumn = 2131364107;
    public static int verticalGuidelineFeatureColumn = 2131364108;
    public static int verticalGuidelineTvProviderColumn = 2131364111;

    public static int error_content = 2131362642;

    public static int btnSendEmail = 2131362143;
    public static int editNewPassword = 2131362570;
    public static int editNewPasswordLayout = 2131362571;
    public static int passwordRulesllLayout = 2131363393;
    public static int space3 = 2131363656;
    public static int space4 = 2131363657;
    public static int space7 = 2131363659;
    public static int txtAlertMessage = 2131364011;
    public static int txtConfirmPassword = 2131364012;
    public static int txtCreatePassword = 2131364013;
    public static int txtEmailAddress = 2131364016;
    public static int txtRule1 = 2131364027;
    public static int txtRule2 = 2131364028;
    public static int txtRule3 = 2131364029;
    public static int txtRule4 = 2131364030;
    public static int txtRule5 = 2131364031;
    public static int success_container = 2131363714;

    public static int cl_feature_text_container = 2131362274;
    public static int tv_faq = 2131363917;
    public static int tv_feature_text = 2131363918;

    public static int action_awlAuthAccountExplainerFragment_to_awlAuthBduSelectionFragment = 2131361875;
    public static int action_awlAuthAccountExplainerFragment_to_awlAuthCreateAccountEnterEmailFragment = 2131361876;
    public static int action_awlAuthAccountExplainerFragment_to_awlAuthSignInFragment = 2131361877;
    public static int action_awlAuthAccountVerificationFragment_to_awlAuthForgotPasswordScreen2 = 2131361878;
    public static int action_awlAuthBduSelectionFragment_to_awlAuthBDUWebViewFragment = 2131361879;
    public static int action_awlAuthBduSelectionFragment_to_awlAuthCreateProfileFragment = 2131361880;
    public static int action_awlAuthBduSelectionFragment_to_awlAuthSelectProfileFragment = 2131361881;
    public static int action_awlAuthCreateAccountEnterEmailFragment_to_awlAuthAccountVerificationFragment = 2131361882;
    public static int action_awlAuthCreateAccountEnterEmailFragment_to_awlAuthCreateAccountRegisterPasswordFragment = 2131361883;
    public static int action_awlAuthCreateAccountEnterEmailFragment_to_awlAuthWebViewFragment = 2131361884;
    public static int action_awlAuthCreateAccountRegisterPasswordFragment_to_awlAuthVerificationCodeFragment = 2131361885;
    public static int action_awlAuthCreatePasswordFragment_to_awlAuthCreateProfileFragment = 2131361886;
    public static int action_awlAuthCreatePasswordFragment_to_awlAuthSelectProfileFragment = 2131361887;
    public static int action_awlAuthForgotPasswordScreen_to_awlAuthForgotPasswordConfirmationScreen2 = 2131361888;
    public static int action_awlAuthFrontDoorFragment_to_awlAuthSignInFragment = 2131361889;
    public static int action_awlAuthIapAccountUpdatedFragment_to_awlAuthIapPurchaseFragment = 2131361890;
    public static int action_awlAuthIapAccountVerificationFragment_to_awlAuthForgotPasswordScreen = 2131361891;
    public static int action_awlAuthIapAccountVerificationFragment_to_awlAuthIapForgotPasswordFragment = 2131361892;
    public static int action_awlAuthIapAccountVerificationFragment_to_awlAuthIapPurchaseFragment = 2131361893;
    public static int action_awlAuthIapAccountVerificationFragment_to_awlAuthIapSimplifySignInFragment = 2131361894;
    public static int action_awlAuthIapAccountVerificationFragment_to_awlAuthIapWelcomeFragment = 2131361895;
    public static int action_awlAuthIapChoosePackagesFragment_to_awlAuthEnterEmailFragment = 2131361896;
    public static int action_awlAuthIapChoosePackagesFragment_to_awlAuthIapPurchaseSummaryFragment = 2131361897;
    public static int action_awlAuthIapEnterEmailFragment_to_awlAuthIapAccountVerificationFragment = 2131361898;
    public static int action_awlAuthIapEnterEmailFragment_to_awlAuthRegisterFragment = 2131361899;
    public static int action_awlAuthIapForgotPasswordConfirmationFragment_to_awlAuthIapForgotPasswordFragment = 2131361900;
    public static int action_awlAuthIapForgotPasswordFragment_to_awlAuthIapForgotPasswordConfirmationFragment = 2131361901;
    public static int action_awlAuthIapPurchaseSummaryFragment_to_awlAuthIapWelcomeFragment = 2131361902;
    public static int action_awlAuthIapRegisterFragment_to_awlAuthIapPurchaseSummaryFragment = 2131361903;
    public static int action_awlAuthIapRegisterFragment_to_awlAuthVerificationCodeFragment = 2131361904;
    public static int action_awlAuthIapSimplifySignInFragment_to_awlAuthIapAccountUpdatedFragment = 2131361905;
    public static int action_awlAuthOtpEmailCodeVerifiedFragment_to_awlAuthIapPurchaseSummaryFragment = 2131361906;
    public static int action_awlAuthSignInFragment_to_awlAuthAccountExplainerFragment = 2131361907;
    public static int action_awlAuthSignInFragment_to_awlAuthAccountUpdatedFragment = 2131361908;
    public static int action_awlAuthSignInFragment_to_awlAuthBduSelectionFragment = 2131361909;
    public static int action_awlAuthSignInFragment_to_awlAuthCreatePasswordFragment = 2131361910;
    public static int action_awlAuthSignInFragment_to_awlAuthCreateProfileFragment = 2131361911;
    public static int action_awlAuthSignInFragment_to_awlAuthForgotPasswordScreen2 = 2131361912;
    public static int action_awlAuthSignInFragment_to_awlAuthSelectProfileFragment = 2131361913;
    public static int action_awlAuthSignInFragment_to_iap_choose_packages = 2131361914;
    public static int action_awlAuthVerificationCodeFragment_to_awlAuthOtpEmailCodeVerifiedFragment = 2131361915;
    public static int action_awlAuthVerificationCodeFragment_to_awlAuthOtpEmailCodeVerifiedFragment2 = 2131361916;
    public static int action_global_awlAuthSignInFragment = 2131361927;
    public static int auth_nav_graph = 2131361999;
    public static int auth_progress_indicator = 2131362000;
    public static int awlAuthAccountExplainerFragment = 2131362009;
    public static int awlAuthAccountUpdatedFragment = 2131362010;
    public static int awlAuthAccountVerificationFragment = 2131362011;
    public static int awlAuthBDUWebViewFragment = 2131362012;
    public static int awlAuthBduSelectionFragment = 2131362013;
    public static int awlAuthCreateAccountEnterEmailFragment = 2131362014;
    public static int awlAuthCreateAccountRegisterPasswordFragment = 2131362015;
    public static int awlAuthCreatePasswordFragment = 2131362016;
    public static int awlAuthCreateProfileFragment = 2131362017;
    public static int awlAuthForgotPasswordConfirmationScreen = 2131362018;
    public static int awlAuthForgotPasswordConfirmationScreen2 = 2131362019;
    public static int awlAuthForgotPasswordScreen = 2131362020;
    public static int awlAuthForgotPasswordScreen2 = 2131362021;
    public static int awlAuthIapAccountUpdatedFragment = 2131362022;
    public static int awlAuthIapAccountVerificationFragment = 2131362023;
    public static int awlAuthIapChoosePackagesFragment = 2131362024;
    public static int awlAuthIapEnterEmailFragment = 2131362025;
    public static int awlAuthIapForgotPasswordConfirmationFragment = 2131362026;
    public static int awlAuthIapForgotPasswordFragment = 2131362027;
    public static int awlAuthIapPurchaseSummaryFragment = 2131362028;
    public static int awlAuthIapRegisterFragment = 2131362029;
    public static int awlAuthIapSimplifySignInFragment = 2131362030;
    public static int awlAuthIapWelcomeFragment = 2131362031;
    public static int awlAuthIap_choosePackagesGraph = 2131362032;
    public static int awlAuthIap_frontDoorGraph = 2131362033;
    public static int awlAuthOtpEmailCodeVerifiedFragment = 2131362034;
    public static int awlAuthOtpEmailCodeVerifiedFragment2 = 2131362035;
    public static int awlAuthSelectProfileFragment = 2131362036;
    public static int awlAuthSignInFragment = 2131362037;
    public static int awlAuthSignIn_chooseProvider = 2131362038;
    public static int awlAuthSignIn_continue = 2131362039;
    public static int awlAuthSignIn_continue_signInWithProviderText = 2131362040;
    public static int awlAuthSignIn_forgotPassword = 2131362041;
    public static int awlAuthSignIn_passwordEditText = 2131362042;
    public static int awlAuthSignIn_usernameEditText = 2131362043;
    public static int awlAuthVerificationCodeFragment = 2131362044;
    public static int awlAuthWebViewFragment = 2131362045;
    public static int btnCreate = 2131362142;
    public static int btnStartWatching = 2131362145;
    public static int btn_create_account = 2131362154;
    public static int btn_sign_in_tv_provider = 2131362174;
    public static int crave_tv_toolbar_layout = 2131362477;
    public static int editTextPhoneNumber = 2131362576;
    public static int iv_continue_watching = 2131362948;
    public static int iv_explainer_top_page_background = 2131362949;
    public static int iv_my_list = 2131362951;
    public static int iv_sync = 2131362952;
    public static int iv_unlock_content = 2131362954;
    public static int layout_awl_auth_set_password = 2131362975;
    public static int layout_explainer_feature_list = 2131362983;
    public static int layout_explainer_page_sign_in = 2131362984;
    public static int layout_toolbar_content = 2131362998;
    public static int nav_host_fragment = 2131363219;
    public static int passwordLayout = 2131363392;
    public static int phoneNumberLayout = 2131363406;
    public static int space1 = 2131363652;
    public static int text_toolbar_title = 2131363802;
    public static int titleTxt = 2131363823;
    public static int tv_already_have_account = 2131363873;
    public static int tv_already_have_tv_provider = 2131363874;
    public static int tv_continue_watching = 2131363904;
    public static int tv_email_sub_title = 2131363910;
    public static int tv_enter_email_sub_title = 2131363913;
    public static int tv_explainer_header = 2131363915;
    public static int tv_explainer_subheader = 2131363916;
    public static int tv_my_list = 2131363946;
    public static int tv_sign_in = 2131363978;
    public static int tv_sync = 2131363984;
    public static int tv_unlock_content = 2131363989;
    public static int txtAccountUpdated = 2131364008;
    public static int txtAccountUpdatedDesc = 2131364009;
    public static int txtAccountVerification = 2131364010;
    public static int txtEmail = 2131364015;
    public static int txtEnterPassword = 2131364017;
    public static int txtErrorMessage = 2131364019;
    public static int txtForgotPassword = 2131364020;
    public static int txtPhoneNumberHeader = 2131364024;
    public static int txtRegister = 2131364026;
    public static int viewLine = 2131364124;
    public static int viewLineBottom = 2131364125;
    public static int viewLineLeft = 2131364126;
    public static int viewLineRight = 2131364127;
    public static int viewLineTop = 2131364128;
    public static int web_view = 2131364168;

    private id() {}
  }

  public static final class layout {
    public static int awl_auth_activity = 2131558442;

    public static int awl_auth_fragment_awl_auth_bdu_web_view = 2131558448;
    public static int awl_auth_fragment_bdu_grid_item = 2131558449;
    public static int awl_auth_fragment_bdu_selection = 2131558450;
    public static int awl_auth_fragment_sign_in = 2131558457;
    public static int awl_auth_fragment_webview = 2131558458;
    public static int awl_sign_in_mobility_dialog = 2131558463;

    public static int awl_auth_fragment_create_account_explainer_page = 2131558452;
    public static int awl_auth_layout_explainer_page_feature_list = 2131558460;
    public static int awl_auth_layout_explainer_page_sign_in = 2131558461;

    public static int awl_auth_error_layout = 2131558445;
    public static int awl_auth_app_toolbar = 2131558443;
    public static int awl_auth_fragment_enter_email = 2131558454;
    public static int awl_auth_fragment_create_account_register_password = 2131558453;

    public static int awl_auth_custom_dialog = 2131558444;

    public static int awl_auth_fragment_register = 2131558456;
    public static int fragment_awl_auth_forgot_password_confirmation = 2131558580;
    public static int awl_auth_fragment_account_verification = 2131558447;
    public static int awl_auth_fragment_account_updated = 2131558446;
    public static int awl_auth_fragment_forgot_password = 2131558455;
    public static int awl_auth_set_password_layout = 2131558462;
    public static int awl_auth_fragment_create_account_enter_email = 2131558451;
    public static int awl_auth_item_feature = 2131558459;
    private layout() {}
  }

  public static final class navigation {
    public static int awl_auth_iap_choose_packages = 2131820544;
    public static int awl_auth_nav_graph = 2131820545;

    private navigation() {}
  }

  public static final class string {

    public static int awl_auth_already_have_account = 2132017235;
    public static int awl_auth_already_have_tv_provider = 2132017236;
    public static int awl_auth_bdu_provider_selection_title = 2132017237;
    public static int awl_auth_bdu_provider_title = 2132017238;
    public static int awl_auth_bdu_provider_tvprovider = 2132017239;
    public static int awl_auth_brand_account = 2132017240;
    public static int awl_auth_brand_account_accessibility = 2132017241;
    public static int awl_auth_continue_button = 2132017245;
    public static int awl_auth_corporate_links_contact_us_parameter = 2132017247;
    public static int awl_auth_corporate_links_faq_parameter = 2132017248;
    public static int awl_auth_corporate_links_privacy_parameter = 2132017249;
    public static int awl_auth_corporate_links_terms_and_conditions_parameter = 2132017250;
    public static int awl_auth_create_account_button = 2132017251;
    public static int awl_auth_faq = 2132017271;
    public static int awl_auth_signin_email_address_required = 2132017318;
    public static int awl_auth_signin_intent_keyword_createmasterprofile = 2132017323;
    public static int awl_auth_signin_intent_keyword_profileDetails = 2132017324;
    public static int awl_auth_signin_phone_number_required = 2132017336;
    public static int awl_auth_signin_through_brand = 2132017338;
    public static int awl_auth_signin_through_crave_text = 2132017339;
    public static int awl_auth_signin_through_provider = 2132017340;
    public static int awl_auth_signin_username_texthint = 2132017341;
    public static int awl_auth_tv_provider = 2132017343;
    public static int awl_auth_tv_provider_accessibility = 2132017344;

    public static int awl_auth_continue_watching_icon_text = 2132017246;
    public static int awl_auth_explainer_page_choose_account_header = 2132017268;
    public static int awl_auth_explainer_page_subheader = 2132017269;
    public static int awl_auth_explainer_sign_in = 2132017270;
    public static int awl_auth_features_header = 2132017272;
    public static int awl_auth_my_list_icon_text = 2132017290;
    public static int awl_auth_sign_in = 2132017309;
    public static int awl_auth_sign_in_with_tv_provider = 2132017310;
    public static int awl_auth_signin_account_doesnot_exist = 2132017311;
    public static int awl_auth_signin_choose_service_provider = 2132017312;
    public static int awl_auth_signin_forgotPassword = 2132017321;
    public static int awl_auth_signin_new_user_text = 2132017332;
    public static int awl_auth_signin_or = 2132017333;
    public static int awl_auth_unlock_content_text = 2132017345;
    public static int awl_auth_sync_icon_text = 2132017342;

    public static int awl_auth_error = 2132017266;
    public static int login_error_msg = 2132017937;
    public static int password = 2132018185;

    public static int awl_auth_create_account_continue = 2132017252;
    public static int awl_auth_verification_enterpassword = 2132017346;

    public static int awl_auth_account_verification_text_title = 2132017234;
    public static int awl_auth_account_verification_text_desc = 2132017233;
    public static int awl_auth_signin_choose_tv_provider = 2132017314;
    public static int awl_auth_signin_create_account = 2132017317;
    public static int awl_auth_signin_enter_email_text = 2132017320;
    public static int awl_auth_signin_email_texthint = 2132017319;
    public static int awl_auth_signin_password_texthint = 2132017335;
    public static int uri_signin = 2132018418;
    public static int uri_frontdoor = 2132018413;
    public static int uri_iap_error = 2132018414;
    public static int uri_subscribe = 2132018419;
    public static int uri_restore = 2132018416;
    public static int uri_bdu = 2132018411;
    public static int uri_manage = 2132018415;
    public static int uri_create_account = 2132018412;
    public static int awl_auth_forgot_email_texthint = 2132017273;
    public static int awl_auth_forgotpassword_title = 2132017280;
    public static int awl_auth_signin_invalid_email_format = 2132017325;
    public static int awl_auth_forgotpassword_enter_email = 2132017276;
    public static int awl_sent_email_btn_text = 2132017361;
    public static int awl_auth_forgot_password_confirmation_title = 2132017274;
    public static int awl_enter_email_sub_text = 2132017349;
    public static int awl_auth_account_updated_title = 2132017232;
    public static int awl_auth_account_updated_desc = 2132017230;
    public static int awl_auth_account_updated_start_watching = 2132017231;
    public static int awl_auth_email_field_title = 2132017264;
    public static int awl_auth_forgotpassword_incorrect_email = 2132017277;
    public static int awl_auth_check_password_reset_title = 2132017242;
    public static int awl_auth_reset_password_sub_title = 2132017308;
    public static int awl_auth_forgotpassword_email_sent = 2132017275;
    public static int awl_auth_register_create_new_password = 2132017295;
    public static int awl_auth_register_confirm_password = 2132017293;
    public static int awl_auth_register_create = 2132017294;
    public static int awl_auth_register_password_rules_lower_case_content_description = 2132017298;
    public static int awl_auth_register_password_rules_uppercase_letter = 2132017304;
    public static int awl_auth_register_password_rules_text = 2132017302;
    public static int awl_auth_register_passwords_not_match = 2132017306;
    public static int awl_auth_forgotpassword_send_email = 2132017279;
    public static int awl_auth_forgotpassword_resend_email = 2132017278;
    public static int awl_otp_code_verification_429_text = 2132017360;
    public static int awl_otp_code_verification_425_text = 2132017359;
    public static int awl_auth_offline_error_message = 2132017292;
    public static int awl_auth_offline_error = 2132017291;
    public static int awl_auth_register_invalid_password = 2132017296;
    public static int awl_auth_register_password_rules_lower_case = 2132017297;
    public static int awl_auth_register_password_rules_min_8_chars = 2132017299;
    public static int awl_auth_register_password_rules_one_number = 2132017300;
    public static int awl_auth_register_password_rules_special_character = 2132017301;
    public static int awl_auth_register_password_rules_text1 = 2132017303;
    public static int awl_auth_register_password_rules_uppercase_letter_content_description = 2132017305;
    public static int awl_auth_register_title = 2132017307;
    public static int awl_auth_email_verified_successfully = 2132017265;

    public static int awl_auth_code_verified_cta_btn_text = 2132017243;
    public static int awl_auth_confirmation_email_sub_text = 2132017244;

    public static int awl_iap_resent_email_text = 2132017351;
    public static int awl_iap_invalid_error_code_text = 2132017350;
    public static int awl_auth_iap_continue_purchase = 2132017286;
    public static int awl_auth_iap_verification_code_text = 2132017288;
    public static int awl_iap_verify_btn_text = 2132017352;
    public static int awl_auth_iap_code_title = 2132017284;
    public static int awl_auth_included_in = 2132017289;
    public static int awl_auth_excluded_in = 2132017267;
    public static int awl_navigate_back_from_summary_signout = 2132017354;
    public static int awl_navigate_back_from_summary_signout_title = 2132017357;
    public static int awl_navigate_back_from_summary_signout_yes_button = 2132017358;
    public static int awl_navigate_back_from_summary_signout_no_button = 2132017355;
    public static int awl_navigate_back_from_summary_signout_on_verification_code_screen = 2132017356;
    public static int awl_auth_iap_sub_text = 2132017287;
    public static int awl_auth_iap_check_your_email_title = 2132017282;
    public static int awl_auth_iap_check_your_email_title1 = 2132017283;
    public static int awl_auth_iap_content_desc_navigate_back = 2132017285;

    public static int awl_auth_dialog_yes = 2132017263;
    public static int awl_auth_dialog_no = 2132017262;
    public static int awl_auth_create_profile_title = 2132017261;
    public static int awl_auth_fragment_select_profile_title = 2132017281;
    public static int awl_auth_signin_choose_service_provider_content_desc = 2132017313;
    public static int awl_auth_signin_continue = 2132017316;
    public static int awl_auth_signin_network_error = 2132017330;
    public static int awl_auth_signin_or_content_desc = 2132017334;
    public static int awl_auth_signin_incorrect_credentials = 2132017322;
    public static int awl_auth_create_account_enter_email_disclaimer = 2132017253;
    public static int awl_auth_create_account_enter_email_disclaimer_privacy_portion = 2132017254;
    public static int awl_auth_create_account_enter_email_disclaimer_terms_portion = 2132017255;
    public static int awl_auth_create_account_enter_email_header = 2132017256;
    public static int awl_auth_create_account_enter_email_valid_hint = 2132017257;
    public static int awl_auth_create_account_enter_phone_number_error = 2132017258;
    public static int awl_auth_create_account_enter_phone_number_header = 2132017259;
    public static int awl_auth_create_account_enter_phone_number_valid_hint = 2132017260;
    public static int awl_auth_signin_confirm_password_texthint = 2132017315;
    public static int awl_auth_signin_mobility_dialog_content = 2132017326;
    public static int awl_auth_signin_mobility_dialog_dismiss = 2132017327;
    public static int awl_auth_signin_mobility_linking = 2132017328;
    public static int awl_auth_signin_mobility_linking_hyperlink = 2132017329;
    public static int awl_auth_signin_new_password_texthint = 2132017331;
    public static int awl_auth_signin_something_went_wrong = 2132017337;

    private string() {}
  }

  public static final  class style {

    public static int Awl_AppTheme = 2132082717;
    public static int Awl_Auth_BDU_DownloadProgressDialog = 2132082725;
    public static int Awl_Auth_BDU_Selection_ChooseProvider = 2132082726;
    public static int Awl_Auth_BDU_Selection_SearchProvider = 2132082727;
    public static int Awl_Auth_Email_TextStyle = 2132082733;
    public static int Awl_Auth_Register_Title_Text_Style = 2132082737;
    public static int Awl_Auth_SIgnIn_Mobility_Button = 2132082738;
    public static int Awl_Auth_SignIn_ErrorLayout_ErrorStyle = 2132082739;
    public static int Awl_Auth_SignIn_SignInThroughCraveText = 2132082745;
    public static int Awl_Auth_SignIn_UserName_ErrorStyle = 2132082746;
    public static int Awl_Auth_SignIn_Username_Text_Style = 2132082747;
    public static int CustomActionBar = 2132083459;

    public static int Awl_Auth_Continue_PrimaryButton_Active_Text_Style = 2132082728;
    public static int Awl_Auth_Create_Account_Enter_Email_Header = 2132082729;
    public static int Awl_Auth_Create_Account_Enter_Email_SubTitle = 2132082730;
    public static int Awl_Auth_Create_Account_Enter_Email_Title = 2132082731;
    public static int Awl_Auth_Create_PrimaryButton_Active_Text_Style = 2132082732;
    public static int Awl_Auth_FrontDoor_ApplicableToNewSubscribersText = 2132082734;
    public static int Awl_Auth_FrontDoor_Skip_Text = 2132082735;
    public static int Awl_Auth_FrontDoor_SubscribeNowText = 2132082736;
    public static int Awl_Auth_SignIn_ForgotPassword_Text_Style = 2132082740;
    public static int Awl_Auth_SignIn_Mobility_Text_Body = 2132082741;
    public static int Awl_Auth_SignIn_PrimaryButton_Active_Text_Style = 2132082742;
    public static int Awl_Auth_SignIn_PrimaryButton_Filled_Text_Style = 2132082743;
    public static int Awl_Auth_SignInThroughCraveText = 2132082748;
    public static int Theme_Awl_Auth = 2132083852;
    public static int awl_auth_explainer_page_top_already_have_tv_provider_header = 2132084438;
    public static int awl_auth_explainer_page_top_half_already_have_account_sign_in_text = 2132084439;
    public static int awl_auth_explainer_page_top_half_already_have_account_text = 2132084440;
    public static int awl_auth_explainer_page_top_half_header = 2132084441;
    public static int awl_auth_explainer_page_top_half_icon_text = 2132084442;
    public static int awl_auth_explainer_page_top_half_or_text = 2132084443;
    public static int awl_auth_explainer_bottom_page_header = 2132084437;
    public static int Awl_Auth_SignIn_PrimaryButton_Text_Style = 2132082744;

    private style() {}
  }

  /** Prevents instantiation. */
  private R() {}
}
