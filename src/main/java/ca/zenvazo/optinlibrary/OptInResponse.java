package ca.zenvazo.optinlibrary;

/**
 * The answer of an opt-in check that the host keeps (as its geolocation data). The host only stores and hands it on.
 */
public final class OptInResponse {
}
