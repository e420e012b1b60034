// Stand-in for the ad service's ad listener; no ads are served.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad has loaded. */
    public void onAdLoaded() {
    }

    /** A shown ad has closed. */
    public void onAdClosed() {
    }
}
