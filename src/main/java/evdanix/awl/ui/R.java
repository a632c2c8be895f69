package evdanix.awl.ui;

public final class R {
    private R() {}

    public static final class attr {
        public static int background = 2130969206;
        public static int contentAccessMaturity = 2130969507;
        public static int state = 2130970405;
        public static int text = 2130970484;
        public static int textStyle = 2130970546;
        public static int Wl_widget_see_all_button_visibility = 2130968578;
        public static int Wl_widget_signIn_visibility = 2130968579;
        public static int access_content_mature_rating_adult = 2130968580;
        public static int access_content_mature_rating_all_ages = 2130968581;
        public static int access_content_mature_rating_older_kids = 2130968582;
        public static int access_content_mature_rating_teens = 2130968583;
        public static int access_content_mature_rating_younger_kids = 2130968584;
        public static int access_content_suitable_adult = 2130968585;
        public static int access_content_suitable_all_ages = 2130968586;
        public static int access_content_suitable_older_kids = 2130968587;
        public static int access_content_suitable_teens = 2130968588;
        public static int access_content_suitable_younger_kids = 2130968589;
        public static int awl_bodyFontFamily = 2130968912;
        public static int awl_bodyLetterSpacing = 2130968913;
        public static int awl_bodyLineSpacingExtra = 2130968914;
        public static int awl_bodyTextColor = 2130968915;
        public static int awl_bodyTextSize = 2130968916;
        public static int awl_calloutFontFamily = 2130968917;
        public static int awl_calloutTextColor = 2130968918;
        public static int awl_calloutTextSize = 2130968919;
        public static int awl_caption1FontFamily = 2130968920;
        public static int awl_caption1TextColor = 2130968921;
        public static int awl_caption1TextSize = 2130968922;
        public static int awl_caption2FontFamily = 2130968923;
        public static int awl_caption2TextColor = 2130968924;
        public static int awl_caption2TextSize = 2130968925;
        public static int awl_footNoteFontFamily = 2130969006;
        public static int awl_footNoteTextAllCaps = 2130969007;
        public static int awl_footNoteTextSize = 2130969008;
        public static int awl_headlineFontFamily = 2130969009;
        public static int awl_headlineTextColor = 2130969010;
        public static int awl_headlineTextSize = 2130969011;
        public static int awl_largeTitleFontFamily = 2130969012;
        public static int awl_largeTitleTextColor = 2130969013;
        public static int awl_largeTitleTextSize = 2130969014;
        public static int awl_mediumTitleFontFamily = 2130969015;
        public static int awl_subheadlineFontFamily = 2130969070;
        public static int awl_subheadlineTextColor = 2130969071;
        public static int awl_subheadlineTextSize = 2130969072;
        public static int awl_tabBar_titleColor = 2130969073;
        public static int awl_tabBar_titleStyle = 2130969074;
        public static int awl_tabTextColor_selected = 2130969075;
        public static int awl_tabTextColor_unselected = 2130969076;
        public static int awl_title1FontFamily = 2130969077;
        public static int awl_title1TextColor = 2130969078;
        public static int awl_title1TextSize = 2130969079;
        public static int awl_title2FontFamily = 2130969080;
        public static int awl_title2TextColor = 2130969081;
        public static int awl_title2TextSize = 2130969082;
        public static int awl_title3FontFamily = 2130969083;
        public static int awl_title3TextColor = 2130969084;
        public static int awl_title3TextSize = 2130969085;
        public static int awl_toolBar_titleColor = 2130969086;
        public static int awl_toolBar_titleStyle = 2130969087;
        public static int awl_contentDetails_adsStyle = 2130968937;
        public static int awl_ui_core_informational_text_layout_padding_bottom = 2130969088;
        public static int awl_ui_core_informational_text_layout_padding_end = 2130969089;
        public static int awl_ui_core_informational_text_layout_padding_start = 2130969090;
        public static int awl_ui_core_informational_text_layout_padding_top = 2130969091;
        public static int awl_ui_core_profile_content_access_message_background_color = 2130969092;
        public static int awl_ui_core_profile_warning_message_background_color = 2130969093;
        public static int awl_ui_core_profile_warning_message_border_color = 2130969094;
        public static int awl_auth_informationtext_style = 2130968866;
        public static int awl_widget_ariv_aspectRatio = 2130969095;
        public static int awl_widget_ariv_downloadWidth = 2130969096;
        public static int awl_widget_ariv_url = 2130969097;
        public static int awl_widget_horizontal_line_color = 2130969104;
        public static int awl_widget_collections_posters_titleColor = 2130969098;
        public static int awl_widget_collections_posters_titleStyle = 2130969099;
        public static int awl_widget_continueWatching_subTitleColor = 2130969100;
        public static int awl_widget_continueWatching_subTitleStyle = 2130969101;
        public static int awl_widget_continueWatching_titleColor = 2130969102;
        public static int awl_widget_continueWatching_titleStyle = 2130969103;
        public static int awl_widget_networkError_mainTitle = 2130969105;
        public static int awl_widget_networkError_mainTitle_textColor = 2130969106;
        public static int awl_widget_networkError_noInternetTextColor = 2130969107;
        public static int awl_widget_networkError_noInternetTextStyle = 2130969108;
        public static int awl_widget_networkError_subTitle = 2130969109;
        public static int awl_widget_networkError_subTitle_textColor = 2130969110;
        public static int awl_widget_networkError_tryAgainButton = 2130969111;
        public static int awl_widget_networkError_tryAgain_titleStyle = 2130969112;
        public static int awl_widget_networkError_tryAgain_titleTextColor = 2130969113;
        public static int awl_widget_noResult_subTitle = 2130969114;
        public static int awl_widget_noResult_subTitle_textColor = 2130969115;
        public static int awl_widget_noResult_title = 2130969116;
        public static int awl_widget_noResult_title_textColor = 2130969117;
        public static int awl_widget_on_air_agvot = 2130969118;
        public static int awl_widget_on_air_agvotColor = 2130969119;
        public static int awl_widget_on_air_banner_backgroundColor = 2130969120;
        public static int awl_widget_on_air_banner_borderColor = 2130969121;
        public static int awl_widget_on_air_banner_text = 2130969122;
        public static int awl_widget_on_air_banner_textColor = 2130969123;
        public static int awl_widget_on_air_big_subtitle = 2130969124;
        public static int awl_widget_on_air_big_subtitleColor = 2130969125;
        public static int awl_widget_on_air_big_time = 2130969126;
        public static int awl_widget_on_air_big_timeColor = 2130969127;
        public static int awl_widget_on_air_big_title = 2130969128;
        public static int awl_widget_on_air_big_titleColor = 2130969129;
        public static int awl_widget_on_air_premiere = 2130969130;
        public static int awl_widget_on_air_premiereColor = 2130969131;
        public static int awl_widget_on_air_subtitle = 2130969132;
        public static int awl_widget_on_air_subtitleColor = 2130969133;
        public static int awl_widget_on_air_time = 2130969134;
        public static int awl_widget_on_air_timeColor = 2130969135;
        public static int awl_widget_on_air_title = 2130969136;
        public static int awl_widget_on_air_titleColor = 2130969137;
        public static int awl_widget_on_air_upNext = 2130969138;
        public static int awl_widget_on_air_upNextColor = 2130969139;
        public static int awl_widget_on_air_upNextTitle = 2130969140;
        public static int awl_widget_on_air_upNextTitleColor = 2130969141;
        public static int awl_widget_primary_button_border = 2130969142;
        public static int awl_widget_primary_button_fill = 2130969143;
        public static int awl_widget_primary_button_text = 2130969144;
        public static int awl_widget_primary_button_textColor = 2130969145;
        public static int awl_widget_progress_backfill = 2130969146;
        public static int awl_widget_progress_fill = 2130969147;
        public static int awl_widget_promoTeasers_linkLabelColor = 2130969148;
        public static int awl_widget_promoTeasers_linkLabelStyle = 2130969149;
        public static int awl_widget_promoTeasers_oneLinerColor = 2130969150;
        public static int awl_widget_promoTeasers_oneLinerStyle = 2130969151;
        public static int awl_widget_promoTeasers_titleColor = 2130969152;
        public static int awl_widget_promoTeasers_titleStyle = 2130969153;
        public static int awl_widget_rotator_genreCollection = 2130969154;
        public static int awl_widget_rotator_genreCollectionColor = 2130969155;
        public static int awl_widget_rotator_rowHeader = 2130969156;
        public static int awl_widget_rotator_rowHeaderColor = 2130969157;
        public static int awl_widget_rotator_rowHeader_itemCount = 2130969158;
        public static int awl_widget_rotator_rowHeader_itemCountColor = 2130969159;
        public static int awl_widget_rotator_rowHeader_showTitle = 2130969160;
        public static int awl_widget_rotator_row_subTitle = 2130969161;
        public static int awl_widget_rotator_row_subTitleColor = 2130969162;
        public static int awl_widget_rotator_viewAll_itemCount = 2130969163;
        public static int awl_widget_rotator_viewAll_title = 2130969164;
        public static int awl_widget_secondary_button_border = 2130969165;
        public static int awl_widget_secondary_button_fill = 2130969166;
        public static int awl_widget_secondary_button_text = 2130969167;
        public static int awl_widget_secondary_button_textColor = 2130969168;
        public static int awl_widget_sing_in_button_border = 2130969169;
        public static int awl_widget_sing_in_button_fill = 2130969170;
        public static int awl_widget_sing_in_button_text = 2130969171;
        public static int awl_widget_sing_in_button_textColor = 2130969172;
        public static int awl_widget_switch_color_off = 2130969173;
        public static int awl_widget_switch_color_on = 2130969174;
        public static int awl_widget_switch_style = 2130969175;
        public static int awl_widget_switch_thumbColor = 2130969176;
        public static int awl_widget_videolanguage_selector_buttonContinueStyle = 2130969177;
        public static int awl_widget_videolanguage_selector_buttonContinue_backgroundColor = 2130969178;
        public static int awl_widget_videolanguage_selector_buttonContinue_fontStyle = 2130969179;
        public static int awl_widget_videolanguage_selector_buttonContinue_padding = 2130969180;
        public static int awl_widget_videolanguage_selector_buttonContinue_textColor = 2130969181;
        public static int awl_widget_videolanguage_selector_buttonContinue_textStyle = 2130969182;
        public static int awl_widget_videolanguage_selector_fragmentStyle = 2130969183;
        public static int awl_widget_videolanguage_selector_fragmentStyle_backgroundColor = 2130969184;
        public static int awl_widget_videolanguage_selector_fragmentStyle_margin = 2130969185;
        public static int awl_widget_videolanguage_selector_fragmentStyle_paddingHorizontal = 2130969186;
        public static int awl_widget_videolanguage_selector_fragmentStyle_paddingVertical = 2130969187;
        public static int awl_widget_videolanguage_selector_languageStyle = 2130969188;
        public static int awl_widget_videolanguage_selector_languageStyle_drawablePadding = 2130969189;
        public static int awl_widget_videolanguage_selector_languageStyle_drawableRight = 2130969190;
        public static int awl_widget_videolanguage_selector_languageStyle_paddingBottom = 2130969191;
        public static int awl_widget_videolanguage_selector_languageStyle_paddingTop = 2130969192;
        public static int awl_widget_videolanguage_selector_languageStyle_textColor = 2130969193;
        public static int awl_widget_videolanguage_selector_language_checkMarkColor = 2130969194;
        public static int awl_widget_videolanguage_selector_language_checkMarkDrawable = 2130969195;
        public static int awl_widget_videolanguage_selector_language_checkMarkStyle = 2130969196;
        public static int awl_widget_videolanguage_selector_separatorColor = 2130969197;
        public static int awl_widget_videolanguage_selector_separatorStyle = 2130969198;
        public static int awl_widget_videolanguage_selector_textViewDoNotAskSubText_textColor = 2130969199;
        public static int awl_widget_videolanguage_selector_textViewDoNotAskSubtext_textStyle = 2130969200;
        public static int awl_widget_videolanguage_selector_textViewDoNotAsk_textColor = 2130969201;
        public static int awl_widget_videolanguage_selector_textViewDoNotAsk_textStyle = 2130969202;
        public static int awl_widget_videolanguage_selector_textViewPreamble_textColor = 2130969203;
        public static int awl_widget_videolanguage_selector_textViewPreamble_textStyle = 2130969204;
        public static int odlScreenDownloadRow_expiryTextColor = 2130970145;
        public static int odlScreenDownloadsRow_episodeTextView_style = 2130970146;
        public static int odlScreenDownloadsRow_normalTextColor = 2130970147;
        public static int odlScreenDownloadsRow_statsTextView_style = 2130970148;
        public static int odlScreenDownloadsRow_statusTextView_style = 2130970149;
        public static int odlScreenDownloadsRow_titleTextView_style = 2130970150;

