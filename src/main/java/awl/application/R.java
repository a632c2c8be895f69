package awl.application;

public final class R {
    private R() {}

    public static final class anim {

        public static int fade_in=0x7f010020;

        public static int fade_out=0x7f010024;

        public static int layout_fade_in=0x7f010028;
        private anim() {}
    }

    public static final class array {

        public static int cast_expanded_controller_control_buttons=0x7f030000;

        public static int create_profile_maturity_desc=0x7f030004;

        public static int create_profile_maturity_title=0x7f030005;

        public static int maturities=0x7f030007;

        public static int my_library_items=0x7f030008;

        public static int supported_casting=0x7f030009;

        public static int supported_casting_values=0x7f03000a;

        public static int supported_devices=0x7f03000b;

        public static int supported_devices_values=0x7f03000c;
        private array() {}
    }

    public static final class attr {

        public static int actionText=0x7f040031;

        public static int actionTextStyle=0x7f040033;

        public static int actionTextStyles=0x7f040034;

        public static int actionText_layout_margin=0x7f040035;

        public static int actionText_layout_marginBottom=0x7f040036;

        public static int actionText_layout_marginEnd=0x7f040037;

        public static int actionText_layout_marginStart=0x7f040038;

        public static int actionText_layout_marginTop=0x7f040039;

        public static int actionText_textColor_selector=0x7f04003a;

        public static int awl_application_dialog_message_style=0x7f0400a2;

        public static int awl_application_dialog_title_style=0x7f0400a3;

        public static int awl_application_navdrawer_background=0x7f0400a4;

        public static int awl_application_navdrawer_profile_textColor=0x7f0400a5;

        public static int awl_application_navdrawer_profile_textStyle=0x7f0400a6;

        public static int awl_application_navdrawer_row_image_textColor=0x7f0400a7;

        public static int awl_application_navdrawer_row_image_textStyle=0x7f0400a8;

        public static int awl_application_navdrawer_row_textColor=0x7f0400a9;

        public static int awl_application_navdrawer_row_textStyle=0x7f0400aa;

        public static int awl_application_navdrawer_rowsubtext_textStyle=0x7f0400ab;

        public static int awl_application_navdrawer_signIn_style=0x7f0400ac;

        public static int awl_auth_Setting_videoPlayBack_wifi_desc=0x7f0400ad;

        public static int awl_auth_Setting_videoPlayBack_wifi_descColor=0x7f0400ae;

        public static int awl_auth_accessible_channels_text=0x7f0400af;

        public static int awl_auth_accessible_channels_textColor=0x7f0400b0;

        public static int awl_auth_addProfile_chooseNicknameTitleColor=0x7f0400b1;

        public static int awl_auth_addProfile_chooseNicknameTitleStyle=0x7f0400b2;

        public static int awl_auth_addProfile_chooseProfileLanguageTitleColor=0x7f0400b3;

        public static int awl_auth_addProfile_chooseProfileLanguageTitleStyle=0x7f0400b4;

        public static int awl_auth_addProfile_descriptionColor=0x7f0400b5;

        public static int awl_auth_addProfile_descriptionStyle=0x7f0400b6;

        public static int awl_auth_addProfile_languageColor=0x7f0400b7;

        public static int awl_auth_addProfile_languageStyle=0x7f0400b8;

        public static int awl_auth_addProfile_nicknameColor=0x7f0400b9;

        public static int awl_auth_addProfile_nicknameStyle=0x7f0400ba;

        public static int awl_auth_addProfile_subtitleColor=0x7f0400bb;

        public static int awl_auth_addProfile_subtitleStyle=0x7f0400bc;

        public static int awl_auth_addProfile_titleColor=0x7f0400bd;

        public static int awl_auth_addProfile_titleStyle=0x7f0400be;

        public static int awl_auth_changePin_label=0x7f0400bf;

        public static int awl_auth_changePin_labelColor=0x7f0400c0;

        public static int awl_auth_change_password_confirmation_header=0x7f0400c1;

        public static int awl_auth_change_password_confirmation_header_color=0x7f0400c2;

        public static int awl_auth_change_password_confirmation_start_watching=0x7f0400c3;

        public static int awl_auth_change_password_confirmation_start_watching_color=0x7f0400c4;

        public static int awl_auth_change_password_confirmation_subHeader=0x7f0400c5;

        public static int awl_auth_change_password_confirmation_subHeader_color=0x7f0400c6;

        public static int awl_auth_change_password_errorStyle=0x7f0400c7;

        public static int awl_auth_change_password_errorTextColor=0x7f0400c8;

        public static int awl_auth_change_password_headingStyle=0x7f0400c9;

