package evdanix.awl.jwt;

import com.google.gson.annotations.SerializedName;

/**
 * The claims of the session JWT. Gson fills the fields; the rules below read the "key:value" entries of scope.
 * A rule that takes isRepackagedBrand reads the "repackaged_"-prefixed key for a repackaged brand.
 */
@SuppressWarnings("unused")
public class JwtPayload {
  public final String localization = null;
  public final String account_id = null;
  public final String user_name = null;
  public final String profile_id = null;
  public final String[] scope = new String[0];
  public final long creation_date;
  public final String ais_id = null;
  public final long exp;
  public final String[] authorities = new String[0];
  public final String jti = null;
  public final String client_id = null;

  @SerializedName("account")
  public final Account account = new Account();

  public JwtPayload() {
    // Set here rather than as constants, so that Gson's values are the ones read.
    creation_date = 0;
    exp = 0;
  }

  public String getAccount_id() {
    return account_id;
  }

  public boolean isAuthorized() {
    return profile_id != null;
  }

  /** Every "subscription:" entry, each split at commas: "subscription:a,b" and "subscription:c" give ["a", "b", "c"]; null without such an entry. */
  public String[] getSubscriptions() {
    if (scope == null) return null;
    java.util.List<String> subscriptions = new java.util.ArrayList<>();
    for (String entry : scope) {
      String[] splits = entry.split(":");
      if (splits.length == 2 && splits[0].equals("subscription")) subscriptions.addAll(java.util.Arrays.asList(splits[1].split(",")));
    }
    return subscriptions.isEmpty() ? null : subscriptions.toArray(new String[0]);
  }

  /** The first "maturity:" entry, unsplit. */
  public String getMaturity() {
    return getValue("maturity");
  }

  /** The provider of "bdu:<provider>": the account signed in through a TV provider. */
  public String getBduProvider() {
    return getValue("bdu");
  }

  public boolean isBDUUser() {
    return getBduProvider() != null;
  }

  /** Every account that did not sign in through a TV provider is a direct (DTC) one. */
  public boolean isDTCUser() {
    return !isBDUUser();
  }

  public boolean isMaster() {
    if (scope == null) return false;
    for (String s : scope) {
      if ("master_profile".equals(s)) return true;
    }
    return false;
  }

  /** "ads:true" or "ads:false"; null when the token does not say. */
  public Boolean isAdEnabled() {
    String value = getValue("ads");
    return value == null ? null : Boolean.valueOf(value);
  }

  /** Any "offline_download:<value>" entry allows downloads. */
  public boolean isDownloadingEnabled() {
    return getValue("offline_download") != null;
  }

  /** True unless the "video_quality" entry names a quality other than "hd". */
  public boolean isHdVideoQuality(boolean isRepackagedBrand) {
    String value = getValue(key("video_quality", isRepackagedBrand));
    return value == null || value.equals("hd");
  }

  /** "platforms:android,web" gives ["android", "web"]; null without such an entry. */
  public String[] getSupportedPlatforms(boolean isRepackagedBrand) {
    String value = getValue(key("platforms", isRepackagedBrand));
    return value == null ? null : value.split(",");
  }

  /** "casting:chromecast" gives ["chromecast"]; null without such an entry. */
  public String[] getSupportedCasting(boolean isRepackagedBrand) {
    String value = getValue(key("casting", isRepackagedBrand));
    return value == null ? null : value.split(",");
  }

  private static String key(String key, boolean isRepackagedBrand) {
    return isRepackagedBrand ? "repackaged_" + key : key;
  }

  // The value of the first exact "key:value" entry of scope, or null.
  private String getValue(String key) {
    if (scope == null) return null;
    for (String entry : scope) {
      String[] splits = entry.split(":");
      if (splits.length == 2 && splits[0].equals(key)) return splits[1];
    }
    return null;
  }

  public static class Account {
    @SerializedName("postal_code")
    public final String postalCode = null;
  }
}
