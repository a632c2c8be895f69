package evdanix.awl.repositories;

public final class R {
  private R() {
  }
}
