/*
 * Render styles for links, each carrying a raw string that rawValue returns unchanged.
 */
package evdanix.cms.graphql.type;

public enum LinkRenderStyle {
  BANNER("BANNER"),
  BUTTON("BUTTON"),
  IMAGE("IMAGE"),
  LINK("LINK"),
  SHELF_BANNER("SHELF_BANNER"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private LinkRenderStyle(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Lookup compares the stored raw strings, not name(); unmatched text falls back to $UNKNOWN, so
   * callers must handle that constant.
   */
  public static LinkRenderStyle safeValueOf(String rawValue) {
    for (LinkRenderStyle value: LinkRenderStyle.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