        private attr() {}
    }

    public static final class bool {
        public static int is_tablet = 2131034123;
        public static int is_tvdpi = 2131034124;

        private bool() {}
    }

    public static final class color {
        public static int deprecated_palette_16FFA018 = 2131099849;
        public static int deprecated_palette_1AFFFFFF = 2131099850;
        public static int deprecated_palette_2700C1F3 = 2131099851;
        public static int deprecated_palette_2E00C1F3 = 2131099852;
        public static int deprecated_palette_33FFFFFF = 2131099853;
        public static int deprecated_palette_4D161616 = 2131099854;
        public static int deprecated_palette_55000000 = 2131099855;
        public static int deprecated_palette_66000000 = 2131099856;
        public static int deprecated_palette_70FFFFFF = 2131099857;
        public static int deprecated_palette_80000000 = 2131099858;
        public static int deprecated_palette_80FFFFFF = 2131099859;
        public static int deprecated_palette_96000000 = 2131099860;
        public static int deprecated_palette_A6000000 = 2131099861;
        public static int deprecated_palette_BF161616 = 2131099862;
        public static int deprecated_palette_CC000000 = 2131099863;
        public static int deprecated_palette_CC161616 = 2131099864;
        public static int deprecated_palette_D9161616 = 2131099865;
        public static int deprecated_palette_DE113B45 = 2131099866;
        public static int deprecated_palette_E0004253 = 2131099867;
        public static int deprecated_palette_E000C1F3 = 2131099868;
        public static int deprecated_palette_E000c1f3 = 2131099869;
        public static int deprecated_palette_E1000000 = 2131099870;
        public static int deprecated_palette_FF000000 = 2131099871;
        public static int deprecated_palette_FF00083F = 2131099872;
        public static int deprecated_palette_FF00357A = 2131099873;
        public static int deprecated_palette_FF00C1F3 = 2131099874;
        public static int deprecated_palette_FF04071D = 2131099875;
        public static int deprecated_palette_FF06C1F2 = 2131099876;
        public static int deprecated_palette_FF0C0C0C = 2131099877;
        public static int deprecated_palette_FF161616 = 2131099878;
        public static int deprecated_palette_FF212121 = 2131099879;
        public static int deprecated_palette_FF222222 = 2131099880;
        public static int deprecated_palette_FF242424 = 2131099881;
        public static int deprecated_palette_FF259BEB = 2131099882;
        public static int deprecated_palette_FF28CC65 = 2131099883;
        public static int deprecated_palette_FF2D2D2D = 2131099884;
        public static int deprecated_palette_FF323232 = 2131099885;
        public static int deprecated_palette_FF34CA69 = 2131099886;
        public static int deprecated_palette_FF3F3F3F = 2131099887;
        public static int deprecated_palette_FF585858 = 2131099888;
        public static int deprecated_palette_FF707070 = 2131099889;
        public static int deprecated_palette_FF7C7C7C = 2131099890;
        public static int deprecated_palette_FF888888 = 2131099891;
        public static int deprecated_palette_FF909090 = 2131099892;
        public static int deprecated_palette_FFA7100C = 2131099893;
        public static int deprecated_palette_FFAEAEAE = 2131099894;
        public static int deprecated_palette_FFC4C4C4 = 2131099895;
        public static int deprecated_palette_FFC6E6F6 = 2131099896;
        public static int deprecated_palette_FFD0021B = 2131099897;
        public static int deprecated_palette_FFD0D0D0 = 2131099898;
        public static int deprecated_palette_FFDBDADA = 2131099899;
        public static int deprecated_palette_FFE20000 = 2131099900;
        public static int deprecated_palette_FFE5E5E5 = 2131099901;
        public static int deprecated_palette_FFECFAD1 = 2131099902;
        public static int deprecated_palette_FFEDEDED = 2131099903;
        public static int deprecated_palette_FFF1F1F1 = 2131099904;
        public static int deprecated_palette_FFF3A340 = 2131099905;
        public static int deprecated_palette_FFF3CCCC = 2131099906;
        public static int deprecated_palette_FFF5F5F5 = 2131099907;
        public static int deprecated_palette_FFFF3B30 = 2131099908;
        public static int deprecated_palette_FFFFA018 = 2131099909;
        public static int deprecated_palette_FFFFFFFF = 2131099910;
        public static int profile_warning_message_icon_color = 2131100738;

