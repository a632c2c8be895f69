package bond.offline;

/**
 * Class to hold constant resources
 */
public final class R {
    // constructor
    private R() {
    }

    public static final class layout {
        // constructor
        private layout() {
        }

        public static int start_download_dialog = 2131558840;
    }

    public static final class id {
        // constructor
        private id() {
        }

        public static int representation_list = 2131363480;
    }

    public static final class drawable {
        // constructor
        private drawable() {
        }

        public static int bond_ic_stat_notification_icon = 2131230942;
    }

    public static final class color {
        // constructor
        private color() {
        }

        public static int bond_offline_notification_color = 2131099702;
    }

    public static final class string {
        // constructor
        private string() {
        }

        public static int bond_offline_downloading_notification_title = 2132017428;
        public static int bond_offline_error_action_manage = 2132017429;
        public static int bond_offline_error_blackout = 2132017430;
        public static int bond_offline_error_cellular = 2132017431;
        public static int bond_offline_error_checkout_failed = 2132017432;
        public static int bond_offline_error_content_not_available = 2132017433;
        public static int bond_offline_error_disk_space = 2132017434;
        public static int bond_offline_error_exists = 2132017435;
        public static int bond_offline_error_geo_location = 2132017436;
        public static int bond_offline_error_insufficient_free_space = 2132017437;
        public static int bond_offline_error_invalid_credentials = 2132017438;
        public static int bond_offline_error_is_deleting = 2132017439;
        public static int bond_offline_error_jwt_download = 2132017440;
        public static int bond_offline_error_jwt_refresh = 2132017441;
        public static int bond_offline_error_license_download = 2132017442;
        public static int bond_offline_error_manifest_concurrency = 2132017443;
        public static int bond_offline_error_max_downloads = 2132017444;
        public static int bond_offline_error_network_fail = 2132017445;
        public static int bond_offline_error_not_allowed = 2132017446;
        public static int bond_offline_error_not_authorized = 2132017447;
        public static int bond_offline_error_not_downloadable = 2132017448;
        public static int bond_offline_error_parental = 2132017449;
        public static int bond_offline_error_proxy = 2132017450;
        public static int bond_offline_error_re_registration = 2132017451;
        public static int bond_offline_error_re_registration_limit_reached = 2132017452;
        public static int bond_offline_error_registration = 2132017453;
        public static int bond_offline_error_root = 2132017454;
        public static int bond_offline_error_subscription_required = 2132017455;
        public static int bond_offline_error_too_many_active = 2132017456;
        public static int bond_offline_error_too_many_devices = 2132017457;
        public static int bond_offline_error_unknown = 2132017458;
        public static int bond_offline_expire_notification_content_text_days = 2132017459;
        public static int bond_offline_expire_notification_content_text_hrs = 2132017460;
        public static int bond_offline_expire_notification_content_text_min = 2132017461;
        public static int bond_offline_expire_notification_title = 2132017462;
        public static int bond_offline_notification_channel_desc = 2132017463;
        public static int bond_offline_notification_channel_name = 2132017464;
    }
}
