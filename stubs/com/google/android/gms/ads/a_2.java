// Stand-in for the ad service's ad listener, under the shrunk name the app uses; no ads are served.
// a(): an ad has loaded. b(): a shown ad has closed.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void b() {
    }
}
