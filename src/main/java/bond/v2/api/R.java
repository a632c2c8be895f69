package bond.v2.api;

public final class R {
  private R() {}
}
