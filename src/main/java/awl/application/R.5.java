package awl.application;

public final class R {

  public static final class id {
    private id() {
    }

    public static int teen_content_access_container = 2131363753;
    public static int text_cc = 2131363763;
    public static int text_collections_title = 2131363764;
    public static int text_content_row_title = 2131363765;
    public static int text_content_row_title_item_count = 2131363766;
    public static int text_content_title = 2131363767;
    public static int text_duration = 2131363769;
    public static int text_error_dialog_message = 2131363770;
    public static int text_error_dialog_title = 2131363771;
    public static int text_flag_title = 2131363772;
    public static int text_genre = 2131363773;
    public static int text_input_layout_nickname = 2131363776;
    public static int text_input_passcode = 2131363777;
    public static int text_instructional_message = 2131363779;
    public static int text_item_count = 2131363780;
    public static int text_label = 2131363781;
    public static int text_lang = 2131363782;
    public static int text_link_label = 2131363783;
    public static int text_menu = 2131363785;
    public static int text_message = 2131363786;
    public static int text_no_results_desc = 2131363787;
    public static int text_premiere_flag = 2131363788;
    public static int text_primary = 2131363789;
    public static int text_promotional_one_liner = 2131363790;
    public static int text_rating = 2131363791;
    public static int text_season_episode_number = 2131363792;
    public static int text_secondary = 2131363793;
    public static int text_secondary_nav = 2131363794;
    public static int text_start_time = 2131363795;
    public static int text_start_to_end_time = 2131363796;
    public static int text_subscription_message = 2131363797;
    public static int text_summary = 2131363798;
    public static int text_tab_title = 2131363799;
    public static int text_title = 2131363800;
    public static int text_title_layout = 2131363801;
    public static int text_toolbar_title = 2131363802;
    public static int text_up_next_title = 2131363803;
    public static int text_view_all = 2131363804;
    public static int text_view_choose_profile_sub_header = 2131363805;
    public static int ti_layout = 2131363815;
    public static int titleTxt = 2131363823;
    public static int title_choose_profile = 2131363824;
    public static int title_txt = 2131363827;
    public static int toast_image = 2131363831;
    public static int toast_text = 2131363833;
    public static int toolbar_expanded_content = 2131363838;
    public static int toolbar_expanded_content_image = 2131363839;
    public static int toolbar_layout = 2131363840;
    public static int trailers_and_extras_length = 2131363855;
    public static int tv_content_row_sub_title = 2131363903;
    public static int tv_email_verification_label = 2131363911;
    public static int tv_iap_enter_mock_price_change_notice_period = 2131363927;
    public static int tv_iap_mock_price_change_details = 2131363928;
    public static int tv_is_expired = 2131363930;
    public static int tv_jasper_version_number = 2131363931;
    public static int tv_jasper_version_number_label = 2131363932;
    public static int tv_label_smart_id = 2131363933;
    public static int tv_last_content_id = 2131363934;
    public static int tv_last_content_id_label = 2131363935;
    public static int tv_liked_provider_title = 2131363938;
    public static int tv_link_provider_display_name = 2131363939;
    public static int tv_link_provider_sub_display_name = 2131363940;
    public static int tv_link_provider_unlink_title = 2131363941;
    public static int tv_profile = 2131363961;
    public static int tv_profile_type = 2131363962;
    public static int tv_providers_count = 2131363963;
    public static int tv_smart_id = 2131363979;
    public static int tv_stats = 2131363980;
    public static int tv_token_section_title = 2131363987;
    public static int tv_update_info = 2131363993;
    public static int tv_update_section_title = 2131363994;
    public static int tv_version_info = 2131364002;
    public static int tv_version_info_label = 2131364003;
    public static int txtNegativeAction = 2131364022;
    public static int txtPositiveAction = 2131364025;
    public static int txtTitle = 2131364033;
    public static int txt_forgot_passcode = 2131364034;
    public static int txt_input_passcode = 2131364035;
    public static int txt_instructional_message = 2131364036;
    public static int txt_label = 2131364037;
    public static int txt_nickname = 2131364038;
    public static int txt_no_result_title = 2131364039;
    public static int txt_protect = 2131364040;
    public static int txt_rating_prefix = 2131364041;
    public static int txt_result = 2131364042;
    public static int txt_result_count = 2131364043;
    public static int txt_signin_layout = 2131364044;
    public static int txt_subscription_required = 2131364045;
    public static int type_your_email_textView = 2131364046;
    public static int upsell_content_row_summary = 2131364066;
    public static int upsell_content_row_title = 2131364067;
    public static int upsell_header_row_view = 2131364068;
    public static int username_editText = 2131364073;
    public static int version_info = 2131364104;
    public static int vertical_guideline_at_40_percent = 2131364112;
    public static int vertical_guideline_for_text = 2131364113;
    public static int vertical_guideline_left_gradient = 2131364114;
    public static int vertical_recycler_view = 2131364116;
    public static int video_play_image_continue_watching = 2131364118;
    public static int video_playback_setting_title = 2131364119;
    public static int viewAllLayout = 2131364123;
    public static int view_bottom_gradient = 2131364131;
    public static int view_pager_carousels = 2131364139;
    public static int view_promo_teaser_left_gradient = 2131364141;
    public static int view_secondary_nav_logo_vertical_gradient = 2131364142;
    public static int vls_continue = 2131364153;
    public static int vls_do_not_ask = 2131364154;
    public static int vls_do_not_ask_container = 2131364155;
    public static int vlsl_language_en = 2131364156;
    public static int vlsl_language_fr = 2131364157;
    public static int warning = 2131364159;
    public static int watch_history_date = 2131364161;
    public static int watch_history_empty_group = 2131364162;
    public static int watch_history_no_item = 2131364163;
    public static int watch_history_sub_title = 2131364164;
    public static int watch_history_time = 2131364165;
    public static int watch_history_title = 2131364166;
    public static int watch_list_grid_view = 2131364167;
    public static int web_view = 2131364168;
    public static int webm = 2131364169;
    public static int wifi_only_title = 2131364178;
    public static int youngerKids = 2131364189;
    public static int younger_kid_content_access_container = 2131364190;
  }

