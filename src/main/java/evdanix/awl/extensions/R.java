package evdanix.awl.extensions;

public final class R {

    private R(){}
}
