package evdanix.awl.ui.component.showpage;

public final class R {
  private R() {}

  public static final class bool {
    public static int awl_show_page__config__isEnglishEnabled = 2131034114;

    public static int awl_show_page__config__isFrenchEnabled = 2131034115;

    private bool() {}
  }

  public static final class drawable {
    public static int awl_show_page__language__described_video = 2131230919;

    public static int awl_show_page__tertiary__casting = 2131230920;

    public static int awl_show_page__tertiary__contests = 2131230921;

    public static int awl_show_page__tertiary__download__default = 2131230922;

    public static int awl_show_page__tertiary__languages = 2131230923;

    public static int awl_show_page__tertiary__my_list__no = 2131230924;

    public static int awl_show_page__tertiary__my_list__yes = 2131230925;

    public static int awl_show_page__tertiary__podcast = 2131230926;

    public static int awl_show_page__tertiary__recipies = 2131230927;

    public static int awl_show_page__tertiary__schedule = 2131230928;

    public static int awl_show_page__tertiary__share = 2131230929;

    public static int awl_show_page__tertiary__tickets = 2131230930;

    public static int awl_show_page__tertiary__trailer = 2131230931;

    public static int awl_show_page__tertiary__vote = 2131230932;

    public static int awl_show_page_ic_checkmark = 2131230933;

    public static int awl_show_page_lock = 2131230934;

    public static int awl_show_page_lock_circle = 2131230935;

    public static int awl_show_page_placeholder = 2131230936;

    public static int awl_show_page_play_circle = 2131230937;

    public static int awl_show_page_warning = 2131230938;

    public static int ic_arrow_down = 2131231181;

    public static int ic_button_triangle = 2131231207;

    public static int ic_cast = 2131231215;

    public static int ic_ctv_crave_logo = 2131231245;

    public static int ic_left_arrow = 2131231342;

    public static int ic_lock_filled = 2131231346;

    public static int ic_media_badge = 2131231362;

    public static int ic_vvalidation_checkmark = 2131231578;

    public static int img_arrow_right = 2131231583;

    public static int img_blue_elipse = 2131231584;

    public static int img_play = 2131231585;

    public static int img_play_blue = 2131231586;

    public static int img_plus = 2131231587;

    public static int test = 2131231927;

    public static int white_test = 2131231945;

    private drawable() {}
  }

  public static final class plurals {
    public static int awl_show_page__media_info__numberOfSeasons = 2131886080;

    private plurals() {}
  }

  public static final class string {
    public static int app_name = 2132017223;

    public static int awl_show_page__aboutPopUp__aboutMainHeader = 2132017362;

    public static int awl_show_page__aboutPopUp__castHeader = 2132017363;

    public static int awl_show_page__aboutPopUp__details = 2132017364;

    public static int awl_show_page__aboutPopUp__executiveProducersHeader = 2132017365;

    public static int awl_show_page__aboutPopUp__genresHeader = 2132017366;

    public static int awl_show_page__aboutPopUp__lineProducer = 2132017367;

    public static int awl_show_page__aboutPopUp__maturityRatingHeader = 2132017368;

    public static int awl_show_page__aboutPopUp__producer = 2132017369;

    public static int awl_show_page__aboutPopUp__writersHeader = 2132017370;

    public static int awl_show_page__accessibility__described_video = 2132017371;

    public static int awl_show_page__accessibility__media_info__channelLogo = 2132017372;

    public static int awl_show_page__accessibility__media_info__isSubscribedToPackage = 2132017373;

    public static int awl_show_page__accessibility__media_info__notSubscribedToPackage = 2132017374;

    public static int awl_show_page__button_resume = 2132017375;

    public static int awl_show_page__config__shareActionUrlHost = 2132017376;

    public static int awl_show_page__langauge__title = 2132017377;

    public static int awl_show_page__language__audioHeader = 2132017378;

    public static int awl_show_page__language__closedCaptionsHeader = 2132017379;

    public static int awl_show_page__language__english = 2132017380;

    public static int awl_show_page__language__french = 2132017381;

    public static int awl_show_page__language__original = 2132017382;

    public static int awl_show_page__language__subtitle_is_movie_and_not_part_of_multi_language = 2132017383;

    public static int awl_show_page__language__subtitle_is_movie_and_part_of_multi_language = 2132017384;

    public static int awl_show_page__language__subtitle_is_not_movie_and_not_part_of_multi_language = 2132017385;

    public static int awl_show_page__language__subtitle_is_not_movie_and_not_part_of_multi_language_bottom_sheet_text = 2132017386;

    public static int awl_show_page__language__subtitle_is_not_movie_and_part_of_multi_language = 2132017387;

    public static int awl_show_page__language__subtitle_is_not_movie_and_part_of_multi_language_bottom_sheet_text = 2132017388;

    public static int awl_show_page__sponsorship__eventSponsors = 2132017389;

    public static int awl_show_page__sponsorship__sponsoredBy = 2132017390;

    public static int awl_show_page__sponsorship__sponsoredBy_tablet = 2132017391;

    public static int awl_show_page__ternary_action__audio = 2132017392;

    public static int awl_show_page__ternary_action__closed_captions = 2132017393;

    public static int awl_show_page__ternary_action__described_video = 2132017394;

    public static int awl_show_page__ternary_action__subtitle = 2132017395;

    public static int awl_show_page__ternary_action__uh_definition = 2132017396;

    public static int awl_show_page__ternary_action__unknown = 2132017397;

    public static int awl_show_page__watchlist_errorAdd = 2132017398;

    public static int awl_show_page__watchlist_errorRemove = 2132017399;

    public static int awl_show_page_digital_exclusive = 2132017400;

    public static int awl_show_page_download = 2132017401;

    public static int awl_show_page_get_it_now = 2132017402;

    public static int awl_show_page_or = 2132017403;

    public static int awl_show_page_play = 2132017404;

    public static int awl_show_page_season_upsell_message = 2132017405;

    public static int awl_show_page_selected = 2132017406;

    public static int awl_show_page_social_link_banner_header = 2132017407;

    public static int awl_showpage__aboutPopUp__creator = 2132017408;

    public static int awl_showpage__aboutPopUp__directors = 2132017409;

    public static int code = 2132017551;

    public static int content_failed_to_load = 2132017658;

    public static int error = 2132017787;

    public static int failed_to_load = 2132017853;

    public static int more_like_this = 2132017996;

    public static int no_items_available = 2132018118;

    public static int retry = 2132018258;

    public static int showpage_aboutpopup_cast = 2132018297;

    public static int showpage_action_button1_label = 2132018298;

    public static int showpage_action_button2_label = 2132018299;

    public static int showpage_back_button = 2132018300;

    public static int showpage_brand_logo = 2132018301;

    public static int showpage_brandname = 2132018302;

    public static int showpage_cast_button = 2132018303;

    public static int showpage_get_more_episodes = 2132018304;

    public static int showpage_how_to_unlock = 2132018305;

    public static int showpage_metadata_coming_soon = 2132018307;

    public static int showpage_metadata_included_with = 2132018308;

    public static int showpage_metadata_locked_to_user = 2132018309;

    public static int showpage_metadata_package_not_subscribed = 2132018310;

    public static int showpage_metadata_package_subscribed = 2132018311;

    public static int showpage_metadata_partial_available_to_user = 2132018312;

    public static int showpage_play = 2132018313;

    public static int showpage_sign_in_to_watch = 2132018314;

    public static int showpage_sub_to_watch = 2132018315;

    public static int showpage_unlock_series = 2132018316;

    public static int something_went_wrong = 2132018324;

    private string() {}
  }
}
