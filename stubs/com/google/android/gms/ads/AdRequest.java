// Stand-in for the ad service's ad request and its builder; no ads are served.
package com.google.android.gms.ads;

public class AdRequest {
    /** The id that marks the emulator as a test device. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static class Builder {
        /** Adds a test device; the stand-in serves no ads, so it keeps none. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
