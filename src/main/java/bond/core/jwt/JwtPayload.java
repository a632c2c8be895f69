/*
 * Holds the claims of a decoded JWT payload, which Gson fills in from JSON, and answers access
 * questions from them. Most checks scan the scope array. Its entries are either bare flags or
 * "key:value" pairs that getRhs splits, and the first matching entry wins.
 */
package bond.core.jwt;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

@SuppressWarnings("unused")
public class JwtPayload {
  public final String localization = null;
  public final String account_id = null;
  public final String user_name = null;
  public final String profile_id = null;
  public final String[] scope = new String[0];
  public final long creation_date;
  public final String ais_id;
  public final long exp;
  public final String[] authorities;
  public final String jti;
  public final String client_id;

  @SerializedName("account")
  public final Account account;

  /**
   * These defaults apply when a claim is absent from the JSON; Gson overwrites any field the JSON
   * names.
   */
  public JwtPayload() {
    creation_date = 0;
    ais_id = null;
    exp = 0;
    authorities = new String[0];
    jti = null;
    client_id = null;
    account = new Account();
  }

  @Override
  public String toString() {
    return "JwtPayload{" +
        "localization='" + localization + '\'' +
        ", account_id='" + account_id + '\'' +
        ", user_name='" + user_name + '\'' +
        ", profile_id='" + profile_id + '\'' +
        ", scope=" + (scope == null ? "null" : Arrays.asList(scope).toString()) +
        ", creation_date=" + creation_date +
        ", ais_id='" + ais_id + '\'' +
        ", exp=" + exp +
        ", authorities=" + (authorities != null ? Arrays.asList(authorities).toString() : "null") +
        ", jti='" + jti + '\'' +
        ", client_id='" + client_id + '\'' +
        '}';
  }

  /**
   * Authorization depends only on whether a profile_id claim was present.
   */
  public boolean isAuthorized() {
    return profile_id != null;
  }

  /**
   * The value after "subscription:" is split on commas, so "subscription:a,b" gives ["a","b"];
   * null means there is no such entry.
   */
  public String[] getSubscriptions() {
    if (scope == null) return null;
    for (String scopeString : scope) {
      String result = getRhs("subscription", scopeString);
      if (result != null) return result.split(",");
    }
    return null;
  }

  public String getMaturity() {
    if (scope == null) return null;
    for (String scopeString : scope) {
      String res = getRhs("maturity", scopeString);
      if (res != null) return res;
    }
    return null;
  }

  // Returns the value of a "lhs:value" scope entry, or null if the entry has another key.
  private String getRhs(String lhs, String inputScope) {
    // Exactly two parts are required, so "maturity:x:y" is ignored. Because split drops trailing
    // empty strings, "maturity:" yields one part and also returns null.
    String[] splits = inputScope.split(":");
    if (splits.length == 2 && splits[0].equals(lhs)) {
      return splits[1];
    }
    return null;
  }

  public boolean isMaster() {
    if (scope == null) return false;
    for (String s : scope) {
      if ("master_profile".equals(s)) return true;
    }
    return false;
  }

  /**
   * Any "offline_download:<value>" entry counts, whatever its value; a bare "offline_download"
   * does not.
   */
  public boolean hasOfflineDownload() {
    if (scope == null) return false;
    for (String scope : scope) {
      String res = getRhs("offline_download", scope);
      if (res != null) return true;
    }
    return false;
  }

  /**
   * Maps the nested "account" object, from which only postal_code is read.
   */
  public static class Account {
    @SerializedName("postal_code")
    public final String postalCode = null;
  }
}