        private color() {}
    }

    public static final class dimen {
        public static int bottom_sheet_peekheight = 2131165311;
        public static int display_ad_height = 2131165501;
        public static int display_ad_margin_bottom = 2131165502;
        public static int display_ad_margin_right = 2131165503;
        public static int display_ad_margin_top = 2131165504;
        public static int font_size_10sp = 2131165576;
        public static int font_size_11sp = 2131165577;
        public static int font_size_12sp = 2131165578;
        public static int font_size_13sp = 2131165579;
        public static int font_size_14sp = 2131165580;
        public static int font_size_15sp = 2131165581;
        public static int font_size_16sp = 2131165582;
        public static int font_size_17sp = 2131165583;
        public static int font_size_18sp = 2131165584;
        public static int font_size_20sp = 2131165585;
        public static int font_size_21sp = 2131165586;
        public static int font_size_22sp = 2131165587;
        public static int font_size_24sp = 2131165588;
        public static int font_size_28sp = 2131165589;
        public static int font_size_32sp = 2131165590;
        public static int font_size_36sp = 2131165591;
        public static int font_size_5sp = 2131165592;
        public static int font_size_9sp = 2131165593;
        public static int odlScreenDownloadsRow_action_padding = 2131166320;
        public static int odlScreenDownloadsRow_action_size = 2131166321;
        public static int odlScreenDownloadsRow_horizontalMargin = 2131166322;
        public static int odlScreenDownloadsRow_imageWidth = 2131166323;
        public static int odlScreenDownloadsRow_textGroup_marginLeft = 2131166324;
        public static int odlScreenDownloadsRow_textGroup_marginRight = 2131166325;
        public static int odlScreenDownloadsRow_textGroup_spacing = 2131166326;
        public static int odlScreenDownloadsRow_textSize_episode = 2131166327;
        public static int odlScreenDownloadsRow_textSize_stats = 2131166328;
        public static int odlScreenDownloadsRow_textSize_status = 2131166329;
        public static int odlScreenDownloadsRow_textSize_title = 2131166330;
        public static int odlScreenDownloadsRow_verticalMargin = 2131166331;

        private dimen() {}
    }

    public static final class drawable {
        public static int awl_ic_cross = 2131230910;
        public static int awl_language__described_video = 2131230911;
        public static int awl_odl_action_view_progressbar = 2131230912;
        public static int awl_odl_ic_state_download = 2131230913;
        public static int awl_odl_ic_state_downloaded = 2131230914;
        public static int awl_odl_ic_state_error = 2131230915;
        public static int awl_odl_ic_state_paused = 2131230916;
        public static int awl_odl_ic_state_renew = 2131230917;
        public static int awl_odl_ic_stop = 2131230918;
        public static int ic_bbc_crave_logo = 2131231202;
        public static int ic_brand_logo = 2131231206;
        public static int ic_circle_green_checkmark = 2131231223;
        public static int ic_circle_notification_error = 2131231225;
        public static int ic_comedy_central_crave_logo = 2131231230;
        public static int ic_comedy_ctv_logo = 2131231231;
        public static int ic_crave_original_logo = 2131231237;
        public static int ic_ctv_crave_logo = 2131231245;
        public static int ic_ctv_hero_logo = 2131231249;
        public static int ic_d_noovo_logo = 2131231258;
        public static int ic_discovery_animalplanet = 2131231262;
        public static int ic_discovery_discovery_logo = 2131231268;
        public static int ic_discovery_id = 2131231269;
        public static int ic_discovery_science_logo = 2131231275;
        public static int ic_discovery_velocity = 2131231277;
        public static int ic_drama_ctv_logo = 2131231285;
        public static int ic_e_logo = 2131231289;
        public static int ic_exclaimation_mark_icon = 2131231291;
        public static int ic_hbo_asia_crave_logo = 2131231327;
        public static int ic_hbo_crave_logo = 2131231328;
        public static int ic_investigation_noovo_logo = 2131231338;
        public static int ic_left_arrow = 2131231342;
        public static int ic_life_ctv_logo = 2131231343;
        public static int ic_max_original_crave_logo = 2131231360;
        public static int ic_med_player_volume_med_fill = 2131231361;
        public static int ic_media_badge = 2131231362;
        public static int ic_movies_ctv_logo = 2131231369;
        public static int ic_mtv_crave_logo = 2131231508;
        public static int ic_mtv_logo = 2131231509;
        public static int ic_much_logo = 2131231512;
        public static int ic_noovo_cinema_logo = 2131231521;
        public static int ic_noovo_noovo_logo = 2131231522;
        public static int ic_outtv_crave_logo = 2131231527;
        public static int ic_primeur_crave_logo = 2131231533;
        public static int ic_right_chevron = 2131231539;
        public static int ic_scifi_ctv_logo = 2131231543;
        public static int ic_serie_originale_crave_logo = 2131231547;
        public static int ic_showtime_crave_logo = 2131231550;
        public static int ic_starz_crave_logo = 2131231554;
        public static int ic_throwback_ctv_logo = 2131231557;
        public static int ic_tv_media_badge = 2131231560;
        public static int ic_vice_crave_logo = 2131231566;
        public static int ic_vie_noovo_logo = 2131231567;
        public static int ic_wow_world_crave_logo = 2131231580;
        public static int ic_z_noovo_logo = 2131231582;
        public static int solid_rectangle_grey_background_drawable = 2131231923;
        public static int solid_rectangle_orange_line_drawable = 2131231924;
        public static int thumbnail_lock_circle = 2131231930;
        public static int thumbnail_play_circle = 2131231931;
        public static int white_checkmark = 2131231943;

        private drawable() {}
    }

    public static final class font {
        public static int ctv_sans_black = 2131296256;
        public static int ctv_sans_bold = 2131296257;
        public static int roboto_regular = 2131296261;

        private font() {}
    }