  public static final class integer {
    private integer() {
    }

    public static int amazon_ad_height = 2131427330;
    public static int amazon_ad_width = 2131427331;
    public static int collection_collection_column = 2131427336;
    public static int collection_content_alltab_data_count = 2131427337;
    public static int collection_content_column = 2131427338;
    public static int collection_media_alltab_data_count = 2131427339;
    public static int collection_media_column = 2131427340;
    public static int max_lines_promo_oneliner = 2131427385;
    public static int max_passcode_length = 2131427386;
    public static int min_nickname_length = 2131427387;
    public static int min_passcode_length = 2131427388;
    public static int nickname_max_length = 2131427415;
    public static int search_results_grid_view_column_count = 2131427418;
    public static int watch_list_grid_view_column_count = 2131427421;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_abstract_modal = 2131558428;
    public static int activity_splash = 2131558430;
    public static int alert_dialog_fragment = 2131558432;
    public static int alltabs_layout = 2131558433;
    public static int app_toolbar = 2131558434;
    public static int authenticated_profile_menu_list_item = 2131558435;
    public static int avatar_menu_item = 2131558436;
    public static int avatar_view = 2131558437;
    public static int awl_application_navdrawer = 2131558438;
    public static int awl_application_navdrawer_row = 2131558439;
    public static int awl_application_navdrawer_row_with_image = 2131558440;
    public static int awl_application_navdrawer_row_with_image_right = 2131558441;
    public static int baselist_content_item = 2131558465;
    public static int baselist_header_row = 2131558466;
    public static int bottom_sheet = 2131558467;
    public static int button_get_subscription = 2131558470;
    public static int category_row_item = 2131558477;
    public static int channel_access_activity_layout = 2131558478;
    public static int channel_access_fragment_layout = 2131558479;
    public static int chrome_cast_up_next_bar = 2131558480;
    public static int circular_progress_bar = 2131558481;
    public static int collections_header_row = 2131558482;
    public static int collections_item = 2131558483;
    public static int content_access_maturity_level_widget = 2131558514;
    public static int content_access_maturity_level_widget_noovo = 2131558515;
    public static int content_detail_metadata_item_layout = 2131558516;
    public static int continue_watching_header_row = 2131558522;
    public static int crave_repackaging_settings_layout = 2131558523;
    public static int cravetv_app_toolbar = 2131558524;
    public static int create_new_profile = 2131558525;
    public static int create_profile_activity = 2131558526;
    public static int create_profile_success_screen = 2131558527;
    public static int deletable_avatar_menu_item = 2131558529;
    public static int dev_option_layout = 2131558545;
    public static int display_ad_item = 2131558546;
    public static int edit_nickname_fragment = 2131558547;
    public static int edit_passcode_fragment = 2131558548;
    public static int edit_profile_fragment = 2131558549;
    public static int edit_profile_menu_item = 2131558550;
    public static int edit_profile_pin_layout = 2131558551;
    public static int edit_ui_language_fragment = 2131558552;
    public static int edp_fragment = 2131558553;
    public static int email_authentication_layout = 2131558554;
    public static int empty_view_layout = 2131558555;
    public static int enter_passcode_fragment = 2131558556;
    public static int environment_selector_layout = 2131558557;
    public static int episode_detail_item = 2131558558;
    public static int episode_duration_language_info_layout = 2131558559;
    public static int episodic_item = 2131558560;
    public static int error_inline_view = 2131558561;
    public static int facet_layout = 2131558573;
    public static int featured_content_row = 2131558574;
    public static int featured_item = 2131558575;
    public static int filter_bar = 2131558576;
    public static int filter_layout = 2131558577;
    public static int filter_selection_activity_layout = 2131558578;
    public static int filter_selection_scroll = 2131558579;
    public static int fragment_collection_root = 2131558581;
    public static int fragment_continue_watching = 2131558582;
    public static int fragment_fls = 2131558584;
    public static int fragment_no_sub_blocker = 2131558585;
    public static int fragment_onboarding_screen_fragment = 2131558586;
    public static int fragment_video_language_selection = 2131558596;
    public static int genre_scroll_view = 2131558598;
    public static int genre_text_view = 2131558599;
    public static int home_screen_row_space_view = 2131558600;
    public static int home_tab_item_layout = 2131558601;
    public static int horizontal_line_include = 2131558602;
    public static int horizontal_login_line_include = 2131558603;
    public static int icon_button = 2131558604;
    public static int informational_text_layout = 2131558608;
    public static int language_view = 2131558620;
    public static int live_get_subscription_screen_header = 2131558623;
    public static int live_on_air_header_row = 2131558624;
    public static int live_on_air_item = 2131558625;
    public static int live_row_header_with_only_title = 2131558626;
    public static int live_upcoming_channel_header_image = 2131558627;
    public static int live_upcoming_channel_header_row = 2131558628;
    public static int live_upcoming_item = 2131558629;
    public static int live_upcoming_screen_header_row = 2131558630;
    public static int load_more_indicator = 2131558631;
    public static int log_out_menu_item = 2131558632;
    public static int login_required_screen = 2131558633;
    public static int main_activity = 2131558639;
    public static int manage_account_menu_item_view = 2131558640;
    public static int manage_account_view = 2131558641;
    public static int manage_profile_activity = 2131558642;
    public static int maturity_item_layout = 2131558657;
    public static int maturity_list_item = 2131558658;
    public static int menu_item_view = 2131558660;
    public static int mixed_collections_fragment = 2131558661;
    public static int mobile_link_item = 2131558662;
    public static int my_library_fragment = 2131558710;
    public static int my_library_list_item = 2131558711;
    public static int network_progress_dialog = 2131558712;
    public static int nickname_edit_text = 2131558713;
    public static int no_internet_text = 2131558714;
    public static int odl_action_view = 2131558730;
    public static int odl_screen_downloads_row = 2131558731;
    public static int odl_screen_fragment_downloads = 2131558732;
    public static int odl_screen_fragment_no_downloads = 2131558733;
    public static int odl_screen_fragment_not_supported = 2131558734;
    public static int offline_dowload_activity = 2131558736;
    public static int pin_layout = 2131558784;
    public static int play_trailer_watchlist_btns_include = 2131558785;
    public static int playlist_row_view_container = 2131558786;
    public static int poster_content_row_item = 2131558787;
    public static int price_alert_dialog = 2131558804;
    public static int primary_style_layout = 2131558805;
    public static int profile_chooser_fragment = 2131558806;
    public static int profile_chooser_recyclerview_widget = 2131558807;
    public static int profile_chooser_widget_item = 2131558808;
    public static int profile_login_activity = 2131558809;
    public static int profile_menu_item = 2131558810;
    public static int progress_bar = 2131558811;
    public static int promo_banner_content_view = 2131558812;
    public static int promo_teaser_item = 2131558813;
    public static int promo_teaser_view_pager = 2131558814;
    public static int protect_master_profile_fragment_screen = 2131558815;
    public static int quality_selector_layout = 2131558816;
    public static int redirection_web_view = 2131558817;
    public static int remove_profile_fragment = 2131558818;
    public static int rotator_screen_fragment = 2131558819;
    public static int row_content_collection_item = 2131558820;
    public static int row_content_horizontal_scroll_view = 2131558821;
    public static int row_content_mobile_link_item = 2131558822;
    public static int row_content_recycler_view = 2131558823;
    public static int row_header_upsell_with_title_and_summary = 2131558824;
    public static int row_header_with_only_title = 2131558825;
    public static int row_header_with_title_and_items = 2131558826;
    public static int search_fragment = 2131558827;
    public static int search_menu_item = 2131558828;
    public static int secondary_style_layout = 2131558829;
    public static int selectable_language_view = 2131558833;
    public static int selected_facet_view = 2131558834;
    public static int setting_selector_layout = 2131558835;
    public static int settings_activity = 2131558836;
    public static int settings_fragment = 2131558837;
    public static int sign_in_required_button = 2131558838;
    public static int sponsorship_content_view = 2131558839;
    public static int stat_item = 2131558841;
    public static int switch_profile_list_item = 2131558843;
    public static int tab = 2131558844;
    public static int unauthenticated_profile_menu_list_item = 2131558845;
    public static int upsell_content_item = 2131558846;
    public static int upsell_content_row_item = 2131558847;
    public static int upsell_row_header = 2131558848;
    public static int version_information_fragment = 2131558849;
    public static int video_play_image = 2131558850;
    public static int view_all_layout = 2131558851;
    public static int view_toast = 2131558918;
    public static int watch_history_fragment = 2131558919;
    public static int watch_history_list_item = 2131558920;
    public static int watch_list_fragment = 2131558921;
    public static int web_view = 2131558922;
    public static int web_view_layout = 2131558923;
  }

  public static final class menu {
    private menu() {
    }

    public static int expanded_controller = 2131689472;
    public static int filter_menu = 2131689473;
    public static int main_menu = 2131689474;
    public static int menu_cast = 2131689475;
    public static int menu_logout = 2131689476;
    public static int search_menu = 2131689477;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 2131755008;
    public static int ic_launcher_background = 2131755009;
    public static int ic_launcher_foreground = 2131755010;
    public static int ic_launcher_round = 2131755011;
  }

  public static final class plurals {
    private plurals() {
    }

    public static int item_count_clickable = 2131886083;
    public static int season_count = 2131886085;
  }
}
