/*
 * Subscription packages with raw strings; rawValue returns the stored string and safeValueOf maps
 * text back, defaulting to $UNKNOWN.
 */
package evdanix.cms.graphql.type;

public enum Subscription {
  ANIMAL_PLANET("ANIMAL_PLANET"),

  CTV("CTV"),

  CTV_COMEDY("CTV_COMEDY"),

  CTV_DRAMA("CTV_DRAMA"),

  CTV_LIFE("CTV_LIFE"),

  /**
   * Deprecated constants stay in values(), so safeValueOf still resolves their raw strings; the
   * annotation only warns Java code that references them.
   */
  @Deprecated
  CTV_MOVIES("CTV_MOVIES"),

  CTV_MTV("CTV_MTV"),

  CTV_MUCH("CTV_MUCH"),

  CTV_SCIFI("CTV_SCIFI"),

  @Deprecated
  CTV_SNACKABLE("CTV_SNACKABLE"),

  @Deprecated
  CTV_THROWBACK("CTV_THROWBACK"),

  DISCOVERY("DISCOVERY"),

  DISCOVERY_SCIENCE("DISCOVERY_SCIENCE"),

  DISCOVERY_VELOCITY("DISCOVERY_VELOCITY"),

  E_NOW("E_NOW"),

  INVESTIGATION_DISCOVERY("INVESTIGATION_DISCOVERY"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private Subscription(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or unmatched input, such as "ctv", returns $UNKNOWN.
   */
  public static Subscription safeValueOf(String rawValue) {
    for (Subscription value: Subscription.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
