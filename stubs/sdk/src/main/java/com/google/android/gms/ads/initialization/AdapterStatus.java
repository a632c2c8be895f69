// Stand-in for Google Mobile Ads' AdapterStatus: the state of one ad adapter after initialization.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    State getInitializationState();

    enum State {
        READY
    }
}