        public static int awl_auth_change_password_headingTextColor=0x7f0400ca;

        public static int awl_auth_change_password_passwordContinueButtonColor=0x7f0400cb;

        public static int awl_auth_change_password_passwordContinueButtonStyle=0x7f0400cc;

        public static int awl_auth_change_password_passwordEditTextColor=0x7f0400cd;

        public static int awl_auth_change_password_passwordEditTextHintColor=0x7f0400ce;

        public static int awl_auth_change_password_passwordEditTextStyle=0x7f0400cf;

        public static int awl_auth_change_password_passwordTextInputLayoutStyle=0x7f0400d0;

        public static int awl_auth_change_password_ruleColor=0x7f0400d1;

        public static int awl_auth_change_password_ruleStyle=0x7f0400d2;

        public static int awl_auth_change_password_subheadingTextStyle=0x7f0400d3;

        public static int awl_auth_change_password_subheadingTextTextStyle=0x7f0400d4;

        public static int awl_auth_chooseProfile_profileNameColor=0x7f0400d5;

        public static int awl_auth_chooseProfile_profileNameStyle=0x7f0400d6;

        public static int awl_auth_chooseProfile_subtitleColor=0x7f0400d7;

        public static int awl_auth_chooseProfile_subtitleStyle=0x7f0400d8;

        public static int awl_auth_chooseProfile_titleColor=0x7f0400d9;

        public static int awl_auth_chooseProfile_titleStyle=0x7f0400da;

        public static int awl_auth_confirm_change_password_headingColor=0x7f0400db;

        public static int awl_auth_confirm_change_password_headingStyle=0x7f0400dc;

        public static int awl_auth_confirm_change_password_subHeadingColor=0x7f0400dd;

        public static int awl_auth_confirm_change_password_subHeadingStyle=0x7f0400de;

        public static int awl_auth_continue_text=0x7f0400df;

        public static int awl_auth_createProfileSuccess_descriptionColor=0x7f0400e0;

        public static int awl_auth_createProfileSuccess_descriptionStyle=0x7f0400e1;

        public static int awl_auth_createProfileSuccess_profileNameColor=0x7f0400e2;

        public static int awl_auth_createProfileSuccess_profileNameStyle=0x7f0400e3;

        public static int awl_auth_createProfileSuccess_titleColor=0x7f0400e4;

        public static int awl_auth_createProfileSuccess_titleStyle=0x7f0400e5;

        public static int awl_auth_editLanguage_choosePlaybackDescStyle=0x7f0400e6;

        public static int awl_auth_editLanguage_choosePlaybackTitleColor=0x7f0400e7;

        public static int awl_auth_editLanguage_choosePlaybackTitleStyle=0x7f0400e8;

        public static int awl_auth_editLanguage_chooseProfileLangTitleColor=0x7f0400e9;

        public static int awl_auth_editLanguage_chooseProfileLangTitleStyle=0x7f0400ea;

        public static int awl_auth_edit_profile_contentAccess_edit=0x7f0400eb;

        public static int awl_auth_edit_profile_contentAccess_editColor=0x7f0400ec;

        public static int awl_auth_edit_profile_contentAccess_label=0x7f0400ed;

        public static int awl_auth_edit_profile_contentAccess_labelColor=0x7f0400ee;

        public static int awl_auth_edit_profile_language_edit=0x7f0400ef;

        public static int awl_auth_edit_profile_language_editColor=0x7f0400f0;

        public static int awl_auth_edit_profile_language_label=0x7f0400f1;

        public static int awl_auth_edit_profile_language_labelColor=0x7f0400f2;

        public static int awl_auth_edit_profile_name_backgroundTint=0x7f0400f3;

        public static int awl_auth_edit_profile_name_edit=0x7f0400f4;

        public static int awl_auth_edit_profile_name_editColor=0x7f0400f5;

        public static int awl_auth_edit_profile_nickname_buttonBackFillColor=0x7f0400f6;

        public static int awl_auth_edit_profile_nickname_buttonBorderColor=0x7f0400f7;

        public static int awl_auth_edit_profile_nickname_buttonBorderColor_unselected=0x7f0400f8;

        public static int awl_auth_edit_profile_nickname_buttonFillColor=0x7f0400f9;

        public static int awl_auth_edit_profile_nickname_buttonText=0x7f0400fa;

        public static int awl_auth_edit_profile_nickname_buttonTextColor=0x7f0400fb;

        public static int awl_auth_edit_profile_nickname_label=0x7f0400fc;

        public static int awl_auth_edit_profile_nickname_labelColor=0x7f0400fd;