    public static final class id {
        public static int design_bottom_sheet = 2131362505;
        public static int adult = 2131361950;
        public static int allAges = 2131361963;
        public static int none = 2131363238;
        public static int olderKids = 2131363269;
        public static int teen = 2131363752;
        public static int youngerKids = 2131364189;
        public static int txtNegativeAction = 2131364022;
        public static int txtPositiveAction = 2131364025;
        public static int txt_rating_prefix = 2131364041;
        public static int txtTitle = 2131364033;
        public static int img_icon = 2131362892;
        public static int text_message = 2131363786;
        public static int information_text_layout_container = 2131362929;
        public static int awl_ui_core_ad_placeholder = 2131362064;
        public static int awl_ui_core_ad_container = 2131362063;
        public static int aspectRatio_11_5 = 2131361986;
        public static int aspectRatio_16_9 = 2131361987;
        public static int aspectRatio_1_1 = 2131361988;
        public static int aspectRatio_25_5 = 2131361989;
        public static int aspectRatio_2_1 = 2131361990;
        public static int aspectRatio_2_3 = 2131361991;
        public static int aspectRatio_3_2 = 2131361992;
        public static int aspectRatio_3_4 = 2131361993;
        public static int aspectRatio_4_3 = 2131361994;
        public static int success = 2131363713;
        public static int warning = 2131364159;
        public static int error = 2131362637;

        private id() {}
    }

    public static final class integer {
        public static int amazon_ad_height = 2131427330;
        public static int amazon_ad_width = 2131427331;

        private integer() {}
    }

    public static final class layout {
        public static int bottom_sheet = 2131558467;
        public static int informational_text_layout = 2131558608;
        public static int awl_ui_core_display_ad_item = 2131558464;

        private layout() {}
    }

    public static final class plurals {
        public static int item_count_clickable = 2131886083;

        private plurals() {}
    }

    public static final class string {
        public static int access_content_mature_rating_adult = 2132017186;
        public static int access_content_mature_rating_all_ages = 2132017187;
        public static int access_content_mature_rating_older_kids = 2132017188;
        public static int access_content_mature_rating_teens = 2132017189;
        public static int access_content_mature_rating_younger_kids = 2132017190;
        public static int described_video = 2132017734;
        public static int retry = 2132018258;
        public static int continue_button = 2132017660;
        public static int error = 2132017787;
        public static int label_cancel = 2132017905;
        public static int label_ok = 2132017907;
        public static int label_remove = 2132017912;
        public static int txt_download_remove = 2132018402;
        public static int txt_download_again = 2132018398;
        public static int txt_download_play = 2132018401;
        public static int txt_download_season_title = 2132018403;
        public static int label_retry_dialog_button = 2132017913;
        public static int lang_code_en = 2132017914;
        public static int lang_code_fr = 2132017915;
        public static int logout_text_lowercase = 2132017941;
        public static int relink_screen_purchase_new_subscription = 2132018245;
        public static int code = 2132017551;
        public static int advertisement = 2132017199;
        public static int access_content_suitable_adult = 2132017191;
        public static int access_content_suitable_all_ages = 2132017192;
        public static int access_content_suitable_older_kids = 2132017193;
        public static int access_content_suitable_teens = 2132017194;
        public static int access_content_suitable_younger_kids = 2132017195;
        public static int awl_back_btn_title = 2132017347;
        public static int audio = 2132017226;
        public static int awl_close_title = 2132017348;
        public static int closed_captions = 2132017550;
        public static int content_failed_to_load = 2132017658;
        public static int input_field = 2132017901;
        public static int email_verification_notification = 2132017765;
        public static int deep_link_parental_controls = 2132017728;
        public static int enter_playback_language = 2132017776;
        public static int awl_logo_title = 2132017353;
        public static int playback_language_always_settings_note = 2132018203;
        public static int playback_language_always_use = 2132018204;
        public static int show_page_lang_original = 2132018295;
        public static int label_manage_devices = 2132017906;
        public static int label_play_options_title = 2132017910;
        public static int label_play_options_message = 2132017908;
        public static int label_play_options_stream = 2132017909;
        public static int label_play_options_watch_downloaded = 2132017911;
        public static int view_all = 2132018425;
        public static int promo_teaser_cta_button_lacks_subscription_to_play_content = 2132018239;
        public static int promo_teaser_cta_button_content_Locked = 2132018238;
        public static int subtitles = 2132018359;
        public static int awl_ui_alert_dialog_agvot_title = 2132017410;
        public static int awl_ui_core__accessibility__described_video = 2132017411;
        public static int awl_ui_core_play = 2132017412;
        public static int awl_ui_parental_control_message = 2132017413;
        public static int content_desc_button_position_in_list = 2132017592;
        public static int content_desc_play = 2132017640;
        public static int content_desc_download = 2132017622;
        public static int content_desc_downloaded = 2132017626;
        public static int content_desc_renew = 2132017645;
        public static int content_desc_back_button = 2132017591;
        public static int content_desc_crave_bbc_one = 2132017593;
        public static int content_desc_crave_hbo_original = 2132017597;
        public static int content_desc_crave_showtime = 2132017603;
        public static int content_desc_crave_out_tv = 2132017600;
        public static int content_desc_crave_vice = 2132017605;
        public static int content_desc_crave_hbo_asia = 2132017596;
        public static int content_desc_crave_starz = 2132017604;
        public static int content_desc_crave_serie = 2132017602;
        public static int content_desc_crave_primeur = 2132017601;
        public static int content_desc_crave_ctv_original = 2132017595;
        public static int content_desc_crave_wow_world = 2132017606;
        public static int content_desc_ctv_throwback = 2132017621;
        public static int content_desc_ctv_drama = 2132017612;
        public static int content_desc_ctv_comedy = 2132017608;
        public static int content_desc_ctv_scifi = 2132017620;
        public static int content_desc_ctv_id = 2132017615;
        public static int content_desc_crave_original = 2132017599;
        public static int content_desc_downloading = 2132017627;
        public static int content_desc_ctv_hub = 2132017614;
        public static int content_desc_ctv_life = 2132017616;
        public static int content_desc_ctv_e = 2132017613;
        public static int content_desc_ctv_discovery_sci = 2132017610;
        public static int content_desc_noovo_hub = 2132017635;
        public static int content_desc_ctv_mtv = 2132017618;
        public static int content_desc_ctv_movies = 2132017617;
        public static int content_desc_ctv_discovery = 2132017609;
        public static int content_desc_other = 2132017639;
        public static int content_desc_ctv_discovery_velocity = 2132017611;
        public static int content_desc_download_processing = 2132017625;
        public static int content_desc_download_error = 2132017623;
        public static int content_desc_download_paused = 2132017624;
        public static int content_desc_remove_from_my_list = 2132017643;
        public static int content_desc_crave_max_original = 2132017598;
        public static int content_desc_add_to_my_list = 2132017589;
        public static int content_desc_locked = 2132017630;
        public static int content_desc_crave_comedy_central = 2132017594;
        public static int content_desc_noovo_z = 2132017638;
        public static int content_desc_ctv_animal_planet = 2132017607;
        public static int content_desc_noovo_investigation = 2132017637;
        public static int content_desc_ctv_much = 2132017619;
        public static int content_desc_noovo_canal_vie = 2132017633;
        public static int content_desc_noovo_canal_d = 2132017632;
        public static int content_desc_noovo_info = 2132017636;
        public static int content_desc_noovo_cinema = 2132017634;
        public static int awl_widget_ok = 2132017414;

        private string() {}
    }

