/*
 * Handles the stop menu action: it stops the shared player, releases it and sets it to null,
 * clears every string highlight and switches repeat mode off, giving the repeat button back its
 * "REPEAT" look.
 */
package com.ixtavio.guitartuner;

import android.graphics.Color;
import android.view.View;

class StopClickListener implements View.OnClickListener {
    final MainActivity activity;
    StopClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        // 111 lies outside 0 to 5, so highlightPress only resets every button and the guitar
        // image.
        activity.highlightPress(111);
        activity.repeatEnabled = false;
        activity.repeatButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_button_option));
        activity.repeatButton.setText("REPEAT");
        activity.repeatButton.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