        public static int awl_auth_edit_profile_pickName_edit=0x7f0400fe;

        public static int awl_auth_edit_profile_pickName_editColor=0x7f0400ff;

        public static int awl_auth_edit_profile_pickName_label=0x7f040100;

        public static int awl_auth_edit_profile_pickName_labelColor=0x7f040101;

        public static int awl_auth_edit_profile_pin_backgroundTint=0x7f040102;

        public static int awl_auth_edit_profile_pin_edit=0x7f040103;

        public static int awl_auth_edit_profile_pin_editColor=0x7f040104;

        public static int awl_auth_edit_profile_pin_label=0x7f040105;

        public static int awl_auth_edit_profile_pin_labelColor=0x7f040106;

        public static int awl_auth_edit_profile_removeProfile_button=0x7f040107;

        public static int awl_auth_enterPin_forgot=0x7f040108;

        public static int awl_auth_enterPin_forgotColor=0x7f040109;

        public static int awl_auth_enterPin_instructionsColor=0x7f04010a;

        public static int awl_auth_enterPin_instructionsStyle=0x7f04010b;

        public static int awl_auth_enterPin_label=0x7f04010c;

        public static int awl_auth_enterPin_labelColor=0x7f04010d;

        public static int awl_auth_enterPin_nickName=0x7f04010e;

        public static int awl_auth_enterPin_nickNameColor=0x7f04010f;

        public static int awl_auth_enterPin_pinCodeColor=0x7f040110;

        public static int awl_auth_enterPin_pinCodeStyle=0x7f040111;

        public static int awl_auth_informationtext_color=0x7f040121;

        public static int awl_auth_informationtext_style=0x7f040122;

        public static int awl_auth_login_errorColor=0x7f040124;

        public static int awl_auth_login_errorStyle=0x7f040125;

        public static int awl_auth_menuItem_profileStyle=0x7f040126;

        public static int awl_auth_menuItem_profile_color=0x7f040127;

        public static int awl_auth_profile_buttonText=0x7f040128;

        public static int awl_auth_setting_bell_media_accounts_desc=0x7f040129;

        public static int awl_auth_setting_bell_media_accounts_descColor=0x7f04012a;

        public static int awl_auth_setting_bell_media_accounts_title=0x7f04012b;

        public static int awl_auth_setting_bell_media_accounts_titleColor=0x7f04012c;

        public static int awl_auth_setting_notification=0x7f04012d;

        public static int awl_auth_setting_notificationColor=0x7f04012e;

        public static int awl_auth_setting_notification_desc=0x7f04012f;

        public static int awl_auth_setting_notification_descColor=0x7f040130;

        public static int awl_auth_setting_streamSetting=0x7f040131;

        public static int awl_auth_setting_streamSettingColor=0x7f040132;

        public static int awl_auth_setting_streamSetting_autoPlay=0x7f040133;

        public static int awl_auth_setting_streamSetting_autoPlayColor=0x7f040134;

        public static int awl_auth_setting_streamSetting_autoPlay_desc=0x7f040135;

        public static int awl_auth_setting_streamSetting_autoPlay_descColor=0x7f040136;

        public static int awl_auth_setting_streamSetting_highQuality=0x7f040137;

        public static int awl_auth_setting_streamSetting_highQualityColor=0x7f040138;

        public static int awl_auth_setting_streamSetting_highQuality_desc=0x7f040139;

        public static int awl_auth_setting_streamSetting_highQuality_descColor=0x7f04013a;

        public static int awl_auth_setting_streamSetting_sound=0x7f04013b;

        public static int awl_auth_setting_streamSetting_soundColor=0x7f04013c;

        public static int awl_auth_setting_streamSetting_sound_desc=0x7f04013d;

        public static int awl_auth_setting_streamSetting_sound_descColor=0x7f04013e;

        public static int awl_auth_setting_streamSetting_wifi=0x7f04013f;

        public static int awl_auth_setting_streamSetting_wifiColor=0x7f040140;

        public static int awl_auth_setting_streamSetting_wifi_desc=0x7f040141;

        public static int awl_auth_setting_streamSetting_wifi_descColor=0x7f040142;

        public static int awl_auth_setting_videoPlayBack=0x7f040143;

        public static int awl_auth_setting_videoPlayBackColor=0x7f040144;

        public static int awl_auth_setting_videoPlayBack_wifi=0x7f040145;

        public static int awl_auth_setting_videoPlayBack_wifiColor=0x7f040146;

        public static int awl_auth_setting_videoQuality=0x7f040147;

        public static int awl_auth_setting_videoQualityColor=0x7f040148;

