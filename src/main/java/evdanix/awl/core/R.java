package evdanix.awl.core;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int awlTheme_auth = 2130968736;
        public static int awlTheme_iap = 2130968737;
        public static int awlAuth_bduSelection_placeholder_color = 2130968684;
    }

    public static final class color {

        private color() {}

        public static int white_transparent = 2131100788;
    }

    public static final class drawable {

        private drawable() {}

        public static int awl_auth_white_transparent_placeholder = 2131230909;
        public static int awl_auth_black_placeholder = 2131230890;
        public static int awl_auth_empty_view_background = 2131230895;
        public static int ic_blank_brand_icon = 2131231204;
    }

    public static final class string {

        private string() {}

        public static int episode = 2132017781;
        public static int hour_content_desc = 2132017893;
        public static int hours_content_desc = 2132017894;
        public static int season = 2132018280;
        public static int seconds_content_dec = 2132018285;

        public static int english_code = 2132017774;
        public static int english_text = 2132017775;
        public static int french_code = 2132017872;
        public static int french_text = 2132017873;
        public static int empty_string = 2132017769;

        public static int close_popup = 2132017548;
        public static int content_desc_dv = 2132017628;

        public static int ctv_two_package_name = 2132017694;
        public static int ctv_comedy_package_name = 2132017687;
        public static int ctv_drama_package_name = 2132017688;
        public static int ctv_package_name = 2132017692;
        public static int crave_mobile_package_name = 2132017670;
        public static int crave_tv_package_name = 2132017678;
        public static int crave_starz_package_name = 2132017676;
        public static int crave_plus_package_name = 2132017671;
        public static int crave_total_package_name = 2132017677;
        public static int crave_ads_package_name = 2132017669;

        public static int minutes_content_dec = 2132017993;
    }

    public static final class style {

        private style() {}

        public static int Theme_Awl = 2132083851;
    }
}
