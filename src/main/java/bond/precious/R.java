package bond.precious;

/**
 * Class to hold constant resources
 */
public final class R {
    // constructor
    private R() {
    }

    public static final class xml {
        // constructor
        private xml() {
        }

        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213762;
    }

    public static final class drawable {
        // constructor
        private drawable() {
        }

        public static int fallback_network_img = 2131231160;
        public static int ic_cravetv_mvp_1_logo = 2131231238;
    }
}