        public static int awl_auth_setting_videoQuality_items_amount=0x7f040149;

        public static int awl_auth_setting_videoQuality_items_amountColor=0x7f04014a;

        public static int awl_auth_setting_videoQuality_items_header=0x7f04014b;

        public static int awl_auth_setting_videoQuality_items_headerColor=0x7f04014c;

        public static int awl_auth_start_browsing=0x7f04014d;

        public static int awl_auth_start_browsing_color=0x7f04014e;

        public static int awl_contentDetailPopup_descriptionStyle=0x7f04015e;

        public static int awl_contentDetailPopup_descriptionStyle_textColor=0x7f04015f;

        public static int awl_contentDetailPopup_durationStyle=0x7f040160;

        public static int awl_contentDetailPopup_durationStyle_textColor=0x7f040161;

        public static int awl_contentDetailPopup_languageStyle=0x7f040162;

        public static int awl_contentDetailPopup_languageStyle_textColor=0x7f040163;

        public static int awl_contentDetailPopup_titleStyle=0x7f040164;

        public static int awl_contentDetailPopup_titleStyle_textColor=0x7f040165;

        public static int awl_contentDetail_metadataViewStyle=0x7f040166;

        public static int awl_contentDetail_secondaryCtaViewStyle=0x7f040167;

        public static int awl_contentDetailsTheme=0x7f040168;

        public static int awl_contentDetails_adsStyle=0x7f040169;

        public static int awl_contentDetails_agvotStyle=0x7f04016a;

        public static int awl_contentDetails_agvotStyle_textColor=0x7f04016b;

        public static int awl_contentDetails_episode_DurationStyle=0x7f04016c;

        public static int awl_contentDetails_episode_DurationStyle_textColor=0x7f04016d;

        public static int awl_contentDetails_episode_LanguagesStyle=0x7f04016e;

        public static int awl_contentDetails_episode_LanguagesStyle_textColor=0x7f04016f;

        public static int awl_contentDetails_episode_SummaryStyle=0x7f040170;

        public static int awl_contentDetails_episode_SummaryStyle_textColor=0x7f040171;

        public static int awl_contentDetails_episode_TitleStyle=0x7f040172;

        public static int awl_contentDetails_episode_TitleStyle_textColor=0x7f040173;

        public static int awl_contentDetails_episodesSeasonTabStyle=0x7f040174;

        public static int awl_contentDetails_episodesSeasonTabStyle_textColor=0x7f040175;

        public static int awl_contentDetails_episodesSeasonTabStyle_textColor_active=0x7f040176;

        public static int awl_contentDetails_episodesSeasonTabStyle_textColor_inactive=0x7f040177;

        public static int awl_contentDetails_episodesTitleStyle=0x7f040178;

        public static int awl_contentDetails_episodesTitleStyle_textColor=0x7f040179;

        public static int awl_contentDetails_flagLabelStyle=0x7f04017a;

        public static int awl_contentDetails_flagLabelStyle_textColor=0x7f04017b;

        public static int awl_contentDetails_flagTitleStyle=0x7f04017c;

        public static int awl_contentDetails_flagTitleStyle_textColor=0x7f04017d;

        public static int awl_contentDetails_genreStyle=0x7f04017e;

        public static int awl_contentDetails_genreStyle_textColor=0x7f04017f;

        public static int awl_contentDetails_headerStyle=0x7f040180;

        public static int awl_contentDetails_headerStyle_textColor=0x7f040181;

        public static int awl_contentDetails_mainTitleStyle=0x7f040182;

        public static int awl_contentDetails_mainTitle_textColor=0x7f040183;

        public static int awl_contentDetails_moreOrLess=0x7f040184;

        public static int awl_contentDetails_moreOrLessColor=0x7f040185;

        public static int awl_contentDetails_moreOrLessImageDrawable=0x7f040186;

        public static int awl_contentDetails_moreOrLessImageStyle=0x7f040187;

        public static int awl_contentDetails_movieDurationStyle=0x7f040188;

        public static int awl_contentDetails_movieDurationStyle_textColor=0x7f040189;

        public static int awl_contentDetails_numSeasonsStyle=0x7f04018a;

        public static int awl_contentDetails_numSeasonsStyle_textColor=0x7f04018b;

        public static int awl_contentDetails_progressSeasonEpisodeStyle=0x7f04018c;

        public static int awl_contentDetails_progressSeasonEpisodeStyle_textColor=0x7f04018d;

        public static int awl_contentDetails_qfrStyle=0x7f04018e;

        public static int awl_contentDetails_qfrStyle_textColor=0x7f04018f;
    }
}
