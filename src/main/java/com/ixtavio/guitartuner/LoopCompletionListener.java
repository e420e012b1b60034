/*
 * Replays the current string's sound until the count in the loop field is used up. Then, if repeat
 * mode is on, it moves to the next string, wrapping to the first, through playSound, which
 * attaches a fresh listener.
 */
package com.ixtavio.guitartuner;

import android.media.MediaPlayer;

class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    final MainActivity activity;
    int maxRepeats;
    int repeatCount ;

    LoopCompletionListener(MainActivity activity) {
        this.activity = activity;
        // The first play has already started, so the field text "3" gives 2 replays; text that is
        // not an integer makes parseInt throw.
        this.maxRepeats = Integer.parseInt(this.activity.loopEditText.getText().toString()) - 1;
        this.repeatCount = 0;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (repeatCount < maxRepeats) {
            repeatCount++;
            activity.mediaPlayer.seekTo(0);
            activity.mediaPlayer.start();
        } else if (activity.repeatEnabled) {
            // Move on to the next string, wrapping around after the last one
            if (activity.selectedPress < activity.pressSounds.length - 1) {
                activity.selectedPress = activity.selectedPress + 1;
                activity.playSound();
            } else {
                activity.selectedPress = 0;
                activity.playSound();
            }
        }
    }
}
