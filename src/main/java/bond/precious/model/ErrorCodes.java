/*
 * Numeric error codes held as public static ints, grouped by area: general failures, season and
 * paging loads, email recovery and verification, credentials and device or profile limits, network
 * and BDU content, and remote config.
 */
package bond.precious.model;

public class ErrorCodes {
  public static int GENERIC = 1050;
  public static int EMPTY = 1053;
  public static int UNAUTH = 1058;

  public static int LOAD_SEASON_FAIL = 1555;
  public static int LOAD_MORE_FAIL = 1501;

  public static int FAIL_EMAIL_RECOVER = 3000;
  public static int FAIL_VERIFY_EMAIL = 3001;

  public static int CRED_NOTMATCH = 2069;
  public static int MAX_DEVICE_REACH = 2070;
  public static int MAX_PROFILE_REACH = 2071;

  public static int NETWORK_FAIL = 1500;
  public static int BDU_CONTENT_FAIL = 3750;

  public static int CONFIG_REMOTE_EMPTY = 5004;
  public static int CONFIG_REMOTE_FAIL_WITH_CODE = 5003;
  public static int CONFIG_REMOTE_PARSE_FAIL = 5100;
}
