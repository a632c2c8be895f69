package bond.api;

/**
 * Class to hold constant resources
 */
public final class R {
    // constructor
    private R() {
    }
}