    public static final class style {
        public static int Awl_Component_Shared_NetworkError_NoInternetTextStyle = 2132082887;
        public static int Awl_Component_Shared_NetworkError_SubTitle = 2132082888;
        public static int Awl_Component_Shared_NetworkError_Title = 2132082889;
        public static int Awl_Component_Shared_NetworkError_TryAgainButton = 2132082890;
        public static int Awl_Component_Shared_NetworkError_TryAgainTitleStyle = 2132082891;
        public static int Awl_Component_Shared_NoResult_SubTitle = 2132082892;
        public static int Awl_Component_Shared_NoResult_Title = 2132082893;
        public static int Awl_Component_Shared_SwitchStyle = 2132082894;
        public static int Awl_Component_Shared_ToolBar_TabBarStyle = 2132082895;
        public static int Awl_Component_Shared_ToolBar_TitleStyle = 2132082897;
        public static int Awl_TextStyle_Body = 2132082905;
        public static int Awl_TextStyle_CallOut = 2132082906;
        public static int Awl_TextStyle_FootNote = 2132082909;
        public static int Awl_TextStyle_SubHeadline = 2132082912;
        public static int Awl_TextStyle_Headline = 2132082910;
        public static int Awl_TextStyle_Caption2 = 2132082908;
        public static int Awl_TextStyle_Caption1 = 2132082907;
        public static int Awl_TextStyle_LargeTitle = 2132082911;
        public static int Awl_TextStyle_Title3 = 2132082915;
        public static int Awl_TextStyle_Title2 = 2132082914;
        public static int Awl_TextStyle_Title1 = 2132082913;
        public static int Awl_Widget_Rotator_GenreCollection_RowHeader_ShowTitle = 2132082970;
        public static int Awl_Widget_Rotator_GenreCollection_RowHeader_ItemCount = 2132082969;
        public static int Awl_Widget_Rotator_GenreCollection_RowHeader = 2132082968;
        public static int Awl_Widget_Rotator_GenreCollection = 2132082967;
        public static int Awl_Widget_Rotator_ViewAll_ItemCount = 2132082972;
        public static int Awl_Widget_Rotator_ViewAll_RowHeader_ShowTitle = 2132082973;
        public static int Awl_Widget_Rotator_ViewAll_Title = 2132082974;
        public static int Awl_Widget_Rotator_MobileLinkCollection_Row_SubTitle = 2132082971;
        public static int Awl_Widget_PromoTeasers_OneLinerStyle = 2132082965;
        public static int Awl_Widget_PromoTeasers_TitleStyle = 2132082966;
        public static int Awl_Widget_PromoTeasers_LinkLabelStyle = 2132082964;
        public static int Awl_Widget_Collection_Posters_TitleStyle = 2132082957;
        public static int Awl_Widget_ContinueWatching_TitleStyle = 2132082959;
        public static int Awl_Widget_ContinueWatching_SubTitleStyle = 2132082958;
        public static int Awl_Widget_BigLiveRotator_Agvot = 2132082949;
        public static int Awl_Widget_BigLiveRotator_Banner = 2132082950;
        public static int Awl_Widget_BigLiveRotator_Premiere = 2132082951;
        public static int Awl_Widget_BigLiveRotator_UpNext = 2132082955;
        public static int Awl_Widget_BigLiveRotator_UpNextTitle = 2132082956;
        public static int Awl_Widget_BigLiveRotator_Time = 2132082953;
        public static int Awl_Widget_BigLiveRotator_Title = 2132082954;
        public static int Awl_Widget_BigLiveRotator_Subtitle = 2132082952;
        public static int Awl_Widget_LiveRotator_Time = 2132082961;
        public static int Awl_Widget_LiveRotator_Title = 2132082962;
        public static int Awl_Widget_LiveRotator_Subtitle = 2132082960;
        public static int Awl_Theme = 2132082916;
        public static int Awl_Theme_Widget_SignInButton_visibility = 2132082948;
        public static int Awl_Widget_SignInButton_Text = 2132082978;
        public static int Awl_Widget_SecondaryButton_Text = 2132082975;
        public static int Awl_Widget_PrimaryButton_Text = 2132082963;
        public static int OdlScreenDownloadRow_Title = 2132083553;
        public static int OdlScreenDownloadRow_Status = 2132083552;
        public static int OdlScreenDownloadRow_Stats = 2132083551;
        public static int OdlScreenDownloadRow_Episode = 2132083550;
        public static int OdlScreenDownloadRow = 2132083549;
        public static int Awl_Widget_See_All_Button_Visibility = 2132082976;
        public static int Awl_Widget_SignIn_Required_Visibility = 2132082977;
        public static int Awl_Theme_Widget_SignInButton = 2132082947;
        public static int Awl_Theme_Widget_SecondaryButton = 2132082946;
        public static int Awl_Theme_Component = 2132082917;
        public static int Awl_Theme_Widget_Rotator_ViewAll = 2132082945;
        public static int Awl_Theme_Widget_Rotator = 2132082944;
        public static int Awl_Theme_Widget_PromoTeasers = 2132082943;
        public static int Awl_Theme_Widget_PrimaryButton = 2132082942;
        public static int Awl_Theme_Widget_Posters = 2132082941;
        public static int Awl_Theme_Widget_ContinueWatching = 2132082939;
        public static int Awl_Theme_Widget_BigLiveRotator = 2132082938;
        public static int Awl_Theme_Widget_LiveRotator = 2132082940;
        public static int Awl_Theme_Widget = 2132082937;
        public static int Awl_Widget_VideoLanguageSelector_Language = 2132082980;
        public static int Awl_Widget_VideoLanguageSelector_Language_Checkmark = 2132082981;
        public static int Awl_Widget_VideoLanguageSelector_Widget_TextViewPreamble = 2132082986;
        public static int Awl_Widget_VideoLanguageSelector_Widget_TextViewDoNotAsk_SubText = 2132082985;
        public static int Awl_Widget_VideoLanguageSelector_Widget_TextViewDoNotAsk = 2132082984;
        public static int Awl_Widget_VideoLanguageSelector_Widget_ButtonContinue = 2132082983;
        public static int Awl_Widget_VideoLanguageSelector_Separator = 2132082982;
        public static int Awl_Widget_VideoLanguageSelector_FragmentStyle = 2132082979;
        public static int Awl_Theme_Component_Shared = 2132082936;

        private style() {}
    }

    public static final class styleable {
        public static int AspectRatioImageView_awl_widget_ariv_aspectRatio = 0;
        public static int AspectRatioImageView_awl_widget_ariv_downloadWidth = 1;
        public static int AspectRatioImageView_awl_widget_ariv_url = 2;
        public static int InformationalTextLayout_background = 0;
        public static int InformationalTextLayout_contentAccessMaturity = 1;
        public static int InformationalTextLayout_state = 2;
        public static int InformationalTextLayout_text = 3;
        public static int InformationalTextLayout_textStyle = 4;
        public static int OdlScreenDownloadsRow_odlScreenDownloadRow_expiryTextColor = 0;
        public static int OdlScreenDownloadsRow_odlScreenDownloadsRow_episodeTextView_style = 1;
        public static int OdlScreenDownloadsRow_odlScreenDownloadsRow_normalTextColor = 2;
        public static int OdlScreenDownloadsRow_odlScreenDownloadsRow_statsTextView_style = 3;
        public static int OdlScreenDownloadsRow_odlScreenDownloadsRow_statusTextView_style = 4;
        public static int OdlScreenDownloadsRow_odlScreenDownloadsRow_titleTextView_style = 5;
        public static int[] AspectRatioImageView = new int[] {
                R.attr.awl_widget_ariv_aspectRatio,
                R.attr.awl_widget_ariv_downloadWidth,
                R.attr.awl_widget_ariv_url
        };
        public static int[] Awl_Application = new int[] {
                R.attr.awl_tabBar_titleColor,
                R.attr.awl_tabBar_titleStyle,
                R.attr.awl_tabTextColor_selected,
                R.attr.awl_tabTextColor_unselected,
                R.attr.awl_toolBar_titleColor,
                R.attr.awl_toolBar_titleStyle
        };
        public static int Awl_Application_awl_tabBar_titleColor = 0;
        public static int Awl_Application_awl_tabBar_titleStyle = 1;
        public static int Awl_Application_awl_tabTextColor_selected = 2;
        public static int Awl_Application_awl_tabTextColor_unselected = 3;
        public static int Awl_Application_awl_toolBar_titleColor = 4;
        public static int Awl_Application_awl_toolBar_titleStyle = 5;

