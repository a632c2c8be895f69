package evdanix.awl.inapprating;

public final class R {

    private R(){}
}
