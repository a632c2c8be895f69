// Stand-in for Google Mobile Ads' CustomEvent: marks a custom event adapter.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