        public static int[] Awl_Purchase_Summary_Style = new int[] {
                R.attr.awl_mediumTitleFontFamily
        };
        public static int Awl_Purchase_Summary_Style_awl_mediumTitleFontFamily = 0;

        public static int[] Awl_TextStyle_Body = new int[] {
                R.attr.awl_bodyFontFamily,
                R.attr.awl_bodyLetterSpacing,
                R.attr.awl_bodyLineSpacingExtra,
                R.attr.awl_bodyTextColor,
                R.attr.awl_bodyTextSize
        };
        public static int Awl_TextStyle_Body_awl_bodyFontFamily = 0;
        public static int Awl_TextStyle_Body_awl_bodyLetterSpacing = 1;
        public static int Awl_TextStyle_Body_awl_bodyLineSpacingExtra = 2;
        public static int Awl_TextStyle_Body_awl_bodyTextColor = 3;
        public static int Awl_TextStyle_Body_awl_bodyTextSize = 4;

        public static int[] Awl_TextStyle_CallOut = new int[] {
                R.attr.awl_calloutFontFamily,
                R.attr.awl_calloutTextColor,
                R.attr.awl_calloutTextSize
        };
        public static int Awl_TextStyle_CallOut_awl_calloutFontFamily = 0;
        public static int Awl_TextStyle_CallOut_awl_calloutTextColor = 1;
        public static int Awl_TextStyle_CallOut_awl_calloutTextSize = 2;

        public static int[] Awl_TextStyle_Caption1 = new int[] {
                R.attr.awl_caption1FontFamily,
                R.attr.awl_caption1TextColor,
                R.attr.awl_caption1TextSize
        };
        public static int Awl_TextStyle_Caption1_awl_caption1FontFamily = 0;
        public static int Awl_TextStyle_Caption1_awl_caption1TextColor = 1;
        public static int Awl_TextStyle_Caption1_awl_caption1TextSize = 2;

        public static int[] Awl_TextStyle_Caption2 = new int[] {
                R.attr.awl_caption2FontFamily,
                R.attr.awl_caption2TextColor,
                R.attr.awl_caption2TextSize
        };
        public static int Awl_TextStyle_Caption2_awl_caption2FontFamily = 0;
        public static int Awl_TextStyle_Caption2_awl_caption2TextColor = 1;
        public static int Awl_TextStyle_Caption2_awl_caption2TextSize = 2;

        public static int[] Awl_TextStyle_FootNote = new int[] {
                R.attr.awl_footNoteFontFamily,
                R.attr.awl_footNoteTextAllCaps,
                R.attr.awl_footNoteTextSize
        };
        public static int Awl_TextStyle_FootNote_awl_footNoteFontFamily = 0;
        public static int Awl_TextStyle_FootNote_awl_footNoteTextAllCaps = 1;
        public static int Awl_TextStyle_FootNote_awl_footNoteTextSize = 2;

        public static int[] Awl_TextStyle_Headline = new int[] {
                R.attr.awl_headlineFontFamily,
                R.attr.awl_headlineTextColor,
                R.attr.awl_headlineTextSize
        };
        public static int Awl_TextStyle_Headline_awl_headlineFontFamily = 0;
        public static int Awl_TextStyle_Headline_awl_headlineTextColor = 1;
        public static int Awl_TextStyle_Headline_awl_headlineTextSize = 2;

        public static int[] Awl_TextStyle_LargeTitle = new int[] {
                R.attr.awl_largeTitleFontFamily,
                R.attr.awl_largeTitleTextColor,
                R.attr.awl_largeTitleTextSize
        };
        public static int Awl_TextStyle_LargeTitle_awl_largeTitleFontFamily = 0;
        public static int Awl_TextStyle_LargeTitle_awl_largeTitleTextColor = 1;
        public static int Awl_TextStyle_LargeTitle_awl_largeTitleTextSize = 2;

        public static int[] Awl_TextStyle_SubHeadline = new int[] {
                R.attr.awl_subheadlineFontFamily,
                R.attr.awl_subheadlineTextColor,
                R.attr.awl_subheadlineTextSize
        };
        public static int Awl_TextStyle_SubHeadline_awl_subheadlineFontFamily = 0;
        public static int Awl_TextStyle_SubHeadline_awl_subheadlineTextColor = 1;
        public static int Awl_TextStyle_SubHeadline_awl_subheadlineTextSize = 2;

        public static int[] Awl_TextStyle_Title1 = new int[] {
                R.attr.awl_title1FontFamily,
                R.attr.awl_title1TextColor,
                R.attr.awl_title1TextSize
        };
        public static int Awl_TextStyle_Title1_awl_title1FontFamily = 0;
        public static int Awl_TextStyle_Title1_awl_title1TextColor = 1;
        public static int Awl_TextStyle_Title1_awl_title1TextSize = 2;

        public static int[] Awl_TextStyle_Title2 = new int[] {
                R.attr.awl_title2FontFamily,
                R.attr.awl_title2TextColor,
                R.attr.awl_title2TextSize
        };
        public static int Awl_TextStyle_Title2_awl_title2FontFamily = 0;
        public static int Awl_TextStyle_Title2_awl_title2TextColor = 1;
        public static int Awl_TextStyle_Title2_awl_title2TextSize = 2;

        public static int[] Awl_TextStyle_Title3 = new int[] {
                R.attr.awl_title3FontFamily,
                R.attr.awl_title3TextColor,
                R.attr.awl_title3TextSize
        };
        public static int Awl_TextStyle_Title3_awl_title3FontFamily = 0;
        public static int Awl_TextStyle_Title3_awl_title3TextColor = 1;
        public static int Awl_TextStyle_Title3_awl_title3TextSize = 2;

        public static int[] Awl_Widget_BigLiveRotator_Style = new int[] {
                R.attr.awl_widget_on_air_agvot,
                R.attr.awl_widget_on_air_agvotColor,
                R.attr.awl_widget_on_air_banner_backgroundColor,
                R.attr.awl_widget_on_air_banner_borderColor,
                R.attr.awl_widget_on_air_banner_text,
                R.attr.awl_widget_on_air_banner_textColor,
                R.attr.awl_widget_on_air_big_subtitle,
                R.attr.awl_widget_on_air_big_subtitleColor,
                R.attr.awl_widget_on_air_big_time,
                R.attr.awl_widget_on_air_big_timeColor,
                R.attr.awl_widget_on_air_big_title,
                R.attr.awl_widget_on_air_big_titleColor,
                R.attr.awl_widget_on_air_premiere,
                R.attr.awl_widget_on_air_premiereColor,
                R.attr.awl_widget_on_air_upNext,
                R.attr.awl_widget_on_air_upNextColor,
                R.attr.awl_widget_on_air_upNextTitle,
                R.attr.awl_widget_on_air_upNextTitleColor
        };
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_agvot = 0;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_agvotColor = 1;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_banner_backgroundColor = 2;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_banner_borderColor = 3;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_banner_text = 4;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_banner_textColor = 5;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_big_subtitle = 6;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_big_subtitleColor = 7;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_big_time = 8;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_big_timeColor = 9;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_big_title = 10;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_big_titleColor = 11;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_premiere = 12;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_premiereColor = 13;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_upNext = 14;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_upNextColor = 15;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_upNextTitle = 16;
        public static int Awl_Widget_BigLiveRotator_Style_awl_widget_on_air_upNextTitleColor = 17;

