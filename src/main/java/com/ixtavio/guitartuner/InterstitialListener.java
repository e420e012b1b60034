package com.ixtavio.guitartuner;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    final MainActivity activity;
    InterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(){
        // Nothing to do here.
    }

    @Override
    public void onAdClosed() {
        // Close the app and release the player.
       activity.finish();
		if(activity.mediaPlayer!=null){
			activity.mediaPlayer.stop();
			activity.mediaPlayer.release();
		}
    }
}
