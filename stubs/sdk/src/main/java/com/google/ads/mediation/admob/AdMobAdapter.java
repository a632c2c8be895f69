// Stand-in for Google Mobile Ads' AdMobAdapter: names the AdMob network when adding its extras to a request.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