        public static int[] Awl_Widget_ContinueWatching_Style = new int[] {
                R.attr.awl_widget_continueWatching_subTitleColor,
                R.attr.awl_widget_continueWatching_subTitleStyle,
                R.attr.awl_widget_continueWatching_titleColor,
                R.attr.awl_widget_continueWatching_titleStyle
        };
        public static int Awl_Widget_ContinueWatching_Style_awl_widget_continueWatching_subTitleColor = 0;
        public static int Awl_Widget_ContinueWatching_Style_awl_widget_continueWatching_subTitleStyle = 1;
        public static int Awl_Widget_ContinueWatching_Style_awl_widget_continueWatching_titleColor = 2;
        public static int Awl_Widget_ContinueWatching_Style_awl_widget_continueWatching_titleStyle = 3;

        public static int[] Awl_Widget_HorizontalLine = new int[] {
                R.attr.awl_widget_horizontal_line_color
        };
        public static int Awl_Widget_HorizontalLine_awl_widget_horizontal_line_color = 0;

        public static int[] Awl_Widget_LiveRotator_Style = new int[] {
                R.attr.awl_widget_on_air_subtitle,
                R.attr.awl_widget_on_air_subtitleColor,
                R.attr.awl_widget_on_air_time,
                R.attr.awl_widget_on_air_timeColor,
                R.attr.awl_widget_on_air_title,
                R.attr.awl_widget_on_air_titleColor
        };
        public static int Awl_Widget_LiveRotator_Style_awl_widget_on_air_subtitle = 0;
        public static int Awl_Widget_LiveRotator_Style_awl_widget_on_air_subtitleColor = 1;
        public static int Awl_Widget_LiveRotator_Style_awl_widget_on_air_time = 2;
        public static int Awl_Widget_LiveRotator_Style_awl_widget_on_air_timeColor = 3;
        public static int Awl_Widget_LiveRotator_Style_awl_widget_on_air_title = 4;
        public static int Awl_Widget_LiveRotator_Style_awl_widget_on_air_titleColor = 5;

        public static int[] Awl_Widget_NetworkError = new int[] {
                R.attr.awl_widget_networkError_mainTitle,
                R.attr.awl_widget_networkError_mainTitle_textColor,
                R.attr.awl_widget_networkError_noInternetTextColor,
                R.attr.awl_widget_networkError_noInternetTextStyle,
                R.attr.awl_widget_networkError_subTitle,
                R.attr.awl_widget_networkError_subTitle_textColor,
                R.attr.awl_widget_networkError_tryAgainButton,
                R.attr.awl_widget_networkError_tryAgain_titleStyle,
                R.attr.awl_widget_networkError_tryAgain_titleTextColor
        };
        public static int Awl_Widget_NetworkError_awl_widget_networkError_mainTitle = 0;
        public static int Awl_Widget_NetworkError_awl_widget_networkError_mainTitle_textColor = 1;
        public static int Awl_Widget_NetworkError_awl_widget_networkError_noInternetTextColor = 2;
        public static int Awl_Widget_NetworkError_awl_widget_networkError_noInternetTextStyle = 3;
        public static int Awl_Widget_NetworkError_awl_widget_networkError_subTitle = 4;
        public static int Awl_Widget_NetworkError_awl_widget_networkError_subTitle_textColor = 5;
        public static int Awl_Widget_NetworkError_awl_widget_networkError_tryAgainButton = 6;
        public static int Awl_Widget_NetworkError_awl_widget_networkError_tryAgain_titleStyle = 7;
        public static int Awl_Widget_NetworkError_awl_widget_networkError_tryAgain_titleTextColor = 8;

        public static int[] Awl_Widget_NoResult = new int[] {
                R.attr.awl_widget_noResult_subTitle,
                R.attr.awl_widget_noResult_subTitle_textColor,
                R.attr.awl_widget_noResult_title,
                R.attr.awl_widget_noResult_title_textColor
        };
        public static int Awl_Widget_NoResult_awl_widget_noResult_subTitle = 0;
        public static int Awl_Widget_NoResult_awl_widget_noResult_subTitle_textColor = 1;
        public static int Awl_Widget_NoResult_awl_widget_noResult_title = 2;
        public static int Awl_Widget_NoResult_awl_widget_noResult_title_textColor = 3;
        public static int[] Awl_Widget_Posters_Style = new int[] {
                R.attr.awl_widget_collections_posters_titleColor,
                R.attr.awl_widget_collections_posters_titleStyle
        };
        public static int Awl_Widget_Posters_Style_awl_widget_collections_posters_titleColor = 0;
        public static int Awl_Widget_Posters_Style_awl_widget_collections_posters_titleStyle = 1;

        public static int[] Awl_Widget_PrimaryButton_Style = new int[] {
                R.attr.awl_widget_primary_button_border,
                R.attr.awl_widget_primary_button_fill,
                R.attr.awl_widget_primary_button_text,
                R.attr.awl_widget_primary_button_textColor
        };
        public static int Awl_Widget_PrimaryButton_Style_awl_widget_primary_button_border = 0;
        public static int Awl_Widget_PrimaryButton_Style_awl_widget_primary_button_fill = 1;
        public static int Awl_Widget_PrimaryButton_Style_awl_widget_primary_button_text = 2;
        public static int Awl_Widget_PrimaryButton_Style_awl_widget_primary_button_textColor = 3;

        public static int[] Awl_Widget_Progressbar_Style = new int[] {
                R.attr.awl_widget_progress_backfill,
                R.attr.awl_widget_progress_fill
        };
        public static int Awl_Widget_Progressbar_Style_awl_widget_progress_backfill = 0;
        public static int Awl_Widget_Progressbar_Style_awl_widget_progress_fill = 1;

        public static int[] Awl_Widget_PromoTeasers_Styles = new int[] {
                R.attr.awl_widget_promoTeasers_linkLabelColor,
                R.attr.awl_widget_promoTeasers_linkLabelStyle,
                R.attr.awl_widget_promoTeasers_oneLinerColor,
                R.attr.awl_widget_promoTeasers_oneLinerStyle,
                R.attr.awl_widget_promoTeasers_titleColor,
                R.attr.awl_widget_promoTeasers_titleStyle
        };
        public static int Awl_Widget_PromoTeasers_Styles_awl_widget_promoTeasers_linkLabelColor = 0;
        public static int Awl_Widget_PromoTeasers_Styles_awl_widget_promoTeasers_linkLabelStyle = 1;
        public static int Awl_Widget_PromoTeasers_Styles_awl_widget_promoTeasers_oneLinerColor = 2;
        public static int Awl_Widget_PromoTeasers_Styles_awl_widget_promoTeasers_oneLinerStyle = 3;
        public static int Awl_Widget_PromoTeasers_Styles_awl_widget_promoTeasers_titleColor = 4;
        public static int Awl_Widget_PromoTeasers_Styles_awl_widget_promoTeasers_titleStyle = 5;

        public static int[] Awl_Widget_Rotator_Style = new int[] {
                R.attr.awl_widget_rotator_genreCollection,
                R.attr.awl_widget_rotator_genreCollectionColor,
                R.attr.awl_widget_rotator_rowHeader,
                R.attr.awl_widget_rotator_rowHeaderColor,
                R.attr.awl_widget_rotator_rowHeader_itemCount,
                R.attr.awl_widget_rotator_rowHeader_itemCountColor,
                R.attr.awl_widget_rotator_rowHeader_showTitle,
                R.attr.awl_widget_rotator_row_subTitle,
                R.attr.awl_widget_rotator_row_subTitleColor
        };
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_genreCollection = 0;
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_genreCollectionColor = 1;
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_rowHeader = 2;
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_rowHeaderColor = 3;
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_rowHeader_itemCount = 4;
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_rowHeader_itemCountColor = 5;
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_rowHeader_showTitle = 6;
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_row_subTitle = 7;
        public static int Awl_Widget_Rotator_Style_awl_widget_rotator_row_subTitleColor = 8;

