package evdanix.awl.network.core;

public final class R {

    private R(){}
}
