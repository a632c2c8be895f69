package com.permutive.android.common.model;

/** The body the analytics API sends with a refused request: what went wrong, in its words. */
public final class RequestError {
    public final String message;

    public RequestError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "RequestError(message=" + message + ")";
    }
}