        public static int[] Awl_Widget_Rotator_ViewAll_Style = new int[] {
                R.attr.awl_widget_rotator_viewAll_itemCount,
                R.attr.awl_widget_rotator_viewAll_title
        };
        public static int Awl_Widget_Rotator_ViewAll_Style_awl_widget_rotator_viewAll_itemCount = 0;
        public static int Awl_Widget_Rotator_ViewAll_Style_awl_widget_rotator_viewAll_title = 1;

        public static int[] Awl_Widget_SecondaryButton_Style = new int[] {
                R.attr.awl_widget_secondary_button_border,
                R.attr.awl_widget_secondary_button_fill,
                R.attr.awl_widget_secondary_button_text,
                R.attr.awl_widget_secondary_button_textColor
        };
        public static int Awl_Widget_SecondaryButton_Style_awl_widget_secondary_button_border = 0;
        public static int Awl_Widget_SecondaryButton_Style_awl_widget_secondary_button_fill = 1;
        public static int Awl_Widget_SecondaryButton_Style_awl_widget_secondary_button_text = 2;
        public static int Awl_Widget_SecondaryButton_Style_awl_widget_secondary_button_textColor = 3;

        public static int[] Awl_Widget_Switch = new int[] {
                R.attr.awl_widget_switch_color_off,
                R.attr.awl_widget_switch_color_on,
                R.attr.awl_widget_switch_style,
                R.attr.awl_widget_switch_thumbColor
        };
        public static int Awl_Widget_Switch_awl_widget_switch_color_off = 0;
        public static int Awl_Widget_Switch_awl_widget_switch_color_on = 1;
        public static int Awl_Widget_Switch_awl_widget_switch_style = 2;
        public static int Awl_Widget_Switch_awl_widget_switch_thumbColor = 3;

        public static int[] Awl_Widget_VideoLanguageSelector_Style = new int[] {
                R.attr.awl_widget_videolanguage_selector_buttonContinueStyle,
                R.attr.awl_widget_videolanguage_selector_buttonContinue_backgroundColor,
                R.attr.awl_widget_videolanguage_selector_buttonContinue_fontStyle,
                R.attr.awl_widget_videolanguage_selector_buttonContinue_padding,
                R.attr.awl_widget_videolanguage_selector_buttonContinue_textColor,
                R.attr.awl_widget_videolanguage_selector_buttonContinue_textStyle,
                R.attr.awl_widget_videolanguage_selector_fragmentStyle,
                R.attr.awl_widget_videolanguage_selector_fragmentStyle_backgroundColor,
                R.attr.awl_widget_videolanguage_selector_fragmentStyle_margin,
                R.attr.awl_widget_videolanguage_selector_fragmentStyle_paddingHorizontal,
                R.attr.awl_widget_videolanguage_selector_fragmentStyle_paddingVertical,
                R.attr.awl_widget_videolanguage_selector_languageStyle,
                R.attr.awl_widget_videolanguage_selector_languageStyle_drawablePadding,
                R.attr.awl_widget_videolanguage_selector_languageStyle_drawableRight,
                R.attr.awl_widget_videolanguage_selector_languageStyle_paddingBottom,
                R.attr.awl_widget_videolanguage_selector_languageStyle_paddingTop,
                R.attr.awl_widget_videolanguage_selector_languageStyle_textColor,
                R.attr.awl_widget_videolanguage_selector_language_checkMarkColor,
                R.attr.awl_widget_videolanguage_selector_language_checkMarkDrawable,
                R.attr.awl_widget_videolanguage_selector_language_checkMarkStyle,
                R.attr.awl_widget_videolanguage_selector_separatorColor,
                R.attr.awl_widget_videolanguage_selector_separatorStyle,
                R.attr.awl_widget_videolanguage_selector_textViewDoNotAskSubText_textColor,
                R.attr.awl_widget_videolanguage_selector_textViewDoNotAskSubtext_textStyle,
                R.attr.awl_widget_videolanguage_selector_textViewDoNotAsk_textColor,
                R.attr.awl_widget_videolanguage_selector_textViewDoNotAsk_textStyle,
                R.attr.awl_widget_videolanguage_selector_textViewPreamble_textColor,
                R.attr.awl_widget_videolanguage_selector_textViewPreamble_textStyle
        };
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_buttonContinueStyle = 0;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_buttonContinue_backgroundColor = 1;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_buttonContinue_fontStyle = 2;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_buttonContinue_padding = 3;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_buttonContinue_textColor = 4;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_buttonContinue_textStyle = 5;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_fragmentStyle = 6;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_fragmentStyle_backgroundColor = 7;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_fragmentStyle_margin = 8;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_fragmentStyle_paddingHorizontal = 9;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_fragmentStyle_paddingVertical = 10;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_languageStyle = 11;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_languageStyle_drawablePadding = 12;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_languageStyle_drawableRight = 13;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_languageStyle_paddingBottom = 14;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_languageStyle_paddingTop = 15;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_languageStyle_textColor = 16;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_language_checkMarkColor = 17;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_language_checkMarkDrawable = 18;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_language_checkMarkStyle = 19;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_separatorColor = 20;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_separatorStyle = 21;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_textViewDoNotAskSubText_textColor = 22;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_textViewDoNotAskSubtext_textStyle = 23;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_textViewDoNotAsk_textColor = 24;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_textViewDoNotAsk_textStyle = 25;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_textViewPreamble_textColor = 26;
        public static int Awl_Widget_VideoLanguageSelector_Style_awl_widget_videolanguage_selector_textViewPreamble_textStyle = 27;

        public static int[] Awl_Widget_see_all_button_visibility_Style = new int[] {
                R.attr.Wl_widget_see_all_button_visibility
        };
        public static int Awl_Widget_see_all_button_visibility_Style_Wl_widget_see_all_button_visibility = 0;
        public static int[] Awl_Widget_signInButton_Style = new int[] {
                R.attr.awl_widget_sing_in_button_border,
                R.attr.awl_widget_sing_in_button_fill,
                R.attr.awl_widget_sing_in_button_text,
                R.attr.awl_widget_sing_in_button_textColor
        };
        public static int Awl_Widget_signInButton_Style_awl_widget_sing_in_button_border = 0;
        public static int Awl_Widget_signInButton_Style_awl_widget_sing_in_button_fill = 1;
        public static int Awl_Widget_signInButton_Style_awl_widget_sing_in_button_text = 2;
        public static int Awl_Widget_signInButton_Style_awl_widget_sing_in_button_textColor = 3;

        public static int[] Awl_Widget_signInButton_visibility_Style = new int[] {
                R.attr.Wl_widget_signIn_visibility
        };
        public static int Awl_Widget_signInButton_visibility_Style_Wl_widget_signIn_visibility = 0;

        public static int[] InformationalTextLayout = new int[] {
                R.attr.background,
                R.attr.contentAccessMaturity,
                R.attr.state,
                R.attr.text,
                R.attr.textStyle
        };
        public static int[] OdlScreenDownloadsRow = new int[] {
                R.attr.odlScreenDownloadRow_expiryTextColor,
                R.attr.odlScreenDownloadsRow_episodeTextView_style,
                R.attr.odlScreenDownloadsRow_normalTextColor,
                R.attr.odlScreenDownloadsRow_statsTextView_style,
                R.attr.odlScreenDownloadsRow_statusTextView_style,
                R.attr.odlScreenDownloadsRow_titleTextView_style
        };

        private styleable() {}
    }

}
