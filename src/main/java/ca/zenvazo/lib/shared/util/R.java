package ca.zenvazo.lib.shared.util;

public final class R {
    private R() {
    }

    public static final class bool {
        private bool() {
        }
        public static int abc_action_bar_embed_tabs = 2131034112;
        public static int is_tablet = 2131034123;
    }
    public static final class color {
        private color() {
        }
        public static int notification_action_color_filter = 2131100701;
        public static int notification_icon_bg_color = 2131100702;
        public static int notification_material_background_media_default_color = 2131100703;
        public static int primary_text_default_material_dark = 2131100723;
        public static int ripple_material_light = 2131100743;
        public static int secondary_text_default_material_dark = 2131100745;
        public static int secondary_text_default_material_light = 2131100746;
    }
    public static final class dimen {
        private dimen() {
        }
        public static int compat_button_inset_horizontal_material = 2131165416;
        public static int compat_button_inset_vertical_material = 2131165417;
        public static int compat_button_padding_horizontal_material = 2131165418;
        public static int compat_button_padding_vertical_material = 2131165419;
        public static int compat_control_corner_material = 2131165420;
        public static int notification_action_icon_size = 2131166305;
        public static int notification_action_text_size = 2131166306;
        public static int notification_big_circle_margin = 2131166307;
        public static int notification_content_margin_start = 2131166308;
        public static int notification_large_icon_height = 2131166309;
        public static int notification_large_icon_width = 2131166310;
        public static int notification_main_column_padding_top = 2131166311;
        public static int notification_media_narrow_margin = 2131166312;
        public static int notification_right_icon_size = 2131166313;
        public static int notification_right_side_padding_top = 2131166314;
        public static int notification_small_icon_background_padding = 2131166315;
        public static int notification_small_icon_size_as_large = 2131166316;
        public static int notification_subtext_size = 2131166317;
        public static int notification_top_pad = 2131166318;
        public static int notification_top_pad_large_text = 2131166319;
    }
    public static final class id {
        private id() {
        }
        public static int action0 = 2131361871;
        public static int action_container = 2131361924;
        public static int action_divider = 2131361926;
        public static int action_image = 2131361928;
        public static int action_text = 2131361934;
        public static int actions = 2131361935;
        public static int async = 2131361995;
        public static int blocking = 2131362114;
        public static int bottom = 2131362123;
        public static int cancel_action = 2131362196;
        public static int chronometer = 2131362267;
        public static int end = 2131362602;
        public static int end_padder = 2131362604;
        public static int forever = 2131362759;
        public static int icon = 2131362859;
        public static int icon_group = 2131362864;
        public static int italic = 2131362935;
        public static int left = 2131363002;
        public static int line1 = 2131363013;
        public static int line3 = 2131363014;
        public static int media_actions = 2131363102;
        public static int none = 2131363238;
        public static int notification_background = 2131363242;
        public static int notification_main_column = 2131363243;
        public static int notification_main_column_container = 2131363244;
        public static int right = 2131363485;
        public static int right_icon = 2131363489;
        public static int right_side = 2131363490;
        public static int start = 2131363681;
        public static int status_bar_latest_event_content = 2131363690;
        public static int tag_transition_group = 2131363747;
        public static int title = 2131363819;
        public static int normal = 2131363240;
        public static int text = 2131363754;
        public static int text2 = 2131363755;
        public static int top = 2131363847;
        public static int info = 2131362912;
        public static int time = 2131363816;

    }
    public static final class integer {
        private integer() {
        }
        public static int cancel_button_image_alpha = 2131427334;
        public static int status_bar_notification_info_maxnum = 2131427420;
    }
    public static final class layout {
        private layout() {
        }
        public static int notification_action = 2131558715;
        public static int notification_action_tombstone = 2131558716;
        public static int notification_media_action = 2131558717;
        public static int notification_media_cancel_action = 2131558718;
        public static int notification_template_big_media = 2131558719;
        public static int notification_template_big_media_custom = 2131558720;
        public static int notification_template_big_media_narrow = 2131558721;
        public static int notification_template_big_media_narrow_custom = 2131558722;
        public static int notification_template_custom_big = 2131558723;
        public static int notification_template_icon_group = 2131558724;
        public static int notification_template_lines_media = 2131558725;
        public static int notification_template_media = 2131558726;
        public static int notification_template_media_custom = 2131558727;
        public static int notification_template_part_chronometer = 2131558728;
        public static int notification_template_part_time = 2131558729;

    }
    public static final class string {
        private string() {
        }
        public static int bmlib_common_cancel = 2132017423;
        public static int bmlib_common_error = 2132017424;
        public static int bmlib_common_ok = 2132017425;
        public static int bmlib_common_permission_warning = 2132017426;
        public static int bmlib_common_settings = 2132017427;
        public static int status_bar_notification_info_overflow = 2132018330;
    }
    public static final class style {
        private style() {
        }
        public static int TextAppearance_Compat_Notification = 2132083741;
        public static int TextAppearance_Compat_Notification_Info = 2132083742;
        public static int TextAppearance_Compat_Notification_Info_Media = 2132083743;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083744;
        public static int TextAppearance_Compat_Notification_Line2_Media = 2132083745;
        public static int TextAppearance_Compat_Notification_Media = 2132083746;
        public static int TextAppearance_Compat_Notification_Time = 2132083747;
        public static int TextAppearance_Compat_Notification_Time_Media = 2132083748;
        public static int TextAppearance_Compat_Notification_Title = 2132083749;
        public static int TextAppearance_Compat_Notification_Title_Media = 2132083750;
        public static int Widget_Compat_NotificationActionContainer = 2132084131;
        public static int Widget_Compat_NotificationActionText = 2132084132;
        public static int Widget_Support_CoordinatorLayout = 2132084436;
    }

