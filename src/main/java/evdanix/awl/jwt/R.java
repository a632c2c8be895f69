package evdanix.awl.jwt;

public final class R {

    private R(){}
}
