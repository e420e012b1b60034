// Stand-in for the ad service's interstitial ad. It serves no ad: a load marks it loaded at once,
// and showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad and tells the listener. */
    public void loadAd(AdRequest request) {
        loaded = true;
        // Fires synchronously here; the real service reports the load later, after fetching an ad.
        listener.onAdLoaded();
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once and tells the listener. */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
