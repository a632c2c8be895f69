package bond.shoeql;

public final class R {
  private R() {}
}
