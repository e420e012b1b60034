package com.ixtavio.guitartuner;

import com.google.android.gms.ads.a_2;

class InterstitialListener extends a_2 {
    final MainActivity activity;
    InterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(){
        // Nothing to do here.
    }

    @Override
    public void b() {
        // Close the app and release the player.
       activity.finish();
		if(activity.mediaPlayer!=null){
			activity.mediaPlayer.stop();
			activity.mediaPlayer.release();
		}
    }
}
