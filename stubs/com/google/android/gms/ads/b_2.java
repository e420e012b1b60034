// Stand-in for the ad service's ad request, under the shrunk name the app uses; no ads are served.
package com.google.android.gms.ads;

public class b_2 {
    /** The id that marks the emulator as a test device. */
    public static final String a = "EMULATOR";
}
