// Stand-in for the ad service's request builder, under the shrunk name the app uses; no ads are served.
package com.google.android.gms.ads;

public class d_2 {
    /** Adds a test device; the stand-in serves no ads, so it keeps none. */
    public d_2 b(String testDevice) {
        return this;
    }

    /** Builds the request. */
    public b_2 a() {
        return new b_2();
    }
}
