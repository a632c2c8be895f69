package evdanix.awl_qualifier;

public final class R {

    private R() {
        // utility constructor
    }
}
