// Stand-in for the ad service's interstitial ad, under the shrunk name the app uses. It serves no
// ad: a load marks it loaded at once, and showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
    private a_2 listener;
    private boolean loaded;

    public f(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad and tells the listener. */
    public void a(b_2 request) {
        loaded = true;
        listener.a();
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once and tells the listener. */
    public void b() {
        loaded = false;
        listener.b();
    }
}