    public static final class attr {
        private attr() {
        }
        public static int coordinatorLayoutStyle = 2130969526;
        public static int font = 2130969732;
        public static int fontProviderAuthority = 2130969734;
        public static int fontProviderCerts = 2130969735;
        public static int fontProviderFetchStrategy = 2130969736;
        public static int fontProviderFetchTimeout = 2130969737;
        public static int fontProviderPackage = 2130969738;
        public static int fontProviderQuery = 2130969739;
        public static int fontStyle = 2130969741;
        public static int fontWeight = 2130969743;
        public static int keylines = 2130969863;
        public static int layout_anchor = 2130969878;
        public static int layout_anchorGravity = 2130969879;
        public static int layout_behavior = 2130969880;
        public static int layout_dodgeInsetEdges = 2130969929;
        public static int layout_insetEdge = 2130969939;
        public static int layout_keyline = 2130969940;
        public static int statusBarBackground = 2130970417;
    }

    public static final class styleable {
        private styleable() {
        }
        public static int[] CoordinatorLayout = { 2130969863, 2130970417 };
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int CoordinatorLayout_keylines = 0;
        public static int[] CoordinatorLayout_Layout = { 16842931, 2130969878, 2130969879, 2130969880, 2130969929, 2130969939, 2130969940 };
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int[] FontFamily = { 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740 };
        public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969732, 2130969741, 2130969742, 2130969743, 2130970631 };
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamilyFont_font = 5;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamily_fontProviderFetchTimeout = 3;
    }
    public static final class drawable {
        private drawable() {
        }
        public static int notification_action_background = 2131231824;
        public static int notification_bg = 2131231825;
        public static int notification_bg_low = 2131231826;
        public static int notification_bg_low_normal = 2131231827;
        public static int notification_bg_low_pressed = 2131231828;
        public static int notification_bg_normal = 2131231829;
        public static int notification_bg_normal_pressed = 2131231830;
        public static int notification_icon_background = 2131231831;
        public static int notification_template_icon_bg = 2131231833;
        public static int notification_template_icon_low_bg = 2131231834;
        public static int notification_tile_bg = 2131231835;
        public static int notify_panel_notification_icon_bg = 2131231836;
    }

    public static final class anim {
        private anim() {
        }
        public static int bmlib_common_fade_in = 2130771980;
        public static int bmlib_common_fade_in_right = 2130771981;
        public static int bmlib_common_fade_out = 2130771982;
        public static int bmlib_common_fade_out_right = 2130771983;
    }
}
