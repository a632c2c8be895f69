// Stand-in for Google Mobile Ads' NetworkExtras: extras for one ad network.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
